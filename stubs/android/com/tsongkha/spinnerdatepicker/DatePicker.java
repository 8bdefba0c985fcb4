// Replacement for SpinnerDatePicker's DatePicker (date spinner library): year, month and
// (optionally) day spinners, kept within the minimum date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker extends LinearLayout {

    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;
    private final Calendar min;

    DatePicker(Context context, boolean showDay, Calendar min, Calendar initial) {
        super(context);
        this.min = min;
        setOrientation(HORIZONTAL);
        day = new NumberPicker(context);
        month = new NumberPicker(context);
        year = new NumberPicker(context);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(new DateFormatSymbols().getShortMonths());
        year.setMinValue(min != null ? min.get(Calendar.YEAR) : initial.get(Calendar.YEAR) - 100);
        year.setMaxValue(year.getMinValue() + 100);
        day.setMinValue(1);
        if (showDay) addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(month, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(year, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        year.setValue(initial.get(Calendar.YEAR));
        month.setValue(initial.get(Calendar.MONTH));
        updateDays();
        day.setValue(Math.min(initial.get(Calendar.DAY_OF_MONTH), day.getMaxValue()));
        NumberPicker.OnValueChangeListener clamp = (picker, oldVal, newVal) -> {
            updateDays();
            clampToMin();
        };
        year.setOnValueChangedListener(clamp);
        month.setOnValueChangedListener(clamp);
        day.setOnValueChangedListener(clamp);
        clampToMin();
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.set(year.getValue(), month.getValue(), 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void clampToMin() {
        if (min == null) return;
        Calendar chosen = Calendar.getInstance();
        chosen.set(year.getValue(), month.getValue(), day.getValue(), 0, 0, 0);
        if (chosen.before(min)) {
            month.setValue(min.get(Calendar.MONTH));
            day.setValue(Math.min(min.get(Calendar.DAY_OF_MONTH), day.getMaxValue()));
        }
    }

    public int getYear() {
        return year.getValue();
    }

    public int getMonth() {
        return month.getValue();
    }

    public int getDayOfMonth() {
        return day.getValue();
    }
}
