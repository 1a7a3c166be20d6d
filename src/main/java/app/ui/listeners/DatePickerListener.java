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
        // 5, 2 and 1 are Calendar.DAY_OF_MONTH, MONTH and YEAR. The time of day stays at now.
        cal.set(5, dayOfMonth);
        cal.set(2, month);
        cal.set(1, year);
        // "dd MMM yy" gives a two-digit day, a short month name and a two-digit year.
        dateView.setText(DateFormat.format("dd MMM yy", cal));
    }

    public DatePickerListener(TextView dateView) {
        this.dateView = dateView;
    }
}
