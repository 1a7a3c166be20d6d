/*
 * Handles item clicks in the fourth reply's options popup. The badge items show or hide the
 * verified and protected icons, the show items toggle the reply, retweet and like counts, and
 * delete hides the reply. Each toggle reads the item's current check mark, flips it, and writes
 * the new value into the matching reply4 flag on the activity, so the view, the menu and the
 * activity stay in step.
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

/**
 * Simple wrapper around a listener for the options menu of the fourth reply to
 * a Tweet.
 */
public final class ReplyFourMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final MainActivity activity;
  public final RelativeLayout replyLayout;

  public ReplyFourMenuListener(MainActivity activity, RelativeLayout replyLayout) {
    this.activity = activity;
    this.replyLayout = replyLayout;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // An item id that matches no case does nothing and still reaches return true.
    switch (item.getItemId()) {
      case R.id.reply4_verified_profile:
        ImageView verified = activity.findViewById(R.id.reply4_verified);
        if (item.isChecked()) {
          // Hiding the badge: the object returned by the helper gets width 0 and the padding is
          // cleared, so the hidden icon takes no room beside the name.
          ViewStringUtils.setCheckedVisibilityAndImage(item, false, verified, View.INVISIBLE, android.R.color.transparent).width = 0;
          verified.setPadding(0, 0, 0, 0);
          activity.reply4Verified = false;
        } else {
          // Showing it: the width becomes 18 dp plus 4 dp of left padding, both converted with
          // dpToPx. The image is set explicitly here because the hide branch passes
          // android.R.color.transparent instead.
          ViewStringUtils.setCheckedAndVisibility(item, true, verified, View.VISIBLE).width = activity.dpToPx(18);
          verified.setImageResource(R.drawable.icon_verified_normal);
          verified.setPadding(activity.dpToPx(4), 0, 0, 0);
          activity.reply4Verified = true;
        }
        break;
      case R.id.reply4_protected_profile:
        ImageView protected_profile = activity.findViewById(R.id.reply4_protected);
        if (item.isChecked()) {
          ViewStringUtils.setCheckedVisibilityAndImage(item, false, protected_profile, View.INVISIBLE, android.R.color.transparent).width = 0;
          protected_profile.setPadding(0, 0, 0, 0);
          activity.reply4Protected = false;
        } else {
          ViewStringUtils.setCheckedAndVisibility(item, true, protected_profile, View.VISIBLE).width = activity.dpToPx(18);
          protected_profile.setImageResource(R.drawable.icon_protected);
          protected_profile.setPadding(activity.dpToPx(4), 0, 0, 0);
          activity.reply4Protected = true;
        }
        break;
      // The replies and retweets counts use GONE, which frees their space. The likes count below
      // uses INVISIBLE, which keeps its slot in the row.
      case R.id.reply4_show_replies:
        TextView replies = activity.findViewById(R.id.reply4_replies_count);
        if (item.isChecked()) {
          replies.setVisibility(View.GONE);
          item.setChecked(false);
          activity.reply4ShowReplies = false;
        } else {
          replies.setVisibility(View.VISIBLE);
          item.setChecked(true);
          activity.reply4ShowReplies = true;
        }
        break;
      case R.id.reply4_show_retweets:
        TextView retweets = activity.findViewById(R.id.reply4_retweets_count);
        if (item.isChecked()) {
          retweets.setVisibility(View.GONE);
          item.setChecked(false);
          activity.reply4ShowRetweets = false;
        } else {
          retweets.setVisibility(View.VISIBLE);
          item.setChecked(true);
          activity.reply4ShowRetweets = true;
        }
        break;
      case R.id.reply4_show_likes:
        TextView likes = activity.findViewById(R.id.reply4_likes_count);
        if (item.isChecked()) {
          likes.setVisibility(View.INVISIBLE);
          item.setChecked(false);
          activity.reply4ShowLikes = false;
        } else {
          likes.setVisibility(View.VISIBLE);
          item.setChecked(true);
          activity.reply4ShowLikes = true;
        }
        break;
      case R.id.reply4_delete:
        // Replies are deleted from the last one back. While a fifth reply is added, deleting the
        // fourth is refused with a toast.
        if (!activity.isReply5Added) {
          ImageView retweeted = activity.findViewById(R.id.reply4_tweet_retweet);
          ImageView liked = activity.findViewById(R.id.reply4_tweet_like);
          retweeted.setImageResource(R.drawable.icon_retweet_unclicked);
          // The action icons are reset to unclicked. A grey tint is applied only for the dark or
          // lights-out theme; in any other theme the current tint stays.
          if(activity.isDarkTheme) {
            retweeted.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.light_grey)));
          } else if(activity.isLightsOutTheme) {
            retweeted.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.lightsoutThemeGrey)));
          }
          liked.setImageResource(R.drawable.icon_love_unclicked);
          if(activity.isDarkTheme) {
            liked.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.light_grey)));
          } else if(activity.isLightsOutTheme) {
            liked.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.lightsoutThemeGrey)));
          }
          // Clearing isReply4Added together with the like and retweet flags marks the slot empty
          // before its layout is hidden.
          activity.isReply4Retweeted = false;
          activity.isReply4Added = false;
          activity.isReply4Liked = false;
          replyLayout.setVisibility(View.GONE);
        } else {
          Toast.makeText(activity, "Delete fifth reply first", Toast.LENGTH_SHORT).show();
        }
    }
    // Returning true tells the PopupMenu that the click was handled.
    return true;
  }
}
