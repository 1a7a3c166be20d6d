/*
 * Toggles the activity's isTweetLiked flag on each click and swaps between the clicked and
 * unclicked love drawables. The flag alone chooses the branch, so the flag and the starting icon
 * must agree, or every later click leaves them inverted.
 */
package app.ui.listeners;

import android.widget.ImageView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

/**
 * Toggles the like icon and mirrors its state in isTweetLiked. It reuses the love drawables.
 */
public final class LikeToggleListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public final ImageView imageView;

    public LikeToggleListener(MainActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(android.view.View view) {
        if (activity.isTweetLiked) {
            imageView.setImageResource(R.drawable.icon_love_unclicked);
            // A grey tint is applied only in the dark or lights-out theme; otherwise the unliked
            // icon keeps its current tint, which is none after a like click has cleared it.
            if (activity.isDarkTheme) {
                ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.light_grey, imageView);
            } else if (activity.isLightsOutTheme) {
                ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.lightsoutThemeGrey, imageView);
            }
            activity.isTweetLiked = false;
            return;
        }
        imageView.setImageResource(R.drawable.icon_love_clicked);
        // Clearing the tint lets the clicked drawable show its own colours instead of the theme
        // grey.
        imageView.setImageTintList(null);
        activity.isTweetLiked = true;
        
        
    }
}
