// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview, not served by any registry): a
// small working replacement. A DialogFragment with the platform's DatePicker between the minimum
// and maximum time; "sure" answers OnDateSetListener with the chosen day (local midnight) in epoch
// milliseconds. The wheel look (item colours, text size, cyclic wheels, unit texts) belongs to the
// original's wheels; the platform picker draws its own fields, so those settings are only kept.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private Builder config = new Builder();
    private DatePicker datePicker;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        datePicker = new DatePicker(requireContext());
        if (config.minMillseconds > 0) {
            datePicker.setMinDate(config.minMillseconds);
        }
        if (config.maxMillseconds > 0) {
            datePicker.setMaxDate(config.maxMillseconds);
        }
        Calendar current = Calendar.getInstance();
        if (config.currentMillseconds > 0) {
            current.setTimeInMillis(config.currentMillseconds);
        }
        datePicker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));

        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(config.title)
                .setView(datePicker)
                .setPositiveButton(config.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (config.callBack != null) {
                            config.callBack.onDateSet(TimePickerDialog.this, getSelectedMillseconds());
                        }
                    }
                })
                .setNegativeButton(config.cancel, null)
                .create();
        if (config.themeColor != 0) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(config.themeColor);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(config.themeColor);
                }
            });
        }
        return dialog;
    }

    /**
     * Only the year, month and day are read, and the time is local midnight whatever Type was set;
     * the jzxiang dialog shows and returns hours and minutes for the types that include them.
     */
    private long getSelectedMillseconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTimeInMillis();
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancel = "Cancel";
        private String sure = "OK";
        private String title;
        private String yearText;
        private String monthText;
        private String dayText;
        private boolean cyclic = true;
        private long minMillseconds;
        private long maxMillseconds;
        private long currentMillseconds;
        private int themeColor;
        private Type type = Type.YEAR_MONTH_DAY;
        private int wheelItemTextNormalColor;
        private int wheelItemTextSelectorColor;
        private int wheelItemTextSize;

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            this.sure = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setYearText(String yearText) {
            this.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            this.monthText = monthText;
            return this;
        }

        public Builder setDayText(String dayText) {
            this.dayText = dayText;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long minMillseconds) {
            this.minMillseconds = minMillseconds;
            return this;
        }

        public Builder setMaxMillseconds(long maxMillseconds) {
            this.maxMillseconds = maxMillseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long currentMillseconds) {
            this.currentMillseconds = currentMillseconds;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            this.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            this.wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            this.wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
