// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview, not served by any registry): which
// fields the picker offers.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
