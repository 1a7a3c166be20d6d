/*
 * Click listener that shows an alert asking where the profile picture should come from, with
 * Gallery and Saved Users buttons. Both buttons share one GalleryPickDialogAltListener built from
 * the same activity and the three target views; that listener tells the buttons apart by the
 * button code it receives.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

public final class ProfilePictureDialogClick implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView profileNameView;
    public final TextView usernameView;
    public final ImageView avatarView;

    @Override
    public final void onClick(View view) {
        DialogInterface.OnClickListener listener = new GalleryPickDialogAltListener(activity, profileNameView, usernameView, avatarView);
        // The DayNight alert style makes the dialog follow the current day or night mode.
        new AlertDialog.Builder(activity, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                .setMessage("Select profile picture from")
                .setPositiveButton("Gallery", listener)
                .setNegativeButton("Saved Users", listener)
                .show();
    }


    public ProfilePictureDialogClick(MainActivity activity, TextView profileNameView, TextView usernameView, ImageView avatarView) {
        super();
        this.activity = activity;
        this.profileNameView = profileNameView;
        this.usernameView = usernameView;
        this.avatarView = avatarView;
    }
}
