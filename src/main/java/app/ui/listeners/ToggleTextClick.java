/*
 * Click listener holding a MainActivity and one TextView; each click hands both to
 * ViewStringUtils.handleTextCallback.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;

import app.utils.ViewStringUtils;

public final class ToggleTextClick implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView textView;

    @Override
    public final void onClick(View v) {
        // The stored TextView fills both view parameters, so the call works on that view whatever
        // view was clicked.
        ViewStringUtils.handleTextCallback(activity, textView, textView);
    }

    public ToggleTextClick(MainActivity activity, TextView textView) {
        super();
        this.activity = activity;
        this.textView = textView;
    }
}
