/*
 * Opens the main tweet options popup anchored to a given icon, pre-checks its items from
 * MainActivity's flags, and hands item clicks to a new MainMenuListener that gets the count views.
 * A new PopupMenu is inflated on every click, so checked state lives only on the activity and has
 * to be restored each time. The eight count and label views passed in are only held to be
 * forwarded; this class never changes them itself.
 */
package app.ui.listeners;

import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

public final class TweetOptionsMenuListener implements View.OnClickListener{
    private final MainActivity activity;

    private final ImageView anchor;
    private final TextView likesCount;
    private final TextView likesLabel;
    private final LinearLayout countsLayout;
    private final View countsDivider;
    private final TextView retweetsCount;
    private final TextView retweetsLabel;
    private final TextView quotedCount;
    private final TextView quotedLabel;

    public TweetOptionsMenuListener(MainActivity activity, ImageView anchor,
        TextView likesCount, TextView likesLabel, LinearLayout countsLayout, View countsDivider,
        TextView retweetsCount, TextView retweetsLabel, TextView quotedCount, TextView quotedLabel) {
        this.activity = activity;
        this.anchor = anchor;
        this.likesCount = likesCount;
        this.likesLabel = likesLabel;
        this.countsLayout = countsLayout;
        this.countsDivider = countsDivider;
        this.retweetsCount = retweetsCount;
        this.retweetsLabel = retweetsLabel;
        this.quotedCount = quotedCount;
        this.quotedLabel = quotedLabel;
    }
    @Override
    public final void onClick(View v)
    {
        // Building the popup on each click means no checked state carries over from a previous
        // popup.
        PopupMenu popup = new PopupMenu(activity, anchor);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_main_tweet_options, popup.getMenu());
        // Restore the checked state of each option from the activity
        if (activity.isAddImage) {
            ViewStringUtils.setMenuItemChecked(popup, 0,true);
        }

        if (activity.isProtected) {
            ViewStringUtils.setMenuItemChecked(popup, 1,true);
        }
        if (activity.isVerified) {
            ViewStringUtils.setMenuItemChecked(popup, 2,true);
        }
        if (activity.hasQuotedTweet) {
            ViewStringUtils.setMenuItemChecked(popup, 3,true);
        }
        if (activity.showLikes) {
            ViewStringUtils.setMenuItemChecked(popup, 4,true);
        }
        if (activity.showRetweets) {
            ViewStringUtils.setMenuItemChecked(popup, 5,true);
        }
        if (activity.showQuotedTweets) {
            ViewStringUtils.setMenuItemChecked(popup, 6,true);
        }
        // The listener receives the same count views this object holds, so item clicks can change
        // them; a new listener is created for each popup.
        popup.setOnMenuItemClickListener(new MainMenuListener(activity, likesCount, 
        likesLabel, countsLayout, countsDivider, retweetsCount, retweetsLabel, quotedCount, quotedLabel));
        // Shown only after the checks and the listener are set, so the first frame already shows
        // the restored state.
        popup.show();
    }
}
