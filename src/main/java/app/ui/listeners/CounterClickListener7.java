/*
 * Passes every click on to ViewStringUtils.handleTextCallback, supplying the activity and the
 * bound TextView twice; the clicked view is not consulted.
 */
package app.ui.listeners;

import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;

public final class CounterClickListener7 implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public final TextView textView;

    public CounterClickListener7(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(android.view.View view) {
        ViewStringUtils.handleTextCallback(activity, textView, textView);
    }
}
