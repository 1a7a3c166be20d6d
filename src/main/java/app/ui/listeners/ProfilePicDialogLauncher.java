/*
 * Each click builds an alert dialog that asks where the profile picture should come from. Gallery
 * is the positive button and Saved Users the negative one, and both go to a single
 * GalleryPickDialogListener. That listener is created anew on every click from the activity and
 * the three views this launcher holds, so every dialog gets the views fixed when the launcher was
 * constructed.
 */
package app.ui.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import java.util.Objects;

public final class ProfilePicDialogLauncher implements android.view.View.OnClickListener {
    public final MainActivity activity;
  
    public final TextView profileNameView;
    public final TextView usernameView;

    public final ImageView avatarView;

    public ProfilePicDialogLauncher(MainActivity activity, TextView profileNameView, TextView usernameView, ImageView avatarView) {
        this.activity = activity;
        this.profileNameView = profileNameView;
        this.usernameView = usernameView;
        this.avatarView = avatarView;
    }

    @Override
    public final void onClick(android.view.View view) {
        Objects.requireNonNull(activity);
        GalleryPickDialogListener sourceListener = new GalleryPickDialogListener(activity, profileNameView, usernameView, avatarView);
        // The dialog style is AppCompat's DayNight alert theme, so it is set independently of the
        // activity's own theme flags.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setMessage("Select profile picture from");
        builder.setPositiveButton("Gallery", sourceListener);
        // sourceListener is passed a second time, so one instance serves both entries and must
        // branch on the which value it receives.
        builder.setNegativeButton("Saved Users", sourceListener);
        builder.show();
    }
}
