/*
 * Click listener that toggles the like icon of an ImageView and keeps the activity's isReply2Liked
 * flag in step with it.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import app.utils.ViewStringUtils;

public final class LoveToggleClick implements View.OnClickListener {
    public final MainActivity activity;
    public final ImageView imageView;

    @Override
    public final void onClick(View view) {
        // The branch reads the old flag: if the reply was liked, it shows the outline icon with a
        // theme grey tint; otherwise it shows the filled icon.
        if (activity.isReply2Liked) {
            imageView.setImageResource(R.drawable.icon_love_unclicked);
            // If neither theme flag is set, no tint is applied here and the view keeps whatever
            // tint it already had.
            if (activity.isDarkTheme) {
                ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.light_grey, imageView);
            } else if (activity.isLightsOutTheme) {
                ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.lightsoutThemeGrey, imageView);
            }
        } else {
            imageView.setImageResource(R.drawable.icon_love_clicked);
            // Clearing the tint lets the clicked drawable show its own colors.
            imageView.setImageTintList(null);
        }
        // The flag flips only after the view is updated, so it always matches the icon now on
        // screen.
        activity.isReply2Liked = !activity.isReply2Liked;
    }

    public LoveToggleClick(MainActivity activity, ImageView imageView) {
        super();
        this.activity = activity;
        this.imageView = imageView;
    }
}
