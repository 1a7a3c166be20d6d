/*
 * Applies choices from a reply's popup menu. Each item toggles one visual feature of the second
 * reply, uses the item's own checked state to decide which way to go, and mirrors the result in a
 * reply2 flag on MainActivity. Views are looked up on the activity by id on each click; only the
 * layout to hide on delete is passed in. Delete hides that layout and clears the reply's added,
 * retweeted and liked flags, but only while no third reply is shown.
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

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

public final class ReplyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener{

    private final MainActivity activity;

    private final RelativeLayout replyLayout;

    public ReplyMenuItemClickListener(MainActivity activity, RelativeLayout replyLayout) {
        this.activity = activity;
        this.replyLayout = replyLayout;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // An unknown item id matches no case, and the method still returns true, so every click is
        // reported as handled.
        switch (item.getItemId()) {
            case R.id.reply2_protected_profile:
                ImageView protectedIcon = activity.findViewById(R.id.reply2_protected);
                if (item.isChecked()) {
                    // Hidden with INVISIBLE rather than GONE, so the zero width and cleared
                    // padding are what stop the icon from still taking up room.
                    ViewStringUtils.setCheckedVisibilityAndImage(item, false, protectedIcon, View.INVISIBLE, android.R.color.transparent).width=0;
                    protectedIcon.setPadding(0, 0, 0, 0);
                    activity.reply2Protected = false;
                } else {
                    // Checking gives the icon a width of 18 and a left padding of 4, both
                    // converted by activity.dpToPx.
                    ViewStringUtils.setCheckedAndVisibility(item, true, protectedIcon, View.VISIBLE).width=activity.dpToPx(18);
                    // The drawable is set again on every check, because unchecking passes
                    // android.R.color.transparent to the helper as the image.
                    protectedIcon.setImageResource(R.drawable.icon_protected);
                    protectedIcon.setPadding(activity.dpToPx(4), 0, 0, 0);
                    activity.reply2Protected = true;
                }
                break;

            case R.id.reply2_verified_profile:
                ImageView verifiedIcon = activity.findViewById(R.id.reply2_verified);
                if (item.isChecked()) {
                    ViewStringUtils.setCheckedVisibilityAndImage(item, false, verifiedIcon, View.INVISIBLE, android.R.color.transparent).width=0;
                    verifiedIcon.setPadding(0, 0, 0, 0);
                    activity.reply2Verified = false;
                } else {
                    ViewStringUtils.setCheckedAndVisibility(item, true, verifiedIcon, View.VISIBLE).width=activity.dpToPx(18);
                    verifiedIcon.setImageResource(R.drawable.icon_verified_normal);
                    verifiedIcon.setPadding(activity.dpToPx(4), 0, 0, 0);
                    activity.reply2Verified = true;
                }
                break;

            case R.id.reply2_show_retweets:
                TextView retweetsText = activity.findViewById(R.id.reply2_retweets_count);
                // Uses GONE when hidden, so the retweets count gives up its space; the replies
                // count does the same.
                if (item.isChecked()) {
                    item.setChecked(false);
                    retweetsText.setVisibility(View.GONE);
                    activity.reply2ShowRetweets = false;
                } else {
                    item.setChecked(true);
                    retweetsText.setVisibility(View.VISIBLE);
                    activity.reply2ShowRetweets = true;
                }
                break;
            case R.id.reply2_show_likes:
                TextView likesText = activity.findViewById(R.id.reply2_likes_count);
                if (item.isChecked()) {
                    item.setChecked(false);
                    // Unlike the retweets and replies counts, the likes count uses INVISIBLE and
                    // keeps its space in the layout.
                    likesText.setVisibility(View.INVISIBLE);
                    activity.reply2ShowLikes = false;
                } else {
                    item.setChecked(true);
                    likesText.setVisibility(View.VISIBLE);
                    activity.reply2ShowLikes = true;
                }
                break;

            case R.id.reply2_show_replies:
                TextView replyText = activity.findViewById(R.id.reply2_replies_count);
                if (item.isChecked()) {
                    item.setChecked(false);
                    replyText.setVisibility(View.GONE);
                    activity.reply2ShowReplies = false;
                } else {
                    item.setChecked(true);
                    replyText.setVisibility(View.VISIBLE);
                    activity.reply2ShowReplies = true;
                }
                break;
            case R.id.reply2_delete: {
                ImageView retweetImage = activity.findViewById(R.id.reply2_tweet_retweet);
                ImageView likeImage = activity.findViewById(R.id.reply2_tweet_like);
                // The second reply can only be removed while no third reply is shown
                if(!activity.isReply3Added)
                {
                    // Resets both icons to their unclicked drawables, with the theme grey in dark
                    // or lights-out themes, so a reply that is added again starts unretweeted and
                    // unliked. In any other theme the tint is left as it was.
                    retweetImage.setImageResource(R.drawable.icon_retweet_unclicked);
                    if (activity.isDarkTheme) {
                        retweetImage.setImageTintList(ColorStateList.valueOf(activity.getResources()
                                .getColor(R.color.light_grey)));
                    } else if (activity.isLightsOutTheme) {
                        retweetImage.setImageTintList(ColorStateList
                                .valueOf(activity.getResources().getColor(R.color.lightsoutThemeGrey)));
                    }
                    likeImage.setImageResource(R.drawable.icon_love_unclicked);
                    if (activity.isDarkTheme) {
                        likeImage.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.light_grey)));
                    } else if (activity.isLightsOutTheme) {
                        likeImage.setImageTintList(ColorStateList
                                .valueOf(activity.getResources().getColor(R.color.lightsoutThemeGrey)));
                    }

                // Clearing isReply2Added lets AddReplyClickListener fill this slot again on its next
                // click.
                replyLayout.setVisibility(View.GONE);
                activity.isReply2Added = false;
                // Clearing these flags matches the icons reset above, so the next retweet or like
                // toggle starts from the unclicked state.
                activity.isReply2Retweeted = false;
                activity.isReply2Liked = false;
                }
                else
                {
                    // When a third reply exists, nothing on the second reply changes; only this
                    // toast is shown.
                    Toast.makeText(activity, "Delete third reply first", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        return true;
    }
}
