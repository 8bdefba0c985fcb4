// Replacement for SpinnerDatePicker's DatePickerDialog (date spinner library): an AlertDialog
// holding the spinners; OK hands the chosen date (month 0-11) to the callback.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int theme, final DatePicker picker,
                     final OnDateSetListener callback) {
        super(context, theme);
        setView(picker);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok), (d, which) -> {
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (d, which) -> d.cancel());
    }
}
