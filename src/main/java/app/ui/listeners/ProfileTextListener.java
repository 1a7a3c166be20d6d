/*
 * Forwards each click to ViewStringUtils.handleTextCallbackWithFlags, passing the activity, the
 * bound TextView twice, the constant 15 and false; the clicked view is not used.
 */
package app.ui.listeners;

import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;

public final class ProfileTextListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public final TextView textView;

    public ProfileTextListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
    @Override
    public final void onClick(android.view.View view) {
        ViewStringUtils.handleTextCallbackWithFlags(activity, textView, textView, 15, false);
    }
}
