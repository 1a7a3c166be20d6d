/*
 * Menu handler for the fifth reply's options popup; it applies each choice to views found in the
 * activity and records it in the activity's reply5 fields. Delete resets the retweet and like
 * icons, hides the reply layout and clears the added, retweeted and liked flags. The verified and
 * protected items show or collapse a badge icon, and each show item toggles its count view. Every
 * toggle reads the item's current check state, flips it, and writes the new state to the matching
 * field, so the field and the check mark stay equal.
 */
package app.ui.listeners;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import app.utils.ViewStringUtils;

public final class Reply5MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;
    public final RelativeLayout replyLayout;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.reply5_delete: {
                // Views are looked up by ID on each click; only the reply layout comes from the
                // constructor.
                ImageView retweet = activity.findViewById(R.id.reply5_tweet_retweet);
                ImageView love = activity.findViewById(R.id.reply5_tweet_like);
                // The icons go back to their unclicked drawables so they match the retweeted and
                // liked flags cleared below.
                retweet.setImageResource(R.drawable.icon_retweet_unclicked);
                // Under a theme that is neither dark nor lights-out no tint is set, and any
                // earlier tint stays on the view.
                if (activity.isDarkTheme) {
                    retweet.setImageTintList(ColorStateList.
                            valueOf(activity.getResources().getColor(R.color.light_grey)));
                } else if (activity.isLightsOutTheme) {
                    retweet.setImageTintList(ColorStateList.
                            valueOf(activity.getResources().getColor(R.color.lightsoutThemeGrey)));
                }
                love.setImageResource(R.drawable.icon_love_unclicked);
                if (activity.isDarkTheme) {
                    love.setImageTintList(ColorStateList.
                            valueOf(activity.getResources().getColor(R.color.light_grey)));
                } else if (activity.isLightsOutTheme) {
                    love.setImageTintList(ColorStateList.
                            valueOf(activity.getResources().getColor(R.color.lightsoutThemeGrey)));
                }
                // Hiding the reply layout and clearing isReply5Added go together, so the reply counts
                // as not shown.
                replyLayout.setVisibility(View.GONE);
                // The retweeted and liked flags are cleared as well, so they agree with the icons
                // reset above.
                activity.isReply5Added = false;
                activity.isReply5Retweeted = false;
                activity.isReply5Liked = false;
                break;
            }
            case R.id.reply5_protected_profile: {
                ImageView protectedIcon = activity.findViewById(R.id.reply5_protected);
                // A checked item means the badge is showing now; unchecking hides it, gives it a
                // transparent image, zero width on the returned object and no padding, so it takes
                // no space.
                if (item.isChecked()) {
                    ViewStringUtils.setCheckedVisibilityAndImage(item, false, protectedIcon, View.INVISIBLE,
                            android.R.color.transparent).width = 0;
                    protectedIcon.setPadding(0, 0, 0, 0);
                    activity.reply5Protected = false;
                } else {
                    // Checking sets an 18 dp width and a 4 dp left padding, converted to pixels by
                    // the activity, and puts the protected icon back.
                    ViewStringUtils.setCheckedAndVisibility(item, true, protectedIcon, View.VISIBLE).width = activity.dpToPx(18);
                    protectedIcon.setImageResource(R.drawable.icon_protected);
                    protectedIcon.setPadding(activity.dpToPx(4), 0, 0, 0);
                    activity.reply5Protected = true;
                }
                break;
            }
            case R.id.reply5_show_likes: {
                TextView countView = activity.findViewById(R.id.reply5_likes_count);
                if (item.isChecked()) {
                    item.setChecked(false);
                    // The likes count becomes INVISIBLE and keeps its space in the layout, whereas
                    // the replies and retweets counts below become GONE and give theirs up.
                    countView.setVisibility(View.INVISIBLE);
                    activity.reply5ShowLikes = false;
                } else {
                    item.setChecked(true);
                    countView.setVisibility(View.VISIBLE);
                    activity.reply5ShowLikes = true;
                }
                break;
            }
            case R.id.reply5_show_replies: {
                TextView countView = activity.findViewById(R.id.reply5_replies_count);
                if (item.isChecked()) {
                    item.setChecked(false);
                    countView.setVisibility(View.GONE);
                    activity.reply5ShowReplies = false;
                } else {
                    item.setChecked(true);
                    countView.setVisibility(View.VISIBLE);
                    activity.reply5ShowReplies = true;
                }
                break;
            }
            case R.id.reply5_show_retweets: {
                TextView countView = activity.findViewById(R.id.reply5_retweets_count);
                if (item.isChecked()) {
                    item.setChecked(false);
                    countView.setVisibility(View.GONE);
                    activity.reply5ShowRetweets = false;
                } else {
                    item.setChecked(true);
                    countView.setVisibility(View.VISIBLE);
                    activity.reply5ShowRetweets = true;
                }
                break;
            }
            case R.id.reply5_verified_profile: {
                ImageView verified = activity.findViewById(R.id.reply5_verified);
                if (item.isChecked()) {
                    // The verified badge collapses the same way as the protected badge: it is
                    // hidden, made transparent and given zero width and padding.
                    ViewStringUtils.setCheckedVisibilityAndImage(item, false, verified, View.INVISIBLE,
                            android.R.color.transparent).width = 0;
                    verified.setPadding(0, 0, 0, 0);
                    activity.reply5Verified = false;
                } else {
                    // Re-checking restores the same 18 dp width and 4 dp padding as the protected
                    // badge, then sets the normal verified icon.
                    ViewStringUtils.setCheckedAndVisibility(item, true, verified, View.VISIBLE).width = activity.dpToPx(18);
                    verified.setImageResource(R.drawable.icon_verified_normal);
                    verified.setPadding(activity.dpToPx(4), 0, 0, 0);
                    activity.reply5Verified = true;
                }
                break;
            }
        }
        // True is returned for every item, including IDs not matched above, which marks the click
        // as handled.
        return true;
    }

    public Reply5MenuItemListener(MainActivity activity, RelativeLayout replyLayout) {
        this.activity = activity;
        this.replyLayout = replyLayout;
    }
}
