/*
 * Writes the time picked in a TimePickerDialog into the bound TextView as zero-padded 24-hour
 * text; for example, hour 9 and minute 5 give 09:05.
 */
package app.ui.listeners;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    private final TextView textView;

    public TimeSetListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        this.textView.setText(String.format("%02d:%02d", hourOfDay, minute));
    }
}
