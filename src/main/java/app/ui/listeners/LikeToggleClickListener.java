/*
 * Flips a reply's like icon between two drawables, reading and writing isReply5Liked on the shared
 * MainActivity so the state carries over from one click to the next.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

/**
 * Toggles the like icon and flips activity.isReply5Liked. The flag is written last, from whichever branch
 * ran.
 */
public final class LikeToggleClickListener implements View.OnClickListener{
    private final MainActivity activity;

    private final ImageView loveIcon;

    public LikeToggleClickListener(MainActivity activity, ImageView loveIcon) {
        this.activity = activity;
        this.loveIcon = loveIcon;
    }

    @Override
    public final void onClick(View v) {
        boolean liked;
        if (activity.isReply5Liked) {
            loveIcon.setImageResource(R.drawable.icon_love_unclicked);
            // Only the dark and lights-out themes get a grey tint. In any other theme the unliked
            // icon keeps its current tint, which after a like is none.
            if (activity.isDarkTheme) {
                ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.light_grey, loveIcon);
            } else if (activity.isLightsOutTheme) {
                ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.lightsoutThemeGrey, loveIcon);
            }
            liked = false;
        } else {
            loveIcon.setImageResource(R.drawable.icon_love_clicked);
            // Clearing the tint lets the liked drawable show its own colours instead of the theme
            // grey set on unlike.
            loveIcon.setImageTintList(null);
            liked = true;
        }
        activity.isReply5Liked = liked;


    }
}
