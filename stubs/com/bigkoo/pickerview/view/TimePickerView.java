// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (library not served): wheel columns
// for the fields switched on by the type (year, month, day, hour, minute, second), starting at the given date.
// Confirm hands the chosen date to the OnTimeSelectListener; fields without a column keep the start date's value.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date) {
        super(context);
        this.listener = listener;
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
    }

    @Override
    protected void addColumns(LinearLayout row) {
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = column(row);
            int field = FIELDS[i];
            if (field == Calendar.YEAR) {
                wheel.setMinValue(1900);
                wheel.setMaxValue(2100);
                wheel.setValue(date.get(field));
            } else if (field == Calendar.MONTH) {
                wheel.setMinValue(1);
                wheel.setMaxValue(12);
                wheel.setValue(date.get(field) + 1);
            } else if (field == Calendar.DAY_OF_MONTH) {
                wheel.setMinValue(1);
                // This column always runs from 1 to 31, unlike the library, whose day wheel offers
                // only the chosen month's days; onConfirm clamps the day instead.
                wheel.setMaxValue(31);
                wheel.setValue(date.get(field));
            } else {
                wheel.setMinValue(0);
                wheel.setMaxValue(field == Calendar.HOUR_OF_DAY ? 23 : 59);
                wheel.setValue(date.get(field));
            }
            wheels[i] = wheel;
        }
    }

    @Override
    protected void onConfirm(View v) {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.MILLISECOND, 0);
        int year = wheels[0] != null ? wheels[0].getValue() : date.get(Calendar.YEAR);
        int month = wheels[1] != null ? wheels[1].getValue() - 1 : date.get(Calendar.MONTH);
        Calendar monthStart = (Calendar) date.clone();
        monthStart.clear();
        monthStart.set(year, month, 1);
        int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        // A day past the month's end (31 in April) becomes the month's last day.
        day = Math.min(day, monthStart.getActualMaximum(Calendar.DAY_OF_MONTH));
        picked.set(year, month, day);
        for (int i = 3; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                picked.set(FIELDS[i], wheels[i].getValue());
            }
        }
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), v);
        }
    }
}
