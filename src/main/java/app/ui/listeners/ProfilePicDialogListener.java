package app.ui.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import java.util.Objects;

/**
 * Shows the profile picture source dialog, with its choices handled by a ProfilePickerDialogClick
 * built from the same three views.
 */
public final class ProfilePicDialogListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public final TextView titleView;
    public final TextView subtitleView;

    public final ImageView imageView;

    public ProfilePicDialogListener(MainActivity activity, TextView sub,TextView sx,ImageView imageView) {
        this.activity = activity;
        this.titleView = sub;
        this.subtitleView = sx;
        this.imageView = imageView;
    }

   

    @Override
    public final void onClick(android.view.View view) {
        MainActivity mainActivity = activity;
        TextView sub = titleView;
        TextView sx = subtitleView;
        ImageView imageView = this.imageView;

        // Fails fast, before any dialog object is created.
        Objects.requireNonNull(mainActivity);
        // A new listener is built per click, so it always carries the views given to this
        // instance.
        ProfilePickerDialogClick sourceListener = new ProfilePickerDialogClick(mainActivity,sub,sx,imageView);
        b.b.c.g.a_2 builder = new b.b.c.g.a_2(mainActivity, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        String savedUsersText = "Saved Users";
        String galleryText = "Gallery";
        String titleText = "Select profile picture from";
        AlertController.b_2 params = builder.a;
        params.f = titleText;
        params.g = galleryText;
        params.h = sourceListener;
        params.i = savedUsersText;
        // sourceListener is assigned a second time, so one instance serves both entries and must
        // branch on the which value it receives.
        params.j = sourceListener;
        builder.b();
    }
}
