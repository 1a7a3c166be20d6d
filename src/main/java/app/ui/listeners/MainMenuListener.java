/*
 * Applies the toggles in the main post's popup menu. Each handled item reads its own checked state
 * as the current setting and flips the check mark. It then shows or hides the matching views and
 * records the new value in two places: in activity.prefs under a fixed key and in a same-named
 * field on MainActivity. The image, badge and quoted-post views are looked up on each click, while
 * the three count rows and their container come in through the constructor. The likes, retweets
 * and quoted-count toggles share one container and divider. These are hidden when the last of the
 * three is turned off and shown again when any one is turned on.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

public final class MainMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MainActivity activity;

    /**
     * The count views and their shared container are passed in rather than looked up, unlike the
     * views the other cases use.
     */
    public final TextView likesCount;
    public final TextView likesLabel;
    public final LinearLayout countsLayout;
    public final View countsDivider;
    public final TextView retweetsCount;
    public final TextView retweetsLabel;
    public final TextView quotedCount;
    public final TextView quotedLabel;

    //  <editor-fold desc="Constructor with global variable initialization">
    public MainMenuListener(MainActivity activity,
                            TextView likesCount, TextView likesLabel, LinearLayout countsLayout,
                            View countsDivider, TextView retweetsCount, TextView retweetsLabel,
                            TextView quotedCount, TextView quotedLabel) {

        this.activity = activity;
        this.likesCount = likesCount;
        this.likesLabel = likesLabel;
        this.countsLayout = countsLayout;
        this.countsDivider = countsDivider;
        this.retweetsCount = retweetsCount;
        this.retweetsLabel = retweetsLabel;
        this.quotedCount = quotedCount;
        this.quotedLabel = quotedLabel;
    }
    // </editor-fold>

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Every view found by id, and its layout params, is used without a null check, so each id
        // must exist in the activity's current layout.
        switch (menuItem.getItemId()) {

            // Tweet image
            case R.id.add_image:

                // The editor collects one boolean and is written once, after either branch, by
                // apply(), which saves asynchronously.
                SharedPreferences.Editor addImageEditor = activity.prefs.edit();

                final ImageView tweetImage = activity.findViewById(R.id.tweet_image);

                // The check mark is the source of state: checked means the image is currently on,
                // so this branch turns it off.
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    tweetImage.setVisibility(View.INVISIBLE);
                    // INVISIBLE alone would keep the image's space. Zero padding, a transparent
                    // drawable and a zero height together let it take up no room.
                    tweetImage.setPadding(0, 0, 0, 0);
                    tweetImage.setImageResource(android.R.color.transparent);
                    tweetImage.getLayoutParams().height = 0;
                    addImageEditor.putBoolean("isAddImage", false);
                    activity.isAddImage = false;

                } else {
                    menuItem.setChecked(true);
                    tweetImage.setVisibility(View.VISIBLE);
                    // 12 dp of padding on each side, converted to pixels by dpToPx, undoes the
                    // zero padding set when the image was turned off.
                    tweetImage.setPadding(activity.dpToPx(12), activity.dpToPx(12),
                            activity.dpToPx(12), activity.dpToPx(12));
                    tweetImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    int cornerRadius = activity.dpToPx(12);

                    RoundedCorners roundedCorners = new RoundedCorners(cornerRadius);

                    // The placeholder is loaded at an override size of 1000 by 500 pixels and
                    // given rounded corners with the 12 dp radius above.
                    Glide.with(activity)
                            .load(R.drawable.add_image_placeholder)
                            .apply(new RequestOptions().override(1000, 500))
                            .transform(roundedCorners)
                            .into(tweetImage);

                    addImageEditor.putBoolean("isAddImage", true);
                    activity.isAddImage = true;
                }

                addImageEditor.apply();

                return true;

            // Protected profile
            case R.id.protected_profile:

                // The protected and verified cases hide their badge with GONE, so it leaves no
                // gap. They call apply() inside each branch, which has the same effect as the
                // single apply() after the if in the other cases.
                final ImageView protectedProfile = activity.findViewById(R.id.main_protected);

                SharedPreferences.Editor protectedEditor = activity.prefs.edit();

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    protectedProfile.setVisibility(View.GONE);
                    protectedEditor.putBoolean("isProtected", false);
                    activity.isProtected = false;
                    protectedEditor.apply();

                } else {
                    menuItem.setChecked(true);
                    protectedProfile.setVisibility(View.VISIBLE);
                    protectedEditor.putBoolean("isProtected", true);
                    activity.isProtected = true;
                    protectedEditor.apply();
                }

                return true;

            // Verified profile
            case R.id.verified_profile:

                final ImageView verifiedProfile = activity.findViewById(R.id.verified);

                SharedPreferences.Editor verifiedEditor = activity.prefs.edit();

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    verifiedProfile.setVisibility(View.GONE);
                    verifiedEditor.putBoolean("isVerified", false);
                    activity.isVerified = false;
                    verifiedEditor.apply();

                } else {
                    menuItem.setChecked(true);
                    verifiedProfile.setVisibility(View.VISIBLE);
                    verifiedEditor.putBoolean("isVerified", true);
                    activity.isVerified = true;
                    verifiedEditor.apply();
                }

                return true;

            // Quoted tweet
            case R.id.quote_tweet:

                SharedPreferences.Editor quotedTweetEditor = activity.prefs.edit();

                final RelativeLayout quotedLayout = activity.findViewById(R.id.quoted_tweet_rl);

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    quotedLayout.setVisibility(View.GONE);
                    quotedTweetEditor.putBoolean("hasQuotedTweet", false);
                    activity.hasQuotedTweet = false;

                } else {
                    menuItem.setChecked(true);
                    quotedLayout.setVisibility(View.VISIBLE);

                    // The quoted author picture is loaded only when the quoted block is turned on,
                    // circle-cropped at the source's own size. Turning the block off only hides
                    // the layout and leaves the picture in place.
                    final ImageView quotedImage = activity.findViewById(R.id.qt_dp);

                    Glide.with(activity)
                            .load(R.drawable.tweet_dp_placeholder)
                            .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                            .circleCrop()
                            .into(quotedImage);

                    quotedTweetEditor.putBoolean("hasQuotedTweet", true);
                    activity.hasQuotedTweet = true;
                }

                quotedTweetEditor.apply();

                return true;

            // Show likes
            case R.id.show_likes:

                SharedPreferences.Editor likesEditor = activity.prefs.edit();

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    likesCount.setVisibility(View.GONE);
                    likesLabel.setVisibility(View.GONE);
                    likesEditor.putBoolean("showLikes", false);
                    activity.showLikes = false;

                    // The container hides only when the other two count flags are already false.
                    // Example: likes on, retweets and quoted counts off; unchecking likes leaves
                    // all three false, so the row and divider go too. The test reads activity
                    // fields, not views, so those fields must match the screen.
                    if (!activity.showRetweets && !activity.showQuotedTweets) {
                        countsLayout.setVisibility(View.GONE);
                        countsDivider.setVisibility(View.GONE);
                    }

                } else {
                    menuItem.setChecked(true);

                    // Showing any count first brings back the row and divider if an earlier toggle
                    // hid them, so a count never becomes visible inside a gone container.
                    if (countsLayout.getVisibility() == View.GONE) {
                        countsLayout.setVisibility(View.VISIBLE);
                        countsDivider.setVisibility(View.VISIBLE);
                    }

                    likesCount.setVisibility(View.VISIBLE);
                    likesLabel.setVisibility(View.VISIBLE);
                    likesEditor.putBoolean("showLikes", true);
                    activity.showLikes = true;
                }

                // apply() runs after either branch, so the stored flag follows the check mark each
                // time.
                likesEditor.apply();

                return true;

            // Show retweets
            case R.id.show_retweets:

                SharedPreferences.Editor retweetsEditor = activity.prefs.edit();

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    retweetsCount.setVisibility(View.GONE);
                    retweetsLabel.setVisibility(View.GONE);
                    retweetsEditor.putBoolean("showRetweets", false);
                    activity.showRetweets = false;

                    // Same rule as for likes, with retweets as the one being turned off.
                    if (!activity.showLikes && !activity.showQuotedTweets) {
                        countsLayout.setVisibility(View.GONE);
                        countsDivider.setVisibility(View.GONE);
                    }

                } else {
                    menuItem.setChecked(true);

                    if (countsLayout.getVisibility() == View.GONE) {
                        countsLayout.setVisibility(View.VISIBLE);
                        countsDivider.setVisibility(View.VISIBLE);
                    }

                    retweetsCount.setVisibility(View.VISIBLE);
                    retweetsLabel.setVisibility(View.VISIBLE);
                    retweetsEditor.putBoolean("showRetweets", true);
                    activity.showRetweets = true;
                }

                retweetsEditor.apply();

                return true;

            // Show quoted tweets
            case R.id.show_quoted_tweets:

                SharedPreferences.Editor quotedEditor = activity.prefs.edit();

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    quotedCount.setVisibility(View.GONE);
                    quotedLabel.setVisibility(View.GONE);
                    quotedEditor.putBoolean("showQuotedTweets", false);
                    activity.showQuotedTweets = false;

                    // Same rule again with quoted counts turned off; if the check changes in one
                    // of the three cases, the other two must change with it.
                    if (!activity.showLikes && !activity.showRetweets) {
                        countsLayout.setVisibility(View.GONE);
                        countsDivider.setVisibility(View.GONE);
                    }

                } else {
                    menuItem.setChecked(true);

                    if (countsLayout.getVisibility() == View.GONE) {
                        countsLayout.setVisibility(View.VISIBLE);
                        countsDivider.setVisibility(View.VISIBLE);
                    }

                    quotedCount.setVisibility(View.VISIBLE);
                    quotedLabel.setVisibility(View.VISIBLE);
                    quotedEditor.putBoolean("showQuotedTweets", true);
                    activity.showQuotedTweets = true;
                }

                quotedEditor.apply();

                return true;

            // Items not listed here are also reported as handled, so no further listener sees
            // them.
            default:
                return true;
        }
    }
}
