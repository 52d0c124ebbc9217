// Stand-in for SpinnerDatePicker (com.tsongkha:spinnerdatepicker), which no registry here serves:
// a dialog with the framework's date spinners that calls back with the chosen date on OK.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        /**
         * The callback here gets the framework DatePicker, while SpinnerDatePicker passes its own
         * DatePicker class.
         */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;

    DatePickerDialog(Context context, int spinnerTheme, final OnDateSetListener callback,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context);
        Context pickerContext = spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme);
        picker = new DatePicker(pickerContext, null, 0, android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        if (minDate != null) picker.setMinDate(minDate.getTimeInMillis());
        if (maxDate != null) picker.setMaxDate(maxDate.getTimeInMillis());
        picker.updateDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            picker.clearFocus();
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> cancel());
    }

    public DatePicker getDatePicker() {
        return picker;
    }
}
