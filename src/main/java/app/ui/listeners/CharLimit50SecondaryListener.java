/*
 * Passes each click on to ViewStringUtils.handleTextCallbackWithFlags, giving the stored TextView
 * for both view arguments along with 50 and false; the clicked view is not read.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;

public final class CharLimit50SecondaryListener implements View.OnClickListener {
    private final MainActivity activity;

    private final TextView textView;

    public CharLimit50SecondaryListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        ViewStringUtils.handleTextCallbackWithFlags(activity, textView, textView, 50, false);
        }

}
