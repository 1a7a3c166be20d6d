/*
 * Turns a dialog button choice into an activity launched for a result, so the outcome reaches
 * MainActivity's result handling under the request code chosen here. Only the saved-user branch
 * stores the three target views on the activity first.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.SavedUsersActivity;

public final class ImagePickerDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    private final TextView profileNameView;
    private final TextView usernameView;
    private final ImageView avatarView;

    public ImagePickerDialogListener(MainActivity activity, TextView profileNameView, TextView usernameView, ImageView avatarView) {
        this.activity = activity;
        this.profileNameView = profileNameView;
        this.usernameView = usernameView;
        this.avatarView = avatarView;
    }

    /**
     * Handler method to select saved user or Photo Gallery
     * Buttons -
     * -1 (positive) - Gallery, request code 3
     * -2 (negative) - Saved user, request code 0
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent photoPickerIntent;
        // Any other button value, such as the neutral button, matches neither case and launches
        // nothing.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                // The views are stored on the activity before launching, so they are already in
                // place there when the result for request code 0 arrives later.
                activity.profileNameView = profileNameView;
                activity.usernameView = usernameView;
                activity.avatarView = avatarView;
                photoPickerIntent = new Intent(activity, SavedUsersActivity.class);
                activity.startActivityForResult(photoPickerIntent, 0);
                break;

            // This branch stores no target views, so views stored by an earlier saved-user choice
            // stay on the activity.
            case DialogInterface.BUTTON_POSITIVE:
                photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(photoPickerIntent, 3);
                break;
        }

    }


}
