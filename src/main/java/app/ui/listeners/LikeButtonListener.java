/*
 * Toggles the like state of the third reply. activity.isReply3Liked picks the branch, the icon
 * swaps between the unclicked and clicked drawables, and the flag is flipped to match.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import app.utils.ViewStringUtils;

public final class LikeButtonListener implements View.OnClickListener {

    public final MainActivity activity;
    public final ImageView likeIcon;

    //  <editor-fold desc="Constructor with global variable initialization">
    public LikeButtonListener(MainActivity activity, ImageView likeIcon) {

        this.activity = activity;
        this.likeIcon = likeIcon;
    }
    // </editor-fold>

    @Override
    public void onClick(View view) {

        if (activity.isReply3Liked) {
            likeIcon.setImageResource(R.drawable.icon_love_unclicked);

            // Only the dark and lights-out themes get a grey tint back; in any other theme the
            // tint is left as it is.
            if (activity.isDarkTheme) {
                ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.light_grey, likeIcon);

            } else if (activity.isLightsOutTheme) {  // For lightsout theme
                ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.lightsoutThemeGrey, likeIcon);
            }

            activity.isReply3Liked = false;

        } else {
            likeIcon.setImageResource(R.drawable.icon_love_clicked);
            // A null tint list lets the clicked drawable show its own colours instead of a theme
            // grey.
            likeIcon.setImageTintList(null);
            activity.isReply3Liked = true;
        }
    }
}
