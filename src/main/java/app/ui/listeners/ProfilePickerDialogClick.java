/*
 * Dialog button listener that lets the user take a profile picture either from the image gallery
 * or from SavedUsersActivity. The positive button starts a gallery pick. The negative button first
 * hands the target name, username and avatar views to the activity, then opens the saved users
 * screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.SavedUsersActivity;

public final class ProfilePickerDialogClick implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final TextView profileNameView;
    public final TextView usernameView;
    public final ImageView avatarView;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Buttons other than positive and negative, such as neutral, match no case and do nothing.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: {
                // Request code 7 separates this gallery pick from the activity's other picks when
                // the result arrives.
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 7);
                break;
            }
            case DialogInterface.BUTTON_NEGATIVE: {
                // The three views are stored on the activity before the launch, so they are
                // already in place when the result for request code 0 comes back.
                activity.profileNameView = profileNameView;
                activity.usernameView = usernameView;
                activity.avatarView = avatarView;
                activity.startActivityForResult(new Intent(activity, SavedUsersActivity.class), 0);
                break;
            }
        }
    }

    public ProfilePickerDialogClick(MainActivity activity, TextView profileNameView, TextView usernameView, ImageView avatarView) {
        super();
        this.activity = activity;
        this.profileNameView = profileNameView;
        this.usernameView = usernameView;
        this.avatarView = avatarView;
    }
}
