/*
 * Click listener holding a MainActivity and one TextView; each click forwards both to
 * ViewStringUtils.handleTextCallbackWithFlags with the value 280 and the flag true.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;

import app.utils.ViewStringUtils;

public final class Count280AltClick implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView textView;

    @Override
    public final void onClick(View v) {
        // The stored TextView fills both view parameters, so the call works on that view whatever
        // view was clicked.
        ViewStringUtils.handleTextCallbackWithFlags(activity, textView, textView, 280, true);
    }

    public Count280AltClick(MainActivity activity, TextView textView) {
        super();
        this.activity = activity;
        this.textView = textView;
    }
}
