/*
 * Opens a themed date picker preset to today's date each time the bound view is clicked, and hands
 * the chosen date to a new DatePickerListener built around the target TextView. The button colours
 * are set only after show(), because an alert dialog's buttons do not exist until it has been
 * shown, and getButton would return null before that.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import java.util.Calendar;
import java.util.Objects;

public final class BirthdayPickerListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public final TextView textView;
    
    public BirthdayPickerListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(android.view.View view) {
        Objects.requireNonNull(activity);
        Calendar instance = Calendar.getInstance();
        
        int year = instance.get(Calendar.YEAR);
        // Calendar months are zero-based, which is what DatePickerDialog expects, so March arrives
        // here as 2 and is passed on unchanged.
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);

        DatePickerListener dateListener = new DatePickerListener(textView);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DialogTheme, dateListener, year, month, day);
        datePickerDialog.show();
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.splashBG));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.splashBG));
    }
}
