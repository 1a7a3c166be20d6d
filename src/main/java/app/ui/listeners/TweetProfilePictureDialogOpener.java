/*
 * Opens a two-button alert dialog on each click so the user can choose where the profile picture
 * comes from. The choice goes to a ProfileSourceDialogListener built with the profile name,
 * username and avatar views stored here. Only these stored views are used; the clicked view v is
 * ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

/**
 * A wrapper which instantiates a dialog which lets the user load the profile
 * picture from either their gallery or saved users.
 */
public final class TweetProfilePictureDialogOpener implements View.OnClickListener{
  public final MainActivity activity;
  public final TextView profileNameView;
  public final TextView usernameView;
  public final ImageView avatarView;

  public TweetProfilePictureDialogOpener(MainActivity activity, TextView profileNameView, TextView usernameView, ImageView avatarView) {
    this.activity = activity;
    this.profileNameView = profileNameView;
    this.usernameView = usernameView;
    this.avatarView = avatarView;
  }

  @Override
  public final void onClick(View v) {
    // A fresh listener is made for each click, and that single instance serves both buttons. The
    // dialog's which argument tells it whether Gallery (positive) or Saved Users (negative) was
    // chosen.
    DialogInterface.OnClickListener dialogClickListener =
            new ProfileSourceDialogListener(activity, profileNameView, usernameView, avatarView);
    AlertDialog.Builder builder =
            new AlertDialog.Builder(activity, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
    builder.setTitle("Select profile picture from").setPositiveButton("Gallery", dialogClickListener)
            .setNegativeButton("Saved Users", dialogClickListener).show();
  }
}
