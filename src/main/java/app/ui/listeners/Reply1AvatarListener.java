/*
 * Opens, on each tap, a dialog asking where reply 1's profile picture should come from. Gallery
 * and Saved Users both go to one ImagePickerDialogListener built from the activity and the reply's
 * name, username and avatar views. The standard dialog callback tells that listener which button
 * was pressed.
 */
package app.ui.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

/**
 * Shows the profile picture source dialog for reply 1, with its choices handled by an
 * ImagePickerDialogListener built from the same three views.
 */
public final class Reply1AvatarListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public final TextView profileNameView;
    public final TextView usernameView;

    public final ImageView avatarView;

    public Reply1AvatarListener(MainActivity activity, TextView profileNameView, TextView usernameView, ImageView avatarView) {
        this.activity = activity;
        this.profileNameView = profileNameView;
        this.usernameView = usernameView;
        this.avatarView = avatarView;
    }

    @Override
    public final void onClick(android.view.View view) {
        // A new listener is made on every tap and handed to both buttons, so each dialog holds the
        // same three views this listener was built with.
        ImagePickerDialogListener sourceListener = new ImagePickerDialogListener(activity, profileNameView, usernameView, avatarView);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setMessage("Select profile picture from");
        builder.setPositiveButton("Gallery", sourceListener);
        builder.setNegativeButton("Saved Users", sourceListener);
        builder.show();
    }
}
