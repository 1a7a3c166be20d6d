/*
 * Forwards a click to ViewStringUtils.handleTextCallback, passing the activity and the bound
 * TextView in both view arguments; the clicked view is ignored.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;

public final class ReplyFormatClickListener implements View.OnClickListener {
    private final MainActivity activity;

    private final TextView textView;

    public ReplyFormatClickListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        ViewStringUtils.handleTextCallback(activity, textView, textView);
    }
}
