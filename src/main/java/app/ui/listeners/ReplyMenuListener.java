/*
 * Applies the popup menu of the third reply. Each toggle flips its own check mark and updates one
 * view, looked up by id, together with a reply3 field on MainActivity. None of these values is
 * written to preferences. The delete item resets the reply's retweet and like icons to unclicked,
 * hides the reply layout passed in, and clears the reply's added, retweeted and liked flags. It
 * refuses while a fourth reply is present.
 */
package app.ui.listeners;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import app.utils.ViewStringUtils;

public final class ReplyMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MainActivity activity;
    /**
     * The reply's outer layout; delete hides it with GONE.
     */
    public final RelativeLayout replyLayout;

    //  <editor-fold desc="Constructor with global variable initialization">
    public ReplyMenuListener(MainActivity activity, RelativeLayout replyLayout) {

        this.activity = activity;
        this.replyLayout = replyLayout;
    }
    // </editor-fold>

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // There is no default branch, so unknown items fall through to the final return and are
        // still reported as handled.
        switch (menuItem.getItemId()) {

            // Show replies
            case R.id.reply3_show_replies:

                final TextView repliesCount = activity.findViewById(R.id.reply3_replies_count);

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    repliesCount.setVisibility(View.GONE);
                    activity.reply3ShowReplies = false;

                } else {
                    menuItem.setChecked(true);
                    repliesCount.setVisibility(View.VISIBLE);
                    activity.reply3ShowReplies = true;
                }

                break;

            // Show retweets
            case R.id.reply3_show_retweets:

                final TextView retweetsCount = activity.findViewById(R.id.reply3_retweets_count);

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    retweetsCount.setVisibility(View.GONE);
                    activity.reply3ShowRetweets = false;

                } else {
                    menuItem.setChecked(true);
                    retweetsCount.setVisibility(View.VISIBLE);
                    activity.reply3ShowRetweets = true;
                }

                break;

            // Show likes
            case R.id.reply3_show_likes:

                final TextView likesCount = activity.findViewById(R.id.reply3_likes_count);

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    // The replies and retweets counts use GONE, but the likes count uses INVISIBLE
                    // and so keeps its space in the row.
                    likesCount.setVisibility(View.INVISIBLE);
                    activity.reply3ShowLikes = false;

                } else {
                    menuItem.setChecked(true);
                    likesCount.setVisibility(View.VISIBLE);
                    activity.reply3ShowLikes = true;
                }

                break;

            // Verified profile
            case R.id.reply3_verified_profile:

                final ImageView verified = activity.findViewById(R.id.reply3_verified);

                if (menuItem.isChecked()) {
                    // The helper sets the check mark, the visibility and the image, here a
                    // transparent colour, and returns an object whose width is then set to 0. With
                    // zero padding as well, the badge takes no horizontal room.
                    ViewStringUtils.setCheckedVisibilityAndImage(menuItem, false, verified, View.INVISIBLE,
                            android.R.color.transparent).width = 0;
                    verified.setPadding(0, 0, 0, 0);
                    activity.reply3Verified = false;

                } else {
                    // Showing reverses this with an 18 dp width, the verified drawable and 4 dp of
                    // left padding, all converted by dpToPx.
                    ViewStringUtils.setCheckedAndVisibility(menuItem, true, verified, View.VISIBLE).width =
                            activity.dpToPx(18);
                    verified.setImageResource(R.drawable.icon_verified_normal);
                    verified.setPadding(activity.dpToPx(4), 0, 0, 0);
                    activity.reply3Verified = true;
                }

                break;

            // Protected profile
            case R.id.reply3_protected_profile:

                final ImageView protectedProfile = activity.findViewById(R.id.reply3_protected);

                // Same hide and show steps as the verified badge, but with the protected drawable.
                if (menuItem.isChecked()) {
                    ViewStringUtils.setCheckedVisibilityAndImage(menuItem, false, protectedProfile, View.INVISIBLE,
                            android.R.color.transparent).width = 0;
                    protectedProfile.setPadding(0, 0, 0, 0);
                    activity.reply3Protected = false;

                } else {
                    ViewStringUtils.setCheckedAndVisibility(menuItem, true, protectedProfile, View.VISIBLE).width =
                            activity.dpToPx(18);
                    protectedProfile.setImageResource(R.drawable.icon_protected);
                    protectedProfile.setPadding(activity.dpToPx(4), 0, 0, 0);
                    activity.reply3Protected = true;
                }

                break;

            case R.id.reply3_delete:

                final ImageView retweet = activity.findViewById(R.id.reply3_tweet_retweet);
                final ImageView like = activity.findViewById(R.id.reply3_tweet_like);

                // Replies are removed from the last one back: while reply 4 exists, only a toast
                // is shown and nothing changes.
                if (!activity.isReply4Added) {
                    retweet.setImageResource(R.drawable.icon_retweet_unclicked);

                    // Only the dark and lights-out themes get a grey tint; in other themes the
                    // existing tint stays.
                    if (activity.isDarkTheme) {
                        retweet.setImageTintList(
                                ColorStateList.valueOf(activity.getResources().getColor(R.color.light_grey)));

                    } else if (activity.isLightsOutTheme) {  // For lightsout theme
                        retweet.setImageTintList(
                                ColorStateList.valueOf(activity.getResources().getColor(R.color.lightsoutThemeGrey)));
                    }

                    // The like icon gets the same reset as the retweet icon, so both icons match
                    // the flags cleared below.
                    like.setImageResource(R.drawable.icon_love_unclicked);

                    if (activity.isDarkTheme) {
                        like.setImageTintList(
                                ColorStateList.valueOf(activity.getResources().getColor(R.color.light_grey)));

                    } else if (activity.isLightsOutTheme) {  // For lightsout theme
                        like.setImageTintList(
                                ColorStateList.valueOf(activity.getResources().getColor(R.color.lightsoutThemeGrey)));
                    }

                    // LikeButtonListener reads isReply3Liked, so clearing it here sends its next
                    // tap into the like branch.
                    replyLayout.setVisibility(View.GONE);
                    activity.isReply3Added = false;
                    activity.isReply3Retweeted = false;
                    activity.isReply3Liked = false;

                } else {
                    Toast.makeText(activity, "Delete fourth reply first", Toast.LENGTH_SHORT).show();
                }

                break;
        }

        return true;
    }
}
