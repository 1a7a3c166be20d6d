package app.ui.listeners;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import java.util.Calendar;

/**
 * Opens a 24-hour TimePickerDialog set to the current time. The chosen time reaches the TextView
 * through TimeSetListener.
 */
public final class TimePickerClickListener implements View.OnClickListener {
    private final MainActivity activity;

    private final TextView textView;

    public TimePickerClickListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        
            /*
                Creating and Initializing a Calendar
                object
            */
        Calendar mCurrentTime = Calendar.getInstance();
            
            /*
                From Calendar Object we can get
                current time.
            */
        int hour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mCurrentTime.get(Calendar.MINUTE);
            
            /*
                The current time is the default time of the
                picker; the chosen time is written to the
                TextView by TimeSetListener.
            */
        TimePickerDialog timePickerDialog;
            

            /* Creating a TimePickerDialog */
        timePickerDialog = new TimePickerDialog(
            activity,R.style.DialogTheme, new TimeSetListener(textView), hour, minute, true);

            /* Making it visible */
            timePickerDialog.show();
            // Buttons are recoloured only after show(), because getButton returns null until the
            // dialog has been created. Keep this order.
            timePickerDialog.getButton(TimePickerDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.splashBG));
            timePickerDialog.getButton(TimePickerDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.splashBG));

    }

}
