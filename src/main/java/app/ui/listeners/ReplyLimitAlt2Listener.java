/*
 * Click listener that passes its stored TextView, in both view slots, to
 * ViewStringUtils.handleTextCallbackWithFlags with the value 15 and the flag false; the clicked
 * view is ignored.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;

import app.utils.ViewStringUtils;

public final class ReplyLimitAlt2Listener implements View.OnClickListener {

    public final MainActivity activity;
    public final TextView limitView;

    //  <editor-fold desc="Constructor with global variable initialization">
    public ReplyLimitAlt2Listener(MainActivity activity, TextView limitView) {

        this.activity = activity;
        this.limitView = limitView;
    }
    // </editor-fold>

    @Override
    public void onClick(View view) {

        // ReplyLimitListener, ReplyLimitAltListener and ReplyLimitAlt3Listener make exactly this
        // call.
        ViewStringUtils.handleTextCallbackWithFlags(
                activity, limitView, limitView,
                15, false);
    }
}
