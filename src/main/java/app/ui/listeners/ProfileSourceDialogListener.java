/*
 * Responds to the buttons of a picture-source dialog. The negative button copies the three bound
 * views onto the activity and starts SavedUsersActivity with request code 0. The positive button
 * starts the system image picker with request code 5. Other buttons are ignored. The outcome
 * returns to the activity, not to this listener, tagged with the request code given here.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.SavedUsersActivity;

import java.util.Objects;

public final class ProfileSourceDialogListener implements android.content.DialogInterface.OnClickListener {
    public final MainActivity activity;

    public final TextView profileNameView;
    public final TextView usernameView;

    public final ImageView avatarView;

    public ProfileSourceDialogListener(MainActivity activity, TextView profileNameView,TextView usernameView,ImageView avatarView) {
        this.activity = activity;
        this.profileNameView = profileNameView;
        this.usernameView = usernameView;
        this.avatarView = avatarView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Objects.requireNonNull(activity);
        Intent intent;
        int requestCode;
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            // These assignments must come before the launch, since the result arrives in the
            // activity after this listener has finished.
            activity.profileNameView = profileNameView;
            activity.usernameView = usernameView;
            activity.avatarView = avatarView;
            intent = new Intent(activity, SavedUsersActivity.class);
            requestCode = 0;
        } else if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            requestCode = 5;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
