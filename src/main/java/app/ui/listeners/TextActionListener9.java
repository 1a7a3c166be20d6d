/*
 * Sends every click to ViewStringUtils.handleTextCallbackWithFlags with the activity, the stored
 * TextView in both view positions, the constant 9 and false; the clicked view is ignored.
 */
package app.ui.listeners;

import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;

public final class TextActionListener9 implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public final TextView textView;

    public TextActionListener9(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
    @Override
    public final void onClick(android.view.View view) {
        ViewStringUtils.handleTextCallbackWithFlags(activity, textView, textView, 9, false);
    }
}
