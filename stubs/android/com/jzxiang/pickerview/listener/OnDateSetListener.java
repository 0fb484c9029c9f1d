// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview, not served by any registry): the
// answer of the picker, the chosen day as epoch milliseconds.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
