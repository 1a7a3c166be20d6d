/*
 * Date-set callback that writes the date picked in a DatePickerDialog into a TextView, formatted
 * with the "dd MMM yy" pattern.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final TextView dateView;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        // The time of day stays at now.
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // DatePicker reports months starting at zero, just as Calendar.MONTH counts them, so the
        // value is stored unchanged.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.YEAR, year);
        // The pattern gives a two-digit day, the short month name in the device locale and a
        // two-digit year.
        dateView.setText(DateFormat.format("dd MMM yy", cal));
    }

    public DatePickerListener(TextView dateView) {
        this.dateView = dateView;
    }
}
