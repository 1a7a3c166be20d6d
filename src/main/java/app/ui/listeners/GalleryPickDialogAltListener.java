/*
 * Handles the two buttons of a picker dialog for one profile slot. The positive button starts an
 * image pick from the device's external store. The negative button first parks this slot's name,
 * username and avatar views on MainActivity and then opens SavedUsersActivity. Both paths use
 * startActivityForResult, so the outcome comes back to the activity and not to this listener.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.SavedUsersActivity;

public final class GalleryPickDialogAltListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final TextView profileNameView;
    public final TextView usernameView;
    public final ImageView avatarView;

    //  <editor-fold desc="Constructor with global variable initialization">
    public GalleryPickDialogAltListener(MainActivity activity, TextView profileNameView,
                                        TextView usernameView, ImageView avatarView) {

        this.activity = activity;
        this.profileNameView = profileNameView;
        this.usernameView = usernameView;
        this.avatarView = avatarView;
    }
    // </editor-fold>

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Any other button value, such as a neutral one, matches no case and does nothing.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:

                // Choose from external gallery
                Intent choose = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 1 sets this pick apart from GalleryPickDialogListener, which sends
                // the same intent with 4.
                activity.startActivityForResult(choose, 1);

                break;

            case DialogInterface.BUTTON_NEGATIVE:

                // Choose from saved users
                activity.profileNameView = profileNameView;
                // These activity fields are plain overwrites, so after several taps they hold only
                // the views of the last listener used.
                activity.usernameView = usernameView;
                activity.avatarView = avatarView;
                Intent savedUsers = new Intent(activity, SavedUsersActivity.class);
                activity.startActivityForResult(savedUsers, 0);

                break;
        }
    }
}
