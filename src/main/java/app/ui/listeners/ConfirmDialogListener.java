package app.ui.listeners;

import android.content.DialogInterface;

import com.obvezo.www.whitebird.MainActivity;

import java.util.Objects;

/**
 * Calls setupTweetPreview only for the positive button (-1). Negative and neutral presses do nothing
 * here.
 */
public final class ConfirmDialogListener implements android.content.DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConfirmDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Objects.requireNonNull(activity);
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.setupTweetPreview();
        }
    }
}
