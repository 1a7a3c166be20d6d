/*
 * Click listener that sends its stored TextView, as both view arguments, to
 * ViewStringUtils.handleTextCallback. Unlike the limit listeners it passes no number or flag, and
 * the clicked view is not used.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;

import app.utils.ViewStringUtils;

public final class ReplyActionListener implements View.OnClickListener {

    public final MainActivity activity;
    public final TextView replyView;

    //  <editor-fold desc="Constructor with global variable initialization">
    public ReplyActionListener(MainActivity activity, TextView replyView) {

        this.activity = activity;
        this.replyView = replyView;
    }
    // </editor-fold>

    @Override
    public void onClick(View view) {

        ViewStringUtils.handleTextCallback(activity, replyView, replyView);
    }
}
