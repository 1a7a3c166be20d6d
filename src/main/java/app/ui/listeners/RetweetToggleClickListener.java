/*
 * Flips a reply's retweet icon between two drawables, reading and writing isReply4Retweeted on the
 * shared MainActivity so the state carries over between clicks.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

/**
 * Toggles the retweet icon and flips activity.isReply4Retweeted. The flag is written last, from whichever
 * branch ran.
 */
public final class RetweetToggleClickListener implements View.OnClickListener{
    private final MainActivity activity;

    private final ImageView retweetIcon;

    public RetweetToggleClickListener(MainActivity activity, ImageView retweetIcon) {
        this.activity = activity;
        this.retweetIcon = retweetIcon;
    }

    @Override
    public final void onClick(View v) {
        boolean retweeted;
        if (activity.isReply4Retweeted) {
            retweetIcon.setImageResource(R.drawable.icon_retweet_unclicked);
            // Only the dark and lights-out themes get a grey tint. In any other theme the
            // unretweeted icon keeps its current tint, which after a retweet is none, because that
            // branch clears it.
            if (activity.isDarkTheme) {
                ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.light_grey, retweetIcon);
            } else if (activity.isLightsOutTheme) {
                ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.lightsoutThemeGrey, retweetIcon);
            }
            retweeted = false;
        } else {
            retweetIcon.setImageResource(R.drawable.icon_retweet_clicked);
            // Clearing the tint lets the retweeted drawable show its own colours instead of the
            // grey applied on undo.
            retweetIcon.setImageTintList(null);
            retweeted = true;
        }
        activity.isReply4Retweeted = retweeted;
        
    }
}
