package app.ui.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

/**
 * Shows the profile picture source dialog for reply 1, with its choices handled by an
 * ImagePickerDialogListener built from the same three views.
 */
public final class Reply1AvatarListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public final TextView nameView;
    public final TextView handleView;

    public final ImageView avatarView;

    public Reply1AvatarListener(MainActivity activity, TextView nameView, TextView handleView, ImageView avatarView) {
        this.activity = activity;
        this.nameView = nameView;
        this.handleView = handleView;
        this.avatarView = avatarView;
    }

    @Override
    public final void onClick(android.view.View view) {
        ImagePickerDialogListener sourceListener = new ImagePickerDialogListener(activity, nameView, handleView, avatarView);
        b.b.c.g.a_2 builder = new b.b.c.g.a_2(activity, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        AlertController.b_2 params = builder.a;
        params.f = "Select profile picture from";
        params.g = "Gallery";
        params.h = sourceListener;
        params.i = "Saved Users";
        params.j = sourceListener;
        builder.b();
    }
}
