/*
 * Click listener that passes its stored TextView, in both view slots, to
 * ViewStringUtils.handleTextCallbackWithFlags with the value 50 and the flag false; the clicked
 * view itself is ignored.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;

import app.utils.ViewStringUtils;

public final class MediumLimitAlt2Listener implements View.OnClickListener {

    public final MainActivity activity;
    public final TextView limitView;

    //  <editor-fold desc="Constructor with global variable initialization">
    public MediumLimitAlt2Listener(MainActivity activity, TextView limitView) {

        this.activity = activity;
        this.limitView = limitView;
    }
    // </editor-fold>

    @Override
    public void onClick(View view) {

        // MediumLimitListener and MediumLimitAltListener make exactly this call.
        ViewStringUtils.handleTextCallbackWithFlags(
                activity, limitView, limitView,
                50, false);
    }
}
