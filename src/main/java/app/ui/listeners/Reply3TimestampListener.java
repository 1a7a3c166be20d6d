package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;

import app.utils.ViewStringUtils;

/**
 * Opens the text dialog for reply 3's timestamp: limit 9, no links.
 */
public final class Reply3TimestampListener implements View.OnClickListener {

    public final MainActivity activity;
    public final TextView timestampView;

    public Reply3TimestampListener(MainActivity activity, TextView timestampView) {
        this.activity = activity;
        this.timestampView = timestampView;
    }

    @Override
    public void onClick(View view) {
        ViewStringUtils.handleTextCallbackWithFlags(
                activity, timestampView, timestampView,
                9, false);
    }
}
