/*
 * Drives a single editable mock-up of a social post, with an optional quoted post and five reply
 * slots. The user taps almost any element to change it, then saves the whole layout as a JPEG in
 * the gallery. onCreate picks one of three layouts from stored theme flags, resets the preview
 * through setupTweetPreview and applies the stored display flags. It then starts ads and an update
 * check, and gives the tappable views listeners from app.ui.listeners built with this activity, so
 * they can call back into the public dialogs, fields and helpers here. Picked images return
 * through onActivityResult keyed by request code. The options menu saves, resets, shares and
 * switches theme, where a theme change writes preferences and recreates the activity.
 */
package com.obvezo.www.whitebird;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.ui.listeners.AddReplyClickListener;
import app.ui.listeners.AdListenerStub;
import app.ui.listeners.BirthdayPickerListener;
import app.ui.listeners.CharLimit15ClickListener;
import app.ui.listeners.CharLimit50ClickListener;
import app.ui.listeners.CharLimit50SecondaryListener;
import app.ui.listeners.ConfirmDialogListener;
import app.ui.listeners.Count15AltClick;
import app.ui.listeners.Count15BetaClick;
import app.ui.listeners.Count15Click;
import app.ui.listeners.Count280AltClick;
import app.ui.listeners.Count280Click;
import app.ui.listeners.Count30Click;
import app.ui.listeners.Count50Click;
import app.ui.listeners.CounterClickListener;
import app.ui.listeners.CounterClickListener2;
import app.ui.listeners.CounterClickListener3;
import app.ui.listeners.CounterClickListener4;
import app.ui.listeners.CounterClickListener5;
import app.ui.listeners.CounterClickListener6;
import app.ui.listeners.CounterClickListener7;
import app.ui.listeners.CountInputDialogListener;
import app.ui.listeners.EmptyDialogClickListener;
import app.ui.listeners.FavoriteToggleListener;
import app.ui.listeners.GalleryPickClick;
import app.ui.listeners.HashtagSpan;
import app.ui.listeners.LikeButtonListener;
import app.ui.listeners.LikeToggleClickListener;
import app.ui.listeners.LikeToggleListener;
import app.ui.listeners.LimitedCountClickListener;
import app.ui.listeners.LongLimitClickListener;
import app.ui.listeners.LongTweetLimitClickListener;
import app.ui.listeners.LoveToggleClick;
import app.ui.listeners.LoveToggleListener;
import app.ui.listeners.MediumLimitAlt2Listener;
import app.ui.listeners.MediumLimitAltListener;
import app.ui.listeners.MediumLimitListener;
import app.ui.listeners.ProfileCountClickListener;
import app.ui.listeners.ProfilePicDialogLauncher;
import app.ui.listeners.ProfilePicDialogLauncher2;
import app.ui.listeners.ProfilePicDialogListener;
import app.ui.listeners.ProfilePictureDialogClick;
import app.ui.listeners.ProfilePictureDialogOpener;
import app.ui.listeners.ProfileTextListener;
import app.ui.listeners.QuoteTweetMenuOpener;
import app.ui.listeners.Reply1AvatarListener;
import app.ui.listeners.Reply1OptionsClick;
import app.ui.listeners.Reply2OptionsClick;
import app.ui.listeners.ReplyActionListener;
import app.ui.listeners.ReplyCountClickListener;
import app.ui.listeners.ReplyFormatClickListener;
import app.ui.listeners.ReplyLimitAlt2Listener;
import app.ui.listeners.ReplyLimitAlt3Listener;
import app.ui.listeners.ReplyLimitAltListener;
import app.ui.listeners.ReplyLimitListener;
import app.ui.listeners.ReplyOptionsMenuListener4;
import app.ui.listeners.ReplyOptionsMenuListener5;
import app.ui.listeners.ReplyThreeMenuOpener;
import app.ui.listeners.ReplyViewClickListener;
import app.ui.listeners.RetweetToggleClick;
import app.ui.listeners.RetweetToggleClickListener;
import app.ui.listeners.RetweetToggleListener;
import app.ui.listeners.RetweetToggleOneListener;
import app.ui.listeners.RetweetToggleThreeListener;
import app.ui.listeners.RetweetToggleTwoListener;
import app.ui.listeners.ScreenshotPermissionListener;
import app.ui.listeners.SecondaryClickListener;
import app.ui.listeners.ShortLimitClickListener;
import app.ui.listeners.ShortWordLimitAlt2Listener;
import app.ui.listeners.ShortWordLimitAltListener;
import app.ui.listeners.ShortWordLimitListener;
import app.ui.listeners.TextActionListener15;
import app.ui.listeners.TextActionListener50;
import app.ui.listeners.TextActionListener9;
import app.ui.listeners.TimePickerClickListener;
import app.ui.listeners.ToggleAlphaClickListener;
import app.ui.listeners.ToggleCaptionClick;
import app.ui.listeners.ToggleHeaderClick;
import app.ui.listeners.ToggleLabelClick;
import app.ui.listeners.ToggleTextAltClick;
import app.ui.listeners.ToggleTextClick;
import app.ui.listeners.ToggleTitleClick;
import app.ui.listeners.TweetCountClickListener;
import app.ui.listeners.TweetLimitAlt2Listener;
import app.ui.listeners.TweetLimitAltListener;
import app.ui.listeners.TweetLimitClickListener;
import app.ui.listeners.TweetLimitListener;
import app.ui.listeners.TweetOptionsMenuListener;
import app.ui.listeners.TweetProfilePictureDialogOpener;
import app.ui.listeners.TweetShareListener;

import c.d.b.b.a.v.b.h1;
import c.d.b.b.i.a.aw;
import c.d.b.b.i.a.f60;
import c.d.b.b.i.a.j60;
import c.d.b.b.i.a.nu;
import c.d.b.b.i.a.ou;
import c.d.b.b.i.a.pu;
import c.d.b.b.i.a.qu;
import c.d.b.b.i.a.sv;
import c.d.b.b.i.a.tf0;
import c.d.b.b.i.a.zr;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.TreeMap;

public class MainActivity extends AppCompatActivity {

    /**
     * Targets for a request-code-0 result in onActivityResult, which fills them with the returned
     * picture, name and username. This class never assigns these three fields, so they must
     * already hold views when such a result arrives, or the setText calls there throw.
     */
    public ImageView avatarView;
    public TextView profileNameView, usernameView;
    /**
     * Opened at the very start of onCreate from the private "myPrefsKey" file. The theme choice
     * and the main post's display flags all come from it, and onCreateOptionsMenu rereads the
     * theme keys each time the menu is built.
     */
    public SharedPreferences prefs;
    /**
     * Display options for the main post, filled from prefs in onCreate. setupTweetPreview reads
     * isAddImage and hasQuotedTweet to decide whether to reload the post image and the quoted
     * avatar.
     */
    public boolean isVerified, isProtected, isAddImage, hasQuotedTweet , showLikes , showRetweets , showQuotedTweets;
    /**
     * Theme choice, meant to have exactly one flag true. onCreate resolves a conflict with light
     * first, then dark, and falls back to the light layout when all three are false. Each theme
     * menu item writes all three keys together.
     */
    public boolean isLightTheme, isDarkTheme, isLightsOutTheme;
    /**
     * Suffix table for formatCompact, keyed by the value where each suffix starts. floorEntry
     * picks the largest key not above the value. With only these two entries, anything from a
     * thousand up to just under a million gets K, and everything larger, billions included, gets
     * M.
     */
    public static final NavigableMap<Long, String> compactSuffixes = new TreeMap<Long, String>();
    /**
     * Text of the edit dialog currently open. showTextEditDialog seeds it with the starting text
     * and its Done handler overwrites it with the trimmed input. So after an empty Done it holds
     * an empty string while the target view keeps its old text.
     */
    public String dialogText;
    static {
        // Both keys are exact powers of ten, which formatCompact relies on: a tenth of the key is
        // the unit that leaves one digit after the suffix's decimal point.
        compactSuffixes.put(1000L, "K");
        compactSuffixes.put(1000000L, "M");
    }
    /**
     * Tap state for the main post and each reply (retweeted and liked), plus whether each reply
     * slot is in use. All start false, and setupTweetPreview sets every one back to false, so
     * after a reset they match the unclicked icons and hidden replies it draws.
     */
    public boolean isTweetRetweeted = false, isTweetLiked = false, isReply1Retweeted = false, isReply1Liked = false, isReply2Retweeted = false, isReply2Liked = false, isReply3Retweeted = false,
            isReply3Liked = false, isReply4Retweeted = false, isReply4Liked = false, isReply5Retweeted = false, isReply5Liked = false, isReply1Added = false,isReply2Added = false;
    public boolean isReply3Added = false, isReply4Added = false, isReply5Added = false;
    /**
     * Per-reply and quoted-post options. Unlike the tap state above, these start as verified, not
     * protected, and with replies, retweets and likes all shown.
     */
    public boolean reply1Verified = true, reply1Protected = false, reply1ShowReplies = true, reply1ShowRetweets = true, reply1ShowLikes = true;
    public boolean qtVerified = true, reply2Verified = true,qtProtected = false,reply2Protected = false,reply3Protected = false,reply4Protected = false;
    public boolean reply5Protected = false, reply3Verified = true, reply4Verified = true, reply5Verified = true;
    public boolean reply2ShowReplies = true, reply2ShowRetweets = true;
    public boolean reply2ShowLikes = true, reply3ShowReplies = true, reply3ShowRetweets = true, reply3ShowLikes = true;
    public boolean reply4ShowReplies = true, reply4ShowRetweets = true, reply4ShowLikes = true, reply5ShowReplies = true;
    public boolean reply5ShowRetweets = true, reply5ShowLikes = true;

    /**
     * Opens a numeric input dialog for one count view. Done hands the EditText and the target view
     * to a new CountInputDialogListener, which decides what reaches tv. Cancel uses a shared
     * listener instance. Pressing either AlertDialog button closes the dialog.
     */
    public final void showCountDialog(final TextView tv) {
        // The AppCompat DayNight alert style makes the dialog follow whichever night mode onCreate
        // set for the chosen theme.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        dialogBuilder.setTitle("Enter count..");
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with a null parent because the AlertDialog becomes the container. Any layout
        // params on the root of edit_number_box are therefore not applied.
        View dialogView = inflater.inflate(R.layout.edit_number_box, null);
        final EditText editText = dialogView.findViewById(R.id.edit_number_alert);
        dialogBuilder.setView(dialogView);
        // Focus is requested before the dialog appears, so the number field is the focused view
        // when the keyboard, forced open below, starts typing.
        editText.requestFocus();
        DialogInterface.OnClickListener ok = new CountInputDialogListener(this, editText, tv);
        dialogBuilder.setPositiveButton("Done", ok);
        DialogInterface.OnClickListener cancel = EmptyDialogClickListener.INSTANCE;
        dialogBuilder.setNegativeButton("Cancel", cancel);
        Dialog dialog = dialogBuilder.create();
        // The dialog window exists only after create(), so the soft input mode is set between
        // create() and show(). It makes the keyboard open without a tap on the field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
    }
    public final void showTextEditDialog(String initialText, final TextView tv, final int limit, final boolean linkify) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        dialogBuilder.setTitle("Type something..");
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.edit_text_box, null);
        final EditText editText = dialogView.findViewById(R.id.edit_text_alert);
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(limit)});
        // The shared field is seeded as well as the EditText, so it matches the dialog's starting
        // content until Done replaces it.
        dialogText  = initialText;
        dialogBuilder.setView(dialogView);
        editText.requestFocus();
        editText.setText(dialogText);
        // Puts the cursor after the last character so typing appends to the seeded text rather
        // than inserting at the start.
        editText.setSelection(editText.getText().length());
        DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogText = editText.getText().toString().trim();
                // A result that is empty after trimming, including input made only of spaces or
                // newlines, changes nothing: tv keeps whatever it showed before the dialog opened.
                if (!dialogText.equals("")) {
                    if (linkify) {
                        // Make every #hashtag and @mention clickable
                        SpannableString ss = new SpannableString(dialogText);
                        // -1 means no word is open. A # or @ opens a word at its index, and a
                        // space, a newline or the last character closes it. A second # or @ before
                        // the close only moves the start, so "#a#b" links just "#b".
                        int startOfWord = -1;
                        for (int i = 0; i < dialogText.length(); i++) {
                            if (dialogText.charAt(i) == '#' || dialogText.charAt(i) == '@') {
                                startOfWord = i;
                            } else if (dialogText.charAt(i) == ' ' || dialogText.charAt(i) == '\n'
                                    || i == dialogText.length() - 1 && startOfWord != -1) {
                                // Spaces and newlines reach this branch even when no word is open,
                                // and this check skips them. Only space and newline end a word, so
                                // punctuation stays inside the link: in "#tag, ok" the span covers
                                // "#tag,".
                                if (startOfWord != -1) {
                                    // At the last character the end index moves past it so
                                    // substring and setSpan include it. In "go @me" (length 6) the
                                    // @ opens at 3 and the e at index 5 is last. i becomes 6 and
                                    // "@me" is linked over 3 to 6, then the loop's own increment
                                    // ends the loop. A # or @ that is itself the final character
                                    // takes the first branch and is never linked.
                                    if (i == dialogText.length() - 1) {
                                        i++;
                                    }
                                    final String goodString = dialogText.substring(startOfWord, i);
                                    ClickableSpan clickableSpan = new HashtagSpan(MainActivity.this, goodString);
                                    // EXCLUSIVE_EXCLUSIVE stops the span from growing if text is
                                    // later inserted at either of its edges.
                                    ss.setSpan(clickableSpan, startOfWord, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    startOfWord = -1;
                                }
                            }
                        }
                        // LinkMovementMethod routes taps on the view to each ClickableSpan's
                        // onClick. Without it the spans would show but never respond.
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(ss);
                    } else {
                        // A plain String replaces any spans an earlier linkified edit put on tv.
                        tv.setText(dialogText);
                    }
                }
            }
        };
        dialogBuilder.setPositiveButton("Done", ok);
        // Does nothing itself. The AlertDialog closes on any button press, so Cancel discards the
        // typed text and leaves dialogText as seeded.
        DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        dialogBuilder.setNegativeButton("Cancel", cancel);
        Dialog dialog = dialogBuilder.create();
        // Same create, then set mode, then show order as in showCountDialog, for the same reason.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
    }
    /**
     * Returns the main tweet, quoted tweet and all five replies to their starting content:
     * placeholder avatars, fixed sample text and counts, the current time, unclicked retweet and
     * like icons, and every reply hidden. Only the is*Retweeted, is*Liked and is*Added flags are
     * cleared. The qt* and reply* menu flags keep their values.
     */
    public final void setupTweetPreview() {
        // Views are looked up again on every call rather than kept in fields, so each of the three
        // themed layouts must contain all of these ids, or the calls that follow throw.
        ImageView dp = findViewById(R.id.dp);
        ImageView qt_dp = findViewById(R.id.qt_dp);
        ImageView reply1_dp = findViewById(R.id.reply1_dp);
        ImageView reply2_dp = findViewById(R.id.reply2_dp);
        ImageView reply3_dp = findViewById(R.id.reply3_dp);
        ImageView reply4_dp = findViewById(R.id.reply4_dp);
        ImageView reply5_dp = findViewById(R.id.reply5_dp);
        ImageView tweet_image = findViewById(R.id.tweet_image);
        TextView profile_name = findViewById(R.id.profile_name);
        TextView username = findViewById(R.id.username);
        TextView tweet_text = findViewById(R.id.tweet_text);
        TextView tweet_timestamp = findViewById(R.id.tweet_timestamp);
        TextView tweet_date = findViewById(R.id.tweet_date);
        TextView tweet_from = findViewById(R.id.twitter_for);
        TextView retweets = findViewById(R.id.retweets_count);
        TextView likes = findViewById(R.id.likes_count);
        TextView qt_retweets = findViewById(R.id.quoted_retweets_count);
        ImageView tweet_retweet = findViewById(R.id.tweet_retweet);
        ImageView tweet_like = findViewById(R.id.tweet_like);
        ImageView reply1_tweet_retweet = findViewById(R.id.reply1_tweet_retweet);
        ImageView reply1_tweet_like = findViewById(R.id.reply1_tweet_like);
        ImageView reply2_tweet_retweet = findViewById(R.id.reply2_tweet_retweet);
        ImageView reply2_tweet_like = findViewById(R.id.reply2_tweet_like);
        ImageView reply3_tweet_retweet = findViewById(R.id.reply3_tweet_retweet);
        ImageView reply3_tweet_like = findViewById(R.id.reply3_tweet_like);
        ImageView reply4_tweet_retweet = findViewById(R.id.reply4_tweet_retweet);
        ImageView reply4_tweet_like = findViewById(R.id.reply4_tweet_like);
        ImageView reply5_tweet_retweet = findViewById(R.id.reply5_tweet_retweet);
        ImageView reply5_tweet_like = findViewById(R.id.reply5_tweet_like);

        RelativeLayout reply1 = findViewById(R.id.reply1);
        RelativeLayout reply2 = findViewById(R.id.reply2);
        RelativeLayout reply3 = findViewById(R.id.reply3);
        RelativeLayout reply4 = findViewById(R.id.reply4);
        RelativeLayout reply5 = findViewById(R.id.reply5);

        RelativeLayout qt_rlayout = findViewById(R.id.quoted_tweet_rl);

        // Each avatar gets the same placeholder at its original size, circle-cropped. This matches
        // how onActivityResult loads a picked picture into the same view, so a reset avatar and a
        // picked one are shaped alike.
        Glide.with(this)
                .load(R.drawable.tweet_dp_placeholder)
                .apply(new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .circleCrop()
                .into(dp);
        Glide.with(this)
                .load(R.drawable.tweet_dp_placeholder)
                .apply(new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .circleCrop()
                .into(reply1_dp);
        Glide.with(this)
                .load(R.drawable.tweet_dp_placeholder)
                .apply(new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .circleCrop()
                .into(reply2_dp);
        Glide.with(this)
                .load(R.drawable.tweet_dp_placeholder)
                .apply(new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .circleCrop()
                .into(reply3_dp);
        Glide.with(this)
                .load(R.drawable.tweet_dp_placeholder)
                .apply(new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .circleCrop()
                .into(reply4_dp);
        Glide.with(this)
                .load(R.drawable.tweet_dp_placeholder)
                .apply(new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .circleCrop()
                .into(reply5_dp);
        // The post image is reloaded only when isAddImage is set; otherwise tweet_image keeps what
        // it last showed. Its visibility and padding are not touched here.
        if (isAddImage) {
            Glide.with(this)
                    .load(R.drawable.add_image_placeholder)
                    .apply(new RequestOptions()
                    .override(1000, 500))
                    .transform(new RoundedCorners(dpToPx(12)))
                    .into(tweet_image);
        }
        // The quoted avatar is reset only when a quoted post is enabled. The quoted post's
        // container keeps its current visibility.
        if (hasQuotedTweet) {
            Glide.with(this)
                    .load(R.drawable.tweet_dp_placeholder)
                    .apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .circleCrop()
                    .into(qt_dp);
        }

        // The sample content is fixed text. The counts are written as plain strings, not through
        // formatCompact, so a reset shows "989" exactly as typed here.
        profile_name.setText("ProfileName");
        username.setText("username");
        tweet_text.setText("MainTweet");
        // One Date feeds both fields so time and date agree. HH:mm is the 24-hour clock. dd MMM yy
        // gives a two-digit day, a short month name in the default locale and a two-digit year.
        Date date = new Date();
        String longTime = String.valueOf(DateFormat.format("HH:mm", date)); //24-HR format
        String longDate = String.valueOf(DateFormat.format("dd MMM yy", date));
        tweet_timestamp.setText(longTime);
        tweet_date.setText(longDate);
        tweet_from.setText("Twitter for Android");
        retweets.setText("65");
        qt_retweets.setText("15");
        likes.setText("989");

        // Each retweet and like icon goes back to its unclicked drawable. A tint is applied only
        // in the dark and lights-out themes, using light_grey and lightsoutThemeGrey. In the light
        // theme the tint already on the view is kept.
        tweet_retweet.setImageResource(R.drawable.icon_retweet_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        }
        tweet_like.setImageResource(R.drawable.icon_love_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        }
        // Replies 1 to 5 repeat the same icon and tint reset as the main post. A new theme would
        // need its own branch in each of these twelve blocks.
        reply1_tweet_retweet.setImageResource(R.drawable.icon_retweet_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            reply1_tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            reply1_tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        }
        reply1_tweet_like.setImageResource(R.drawable.icon_love_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            reply1_tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            reply1_tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        }
        reply2_tweet_retweet.setImageResource(R.drawable.icon_retweet_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            reply2_tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            reply2_tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        }
        reply2_tweet_like.setImageResource(R.drawable.icon_love_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            reply2_tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            reply2_tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        }

        reply3_tweet_retweet.setImageResource(R.drawable.icon_retweet_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            reply3_tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            reply3_tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        }
        reply3_tweet_like.setImageResource(R.drawable.icon_love_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            reply3_tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            reply3_tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        }

        reply4_tweet_retweet.setImageResource(R.drawable.icon_retweet_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            reply4_tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            reply4_tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        }
        reply4_tweet_like.setImageResource(R.drawable.icon_love_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            reply4_tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            reply4_tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        }

        reply5_tweet_retweet.setImageResource(R.drawable.icon_retweet_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            reply5_tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            reply5_tweet_retweet.setImageTintList(ColorStateList.valueOf(colorId));
        }
        reply5_tweet_like.setImageResource(R.drawable.icon_love_unclicked);
        if (isDarkTheme) {
            int colorId = getResources().getColor(R.color.light_grey);
            reply5_tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        } else if (isLightsOutTheme) {
            int colorId = getResources().getColor(R.color.lightsoutThemeGrey);
            reply5_tweet_like.setImageTintList(ColorStateList.valueOf(colorId));
        }

        // Hiding all five reply containers agrees with the isReply*Added flags cleared just below,
        // so the views and the flags match after a reset.
        reply1.setVisibility(View.GONE);
        reply2.setVisibility(View.GONE);
        reply3.setVisibility(View.GONE);
        reply4.setVisibility(View.GONE);
        reply5.setVisibility(View.GONE);
        this.isTweetRetweeted = false; this.isTweetLiked = false; this.isReply1Retweeted = false; this.isReply1Liked = false; this.isReply2Retweeted = false;
        this.isReply2Liked = false; this.isReply3Retweeted = false; this.isReply3Liked = false; this.isReply4Retweeted = false; this.isReply4Liked = false;
        this.isReply5Retweeted = false; this.isReply5Liked = false; this.isReply1Added = false; this.isReply2Added = false; this.isReply3Added = false;
        this.isReply4Added = false; this.isReply5Added = false;
    }
    /**
     * Shortens a count to a K or M form with at most one decimal. 999 stays "999", 1000 gives
     * "1K", 1500 gives "1.5K", 12345 gives "12K" and 2500000 gives "2.5M". Every value under 1000,
     * every negative included, comes back as its plain digits, so -5000 returns "-5000".
     */
    public static String formatCompact(long value) {
        if (value == Long.MIN_VALUE) return formatCompact(Long.MIN_VALUE + 1);
        if (value < 1000) return Long.toString(value);
        Map.Entry<Long, String> e = compactSuffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();
        // A tenth of the key keeps one digit beyond the suffix unit, so truncated is the value in
        // tenths of a K or M, cut down rather than rounded. 1999 gives 19, read as 1.9, and 999999
        // gives 9999, which prints "999K" rather than moving up to M.
        long truncated = value / (divideBy / 10);
        // A decimal appears only when the whole part has one digit (truncated under 100) and the
        // tenths digit is not zero. 1000 gives 10 and prints "1K", 1500 gives 15 and prints
        // "1.5K", and 15000 gives 150, drops the tenths and prints "15K". Above the largest key
        // there is no cap: 1500000000 gives 15000 and prints "1500M".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        // The double branch joins a value such as 2.5 to the suffix, so it always shows one
        // decimal place. The long branch prints a whole number.
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }
    /**
     * Converts density-independent pixels to whole pixels using the display density, rounding to
     * the nearest. At density 2.0, dpToPx(12) is 24; at 2.625 it is 31.5, which rounds to 32. It
     * supplies the post image's padding and its corner radius.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
    }
    /**
     * Renders main_rl into a bitmap and saves it as a JPEG at quality 100. Android 11 and later
     * insert it through MediaStore under Pictures/White Bird. Earlier versions write a file into a
     * White Bird folder at the external storage root, then register that path with MediaStore. Any
     * exception is caught and printed, and a "Not saved." toast shows instead of "Saved."
     */
    public final void saveScreenshot() {
        try {
            // The folder path is built and created on every Android version, although only the
            // branch for versions before 11 writes into it. The mkdirs result is not checked; if
            // creation fails there, the FileOutputStream below throws, and the catch shows "Not
            // saved.".
            String mDir = Environment.getExternalStorageDirectory().toString() + "/" + "White Bird/";
            File file = new File(mDir);
            if (file.exists()) {
                Log.w("Storage", "Directory '" + mDir + "' already exists");
            } else {
                file.mkdirs();
            }
            // Both names embed the millisecond clock, so successive saves normally get distinct
            // file names.
            final String mPath = mDir + "White Bird Screenshot " + System.currentTimeMillis() + ".jpg";
            final String mName = "White Bird Screenshot " + System.currentTimeMillis() + ".jpg";
            // create bitmap screen capture
            View mainLayout = findViewById(R.id.main_rl);
            // The bitmap takes main_rl's current laid-out size, so the view must already be
            // measured. A width or height of 0 makes createBitmap throw, which ends in "Not
            // saved.". ARGB_8888 takes 4 bytes a pixel, so a 1080 by 2000 area needs about 8.6 MB.
            Bitmap bitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw renders the view tree onto the canvas as it now stands, including every edit
            // the user made, with no screen capture involved.
            mainLayout.draw(canvas);
            ContentResolver contentResolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            // Build.VERSION_CODES.R is Android 11. On this branch MediaStore places the entry
            // under RELATIVE_PATH and creates that folder itself, so the directory made above
            // plays no part.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File path = new File(getApplicationContext().getExternalFilesDir(null), Environment.DIRECTORY_PICTURES);
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/White Bird");
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, mName);
                Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri != null) {
                    // The stream is closed after compress so the written bytes reach the new
                    // MediaStore entry.
                    OutputStream fos = contentResolver.openOutputStream(imageUri);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    if (fos != null) {
                        fos.close();
                    }
                }
            } else {
                File file1 = new File(mPath);
                // On older versions the file is written directly. Its absolute path then goes into
                // the DATA column so MediaStore lists the picture without waiting for a media
                // scan.
                FileOutputStream fos = new FileOutputStream(file1);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                contentValues.put(MediaStore.MediaColumns.DATA, mPath);
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fos.flush();
                fos.close();
            }
            // Reached only when nothing above threw.
            Toast.makeText(MainActivity.this, "Saved.", Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {
            // Throwable is caught, so even an OutOfMemoryError from the bitmap allocation ends in
            // the "Not saved." toast rather than a crash.
            e.printStackTrace();
            Toast.makeText(MainActivity.this, "Not saved.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends each picked image back to its view by request code. 0 fills the profile fields from
     * extras. 1 and 3 to 8 load a picked Uri circle-cropped into an avatar: 1 is the main post, 3
     * to 7 are replies one to five, and 8 is the quoted post. 2 loads the main post image. 9 to 17
     * fill the image grid cells. Results other than RESULT_OK, and any other request code, are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 needs all three extras. Without the Avi byte array, byteArray is null and reading
        // its length throws. The bytes are decoded to a Bitmap here and handed to Glide, which
        // circle-crops it like the placeholder avatars.
        if (resultCode == RESULT_OK && requestCode == 0) {
            String pname = data.getStringExtra("ProfileName");
            String uname = data.getStringExtra("Username");
            byte[] byteArray = data.getByteArrayExtra("Avi");

            profileNameView.setText(pname);
            usernameView.setText(uname);

            Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            Glide.with(this)
                    .load(bmp)
                    .apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .circleCrop()
                    .into(avatarView);
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            // getData() is the content Uri of the chosen picture. Glide opens and decodes it
            // itself, so no stream is handled here.
            Uri imageUri = data.getData();
            ImageView dp = findViewById(R.id.dp);
            Glide.with(this)
                    .load(imageUri)
                    .apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .circleCrop()
                    .into(dp);

        } else if (resultCode == RESULT_OK && requestCode == 2) {
            Uri imageUri = data.getData();
            ImageView tweet_image = findViewById(R.id.tweet_image);
            // Same 1000 by 500 size and the same dpToPx(12) corner radius as the placeholder in
            // onCreate and setupTweetPreview. Keep the three in step.
            Glide.with(this)
                    .load(imageUri)
                    .apply(new RequestOptions()
                    .override(1000, 500))
                    .transform(new RoundedCorners(dpToPx(12)))
                    .into(tweet_image);
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            Uri imageUri = data.getData();
            ImageView dp = findViewById(R.id.reply1_dp);
            Glide.with(this)
                    .load(imageUri)
                    .apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .circleCrop()
                    .into(dp);
        } else if (resultCode == RESULT_OK && requestCode == 4) {
            Uri imageUri = data.getData();
            ImageView dp = findViewById(R.id.reply2_dp);
            Glide.with(this)
                    .load(imageUri)
                    .apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .circleCrop()
                    .into(dp);
        } else if (resultCode == RESULT_OK && requestCode == 5) {
            Uri imageUri = data.getData();
            ImageView dp = findViewById(R.id.reply3_dp);
            Glide.with(this)
                    .load(imageUri)
                    .apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .circleCrop()
                    .into(dp);
        } else if (resultCode == RESULT_OK && requestCode == 6) {
            Uri imageUri = data.getData();
            ImageView dp = findViewById(R.id.reply4_dp);
            Glide.with(this)
                    .load(imageUri)
                    .apply(new RequestOptions()
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .circleCrop()
                    .into(dp);
        } else if (resultCode == RESULT_OK && requestCode == 7) {
            Uri imageUri = data.getData();
            ImageView dp = findViewById(R.id.reply5_dp);
            Glide.with(this)
                    .load(imageUri)
                    .apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .circleCrop()
                    .into(dp);
        } else if (resultCode == RESULT_OK && requestCode == 8) {
            Uri imageUri = data.getData();
            ImageView dp = findViewById(R.id.qt_dp);
            Glide.with(this)
                    .load(imageUri)
                    .apply(new RequestOptions()
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .circleCrop()
                    .into(dp);
        } else if (resultCode == RESULT_OK && requestCode == 9) {
            // Codes 9 to 17 map in order to tweet_image_21, 22, 31, 32, 33, 41, 42, 43 and 44, the
            // cells of the two-, three- and four-image rows. They load with no size override and
            // no crop, so Glide picks its fit from each ImageView's scale type.
            Uri imageUri = data.getData();
            ImageView tweet_image = findViewById(R.id.tweet_image_21);
            Glide.with(this)
                    .load(imageUri)
                    .into(tweet_image);
        } else if (resultCode == RESULT_OK && requestCode == 10) {
            Uri imageUri = data.getData();
            ImageView tweet_image = findViewById(R.id.tweet_image_22);
            Glide.with(this)
                    .load(imageUri)
                    .into(tweet_image);
        } else if (resultCode == RESULT_OK && requestCode == 11) {
            Uri imageUri = data.getData();
            ImageView tweet_image = findViewById(R.id.tweet_image_31);
            Glide.with(this)
                    .load(imageUri)
                    .into(tweet_image);
        } else if (resultCode == RESULT_OK && requestCode == 12) {
            Uri imageUri = data.getData();
            ImageView tweet_image = findViewById(R.id.tweet_image_32);
            Glide.with(this)
                    .load(imageUri)
                    .into(tweet_image);
        } else if (resultCode == RESULT_OK && requestCode == 13) {
            Uri imageUri = data.getData();
            ImageView tweet_image = findViewById(R.id.tweet_image_33);
            Glide.with(this)
                    .load(imageUri)
                    .into(tweet_image);
        } else if (resultCode == RESULT_OK && requestCode == 14) {
            Uri imageUri = data.getData();
            ImageView tweet_image = findViewById(R.id.tweet_image_41);
            Glide.with(this)
                    .load(imageUri)
                    .into(tweet_image);
        } else if (resultCode == RESULT_OK && requestCode == 15) {
            Uri imageUri = data.getData();
            ImageView tweet_image = findViewById(R.id.tweet_image_42);
            Glide.with(this)
                    .load(imageUri)
                    .into(tweet_image);
        } else if (resultCode == RESULT_OK && requestCode == 16) {
            Uri imageUri = data.getData();
            ImageView tweet_image = findViewById(R.id.tweet_image_43);
            Glide.with(this)
                    .load(imageUri)
                    .into(tweet_image);
        } else if (resultCode == RESULT_OK && requestCode == 17) {
            Uri imageUri = data.getData();
            ImageView tweet_image = findViewById(R.id.tweet_image_44);
            Glide.with(this)
                    .load(imageUri)
                    .into(tweet_image);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Preferences and theme flags are read before super.onCreate, so the night mode and the
        // layout are settled before anything is inflated. When the keys are missing, the light
        // theme is used.
        prefs = getSharedPreferences("myPrefsKey", MODE_PRIVATE);
        isLightTheme = prefs.getBoolean("isLightTheme", true);
        isDarkTheme = prefs.getBoolean("isDarkTheme", false);
        isLightsOutTheme = prefs.getBoolean("isLightsOutTheme", false);
        super.onCreate(savedInstanceState);
        // Light wins whenever its flag is set. Otherwise dark is tested before lights-out, and
        // with all three false the light layout is used with night mode off. Dark and lights-out
        // both turn night mode on but inflate different layouts.
        if (!isLightTheme) {
            if (isDarkTheme) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                setContentView(R.layout.activity_main_dark);
            } else if (!isLightsOutTheme) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                setContentView(R.layout.activity_main);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                setContentView(R.layout.activity_main_lightsout);
            }
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            setContentView(R.layout.activity_main);
        }
        // Runs before the display flags are read from prefs below. Here isAddImage and
        // hasQuotedTweet are still false, so the image and quoted-avatar loads inside are skipped,
        // and the blocks after the prefs read do them instead. Moving this call below that read
        // would load both twice.
        setupTweetPreview();
        // fab is captured by the update listener and by its own click handler below. Nothing here
        // hides it, so its starting visibility comes from the layout, and only an available update
        // calls show().
        FloatingActionButton fab = findViewById(R.id.fab_update);

        // Mobile Ads SDK initialization
        AdListenerStub initListener = AdListenerStub.INSTANCE;
        // The settings object comes from a static accessor, and its field b serves as the lock.
        // Testing and setting d therefore happen under one lock.
        qu adsSettings = qu.b();
        synchronized (adsSettings.b) {
            // Three cases by flag. With d set, the listener only joins the list in a. With e set,
            // it is called at once with the result of a(). Otherwise d is set and the listener
            // added before the start-up calls run, so any later call that finds d set only queues
            // its listener.
            if (adsSettings.d) {
                qu.b().a.add(initListener);
            } else if (adsSettings.e) {
                initListener.onInitializationComplete(adsSettings.a());
            } else {
                adsSettings.d = true;
                qu.b().a.add(initListener);
                try {
                    // The f60 instance is created once, stored in its static field, and used from
                    // then on.
                    if (f60.b == null) {
                        f60.b = new f60();
                    }
                    f60.b.a(this, null);
                    adsSettings.d(this);
                    adsSettings.c_4.l2(new pu(adsSettings));
                    adsSettings.c_4.H2(new j60());
                    adsSettings.c_4.i();
                    adsSettings.c_4.n1(null, ObjectWrapper.wrap(null));
                    Objects.requireNonNull(adsSettings.f);
                    Objects.requireNonNull(adsSettings.f);
                    aw.c(this);
                    sv<Boolean> initFlag = aw.n3;
                    // Only when the aw.n3 flag reads false and c() does not end in "0" is the
                    // message logged and ou posted to tf0.b with the listener. The listener then
                    // runs later, outside this lock.
                    if (!zr.d.c.a(initFlag).booleanValue() && !adsSettings.c().endsWith("0")) {
                        h1.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.g = new nu(adsSettings);
                        tf0.b.post(new ou(adsSettings, initListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any step is logged and swallowed. d stays set, so
                    // later calls only queue their listener.
                    h1.k("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Loads one ad into the layout's adView with a request built from an empty builder. Each
        // themed layout needs a view with this id.
        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adView.loadAd(adRequestBuilder.build());

        // In-app update check
        c.d.b.d.a.a.c_2 updateComponent;
        // Builds the update component once per process, under a lock on the class that holds it,
        // and reuses the cached instance afterwards. The application context is preferred, and the
        // activity is used only if that context is null.
        synchronized (c.d.b.c.a_2.class) {
            if (c.d.b.c.a_2.a == null) {
                Context applicationContext = getApplicationContext();
                c.d.b.d.a.a.h updateModule = new c.d.b.d.a.a.h(applicationContext == null ? this : applicationContext);
                c.d.b.c.a_2.N(updateModule, c.d.b.d.a.a.h.class);
                c.d.b.c.a_2.a = new c.d.b.d.a.a.c_2(updateModule);
            }
            updateComponent = c.d.b.c.a_2.a;
        }
        // getAppUpdateInfo returns a Task. The listener runs on the main-thread executor, so
        // fab.show() and the toast run on the UI thread. Only success is handled, so a failed
        // check shows nothing.
        Task<AppUpdateInfo> updateInfoTask = ((AppUpdateManager) updateComponent.f.zza()).getAppUpdateInfo();
        OnSuccessListener<AppUpdateInfo> listen = new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo updateInfo) {
                // Only UPDATE_AVAILABLE shows the button and the centred toast. Any other result
                // leaves the button as it is.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    fab.show();
                    Toast toast = Toast.makeText(MainActivity.this, "Update available", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        };
        updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listen);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's store listing with ACTION_VIEW, the same Uri the Rate menu item
                // uses.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.obvezo.www.whitebird");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Defaults for missing keys: verified on, protected off, no image, no quoted post, and all
        // three counts shown.
        isVerified = prefs.getBoolean("isVerified", true);
        isProtected = prefs.getBoolean("isProtected", false);
        isAddImage = prefs.getBoolean("isAddImage", false);
        hasQuotedTweet = prefs.getBoolean("hasQuotedTweet", false);
        showLikes = prefs.getBoolean("showLikes", true);
        showRetweets = prefs.getBoolean("showRetweets", true);
        showQuotedTweets = prefs.getBoolean("showQuotedTweets", true);
        ImageView verified = findViewById(R.id.verified);
        ImageView protectedIcon = findViewById(R.id.main_protected);
        ImageView tweet_image = findViewById(R.id.tweet_image);
        LinearLayout ll_tweet_image_2 = findViewById(R.id.ll_tweet_image_2);
        LinearLayout ll_tweet_image_3 = findViewById(R.id.ll_tweet_image_3);
        LinearLayout ll_tweet_image_4 = findViewById(R.id.ll_tweet_image_4);
        ImageView ti_21 = findViewById(R.id.tweet_image_21);
        ImageView ti_22 = findViewById(R.id.tweet_image_22);
        ImageView ti_31 = findViewById(R.id.tweet_image_31);
        ImageView ti_32 = findViewById(R.id.tweet_image_32);
        ImageView ti_33 = findViewById(R.id.tweet_image_33);
        ImageView ti_41 = findViewById(R.id.tweet_image_41);
        ImageView ti_42 = findViewById(R.id.tweet_image_42);
        ImageView ti_43 = findViewById(R.id.tweet_image_43);
        ImageView ti_44 = findViewById(R.id.tweet_image_44);
        RelativeLayout qt_rlayout = findViewById(R.id.quoted_tweet_rl);
        TextView likes_count = findViewById(R.id.likes_count);
        TextView likes_text = findViewById(R.id.likes_text);
        TextView retweets_count = findViewById(R.id.retweets_count);
        TextView retweets_text = findViewById(R.id.retweets_text);
        TextView quoted_retweets_count = findViewById(R.id.quoted_retweets_count);
        TextView quoted_retweets_text = findViewById(R.id.quoted_retweets_text);
        LinearLayout engagement = findViewById(R.id.engagement);
        View divider = findViewById(R.id.divider2);

        // Each flag only switches its view on when set. When it is clear, the view keeps the
        // visibility given in the layout.
        if (isVerified) {
            verified.setVisibility(View.VISIBLE);
        }
        if (isProtected) {
            protectedIcon.setVisibility(View.VISIBLE);
        }
        if (isAddImage) {
            tweet_image.setVisibility(View.VISIBLE);
            // Padding of 12 dp on every side, converted with dpToPx, leaves a margin around the
            // rounded image inside the view.
            tweet_image.setPadding(dpToPx(12),dpToPx(12),dpToPx(12),dpToPx(12));
            Glide.with(this)
                    .load(R.drawable.add_image_placeholder)
                    .apply(new RequestOptions()
                    .override(1000, 500))
                    .transform(new RoundedCorners(dpToPx(12)))
                    .into(tweet_image);
        }
        if (hasQuotedTweet) {
            qt_rlayout.setVisibility(View.VISIBLE);
            ImageView qt_dp = findViewById(R.id.qt_dp);
            Glide.with(this)
                    .load(R.drawable.tweet_dp_placeholder)
                    .apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .circleCrop()
                    .into(qt_dp);
        }
        // Each hidden count takes its label with it. The engagement row and its divider go only
        // when all three are hidden, since any one visible count still sits in that row.
        if (!showLikes) {
            likes_count.setVisibility(View.GONE);
            likes_text.setVisibility(View.GONE);
        }
        if (!showRetweets) {
            retweets_count.setVisibility(View.GONE);
            retweets_text.setVisibility(View.GONE);
        }
        if(!showQuotedTweets) {
            quoted_retweets_count.setVisibility(View.GONE);
            quoted_retweets_text.setVisibility(View.GONE);
        }
        if (!showLikes && !showRetweets && !showQuotedTweets) {
            engagement.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        // Each tappable view gets a listener built with this activity and that view, so the
        // listener can open the dialogs here and read or change the public fields. Where two views
        // share a class, as the reply 3 and reply 4 timestamps do with TextActionListener9, each
        // still gets its own instance.
        ImageView tweet_share = findViewById(R.id.tweet_share);
        tweet_share.setOnClickListener(new TweetShareListener(this));
        ImageView tweet_reply = findViewById(R.id.tweet_reply);
        RelativeLayout reply1 = findViewById(R.id.reply1);
        RelativeLayout reply2 = findViewById(R.id.reply2);
        RelativeLayout reply3 = findViewById(R.id.reply3);
        RelativeLayout reply4 = findViewById(R.id.reply4);
        RelativeLayout reply5 = findViewById(R.id.reply5);
        // The five reply containers, all hidden by setupTweetPreview, are passed together, so the
        // reply button's listener holds every slot at once.
        tweet_reply.setOnClickListener(new AddReplyClickListener(this, reply1, reply2, reply3, reply4, reply5));

        //QUOTED TWEETS
        ImageView qt_options = findViewById(R.id.qt_options);
        qt_options.setOnClickListener(new QuoteTweetMenuOpener(this, qt_options));
        TextView qt_timestamp = findViewById(R.id.qt_timestamp);
        qt_timestamp.setOnClickListener(new ShortLimitClickListener(this, qt_timestamp));
        TextView qt_profile_name = findViewById(R.id.qt_profile_name);
        qt_profile_name.setOnClickListener(new MediumLimitListener(this, qt_profile_name));
        TextView qt_username = findViewById(R.id.qt_username);
        qt_username.setOnClickListener(new CharLimit15ClickListener(this, qt_username));
        ImageView qt_dp = findViewById(R.id.qt_dp);
        // Avatar listeners receive the matching name and username views along with the picture,
        // here for the quoted post and below for each reply. One listener therefore holds all
        // three of that author's views.
        qt_dp.setOnClickListener(new ProfilePictureDialogOpener(this, qt_profile_name, qt_username, qt_dp));
        TextView qt_text_text = findViewById(R.id.quoted_tweet_text);
        qt_text_text.setOnClickListener(new TweetLimitListener(this, qt_text_text));

        //REPLIES
        ImageView reply1_tweet_options = findViewById(R.id.reply1_tweet_options);
        // Reply options listeners also receive their reply container. The quoted post's options
        // listener gets only its icon.
        reply1_tweet_options.setOnClickListener(new Reply1OptionsClick(this, reply1_tweet_options, reply1));
        TextView reply1_timestamp = findViewById(R.id.reply1_timestamp);
        reply1_timestamp.setOnClickListener(new ShortWordLimitListener(this, reply1_timestamp));
        TextView reply1_profile_name = findViewById(R.id.reply1_profile_name);
        reply1_profile_name.setOnClickListener(new CharLimit50ClickListener(this, reply1_profile_name));
        TextView reply1_username = findViewById(R.id.reply1_username);
        reply1_username.setOnClickListener(new LimitedCountClickListener(this, reply1_username));
        ImageView reply1_dp = findViewById(R.id.reply1_dp);
        reply1_dp.setOnClickListener(new Reply1AvatarListener(this, reply1_profile_name, reply1_username, reply1_dp));
        TextView reply1_tweet_text = findViewById(R.id.reply1_tweet_text);
        reply1_tweet_text.setOnClickListener(new LongTweetLimitClickListener(this, reply1_tweet_text));
        TextView reply1_replying_to_username = findViewById(R.id.reply1_replying_to_username);
        reply1_replying_to_username.setOnClickListener(new Count15BetaClick(this, reply1_replying_to_username));
        ImageView reply1_tweet_retweet = findViewById(R.id.reply1_tweet_retweet);
        reply1_tweet_retweet.setOnClickListener(new RetweetToggleOneListener(this, reply1_tweet_retweet));
        ImageView reply1_tweet_like = findViewById(R.id.reply1_tweet_like);
        reply1_tweet_like.setOnClickListener(new FavoriteToggleListener(this, reply1_tweet_like));
        TextView reply1_replies_count = findViewById(R.id.reply1_replies_count);
        reply1_replies_count.setOnClickListener(new ToggleCaptionClick(this, reply1_replies_count));
        TextView reply1_retweets_count = findViewById(R.id.reply1_retweets_count);
        reply1_retweets_count.setOnClickListener(new ReplyCountClickListener(this, reply1_retweets_count));
        TextView reply1_likes_count = findViewById(R.id.reply1_likes_count);
        reply1_likes_count.setOnClickListener(new ReplyViewClickListener(this, reply1_likes_count));

        ImageView reply2_tweet_options = findViewById(R.id.reply2_tweet_options);
        reply2_tweet_options.setOnClickListener(new Reply2OptionsClick(this, reply2_tweet_options, reply2));
        TextView reply2_timestamp = findViewById(R.id.reply2_timestamp);
        reply2_timestamp.setOnClickListener(new ShortWordLimitAlt2Listener(this, reply2_timestamp));
        TextView reply2_profile_name = findViewById(R.id.reply2_profile_name);
        reply2_profile_name.setOnClickListener(new MediumLimitAlt2Listener(this, reply2_profile_name));
        TextView reply2_username = findViewById(R.id.reply2_username);
        reply2_username.setOnClickListener(new TextActionListener15(this, reply2_username));
        ImageView reply2_dp = findViewById(R.id.reply2_dp);
        reply2_dp.setOnClickListener(new ProfilePicDialogLauncher(this, reply2_profile_name, reply2_username, reply2_dp));
        TextView reply2_tweet_text = findViewById(R.id.reply2_tweet_text);
        reply2_tweet_text.setOnClickListener(new LongLimitClickListener(this, reply2_tweet_text));
        TextView reply2_replying_to_username = findViewById(R.id.reply2_replying_to_username);
        reply2_replying_to_username.setOnClickListener(new ProfileTextListener(this, reply2_replying_to_username));
        ImageView reply2_tweet_retweet = findViewById(R.id.reply2_tweet_retweet);
        reply2_tweet_retweet.setOnClickListener(new RetweetToggleTwoListener(this, reply2_tweet_retweet));
        ImageView reply2_tweet_like = findViewById(R.id.reply2_tweet_like);
        reply2_tweet_like.setOnClickListener(new LoveToggleClick(this, reply2_tweet_like));
        TextView reply2_replies_count = findViewById(R.id.reply2_replies_count);
        reply2_replies_count.setOnClickListener(new ReplyActionListener(this, reply2_replies_count));
        TextView reply2_retweets_count = findViewById(R.id.reply2_retweets_count);
        reply2_retweets_count.setOnClickListener(new CounterClickListener2(this, reply2_retweets_count));
        TextView reply2_likes_count = findViewById(R.id.reply2_likes_count);
        reply2_likes_count.setOnClickListener(new CounterClickListener6(this, reply2_likes_count));

        ImageView reply3_tweet_options = findViewById(R.id.reply3_tweet_options);
        reply3_tweet_options.setOnClickListener(new ReplyThreeMenuOpener(this, reply3_tweet_options, reply3));
        TextView reply3_timestamp = findViewById(R.id.reply3_timestamp);
        reply3_timestamp.setOnClickListener(new TextActionListener9(this, reply3_timestamp));
        TextView reply3_profile_name = findViewById(R.id.reply3_profile_name);
        reply3_profile_name.setOnClickListener(new CharLimit50SecondaryListener(this, reply3_profile_name));
        TextView reply3_username = findViewById(R.id.reply3_username);
        reply3_username.setOnClickListener(new ReplyLimitAlt3Listener(this, reply3_username));
        ImageView reply3_dp = findViewById(R.id.reply3_dp);
        reply3_dp.setOnClickListener(new TweetProfilePictureDialogOpener(this, reply3_profile_name, reply3_username, reply3_dp));
        TextView reply3_tweet_text = findViewById(R.id.reply3_tweet_text);
        reply3_tweet_text.setOnClickListener(new Count280AltClick(this, reply3_tweet_text));
        TextView reply3_replying_to_username = findViewById(R.id.reply3_replying_to_username);
        reply3_replying_to_username.setOnClickListener(new ReplyLimitAltListener(this, reply3_replying_to_username));
        ImageView reply3_tweet_retweet = findViewById(R.id.reply3_tweet_retweet);
        reply3_tweet_retweet.setOnClickListener(new RetweetToggleThreeListener(this, reply3_tweet_retweet));
        ImageView reply3_tweet_like = findViewById(R.id.reply3_tweet_like);
        reply3_tweet_like.setOnClickListener(new LikeButtonListener(this, reply3_tweet_like));
        TextView reply3_replies_count = findViewById(R.id.reply3_replies_count);
        reply3_replies_count.setOnClickListener(new ToggleAlphaClickListener(this, reply3_replies_count));
        TextView reply3_retweets_count = findViewById(R.id.reply3_retweets_count);
        reply3_retweets_count.setOnClickListener(new CounterClickListener(this, reply3_retweets_count));
        TextView reply3_likes_count = findViewById(R.id.reply3_likes_count);
        reply3_likes_count.setOnClickListener(new ToggleHeaderClick(this, reply3_likes_count));

        ImageView reply4_tweet_options = findViewById(R.id.reply4_tweet_options);
        reply4_tweet_options.setOnClickListener(new ReplyOptionsMenuListener4(this, reply4_tweet_options, reply4));
        TextView reply4_timestamp = findViewById(R.id.reply4_timestamp);
        reply4_timestamp.setOnClickListener(new TextActionListener9(this, reply4_timestamp));
        TextView reply4_profile_name = findViewById(R.id.reply4_profile_name);
        reply4_profile_name.setOnClickListener(new MediumLimitAltListener(this, reply4_profile_name));
        TextView reply4_username = findViewById(R.id.reply4_username);
        reply4_username.setOnClickListener(new ReplyLimitListener(this, reply4_username));
        ImageView reply4_dp = findViewById(R.id.reply4_dp);
        reply4_dp.setOnClickListener(new ProfilePicDialogLauncher2(this, reply4_profile_name, reply4_username, reply4_dp));
        TextView reply4_tweet_text = findViewById(R.id.reply4_tweet_text);
        reply4_tweet_text.setOnClickListener(new TweetLimitAltListener(this, reply4_tweet_text));
        TextView reply4_replying_to_username = findViewById(R.id.reply4_replying_to_username);
        reply4_replying_to_username.setOnClickListener(new TweetLimitClickListener(this, reply4_replying_to_username));
        ImageView reply4_tweet_retweet = findViewById(R.id.reply4_tweet_retweet);
        reply4_tweet_retweet.setOnClickListener(new RetweetToggleClickListener(this, reply4_tweet_retweet));
        ImageView reply4_tweet_like = findViewById(R.id.reply4_tweet_like);
        reply4_tweet_like.setOnClickListener(new LoveToggleListener(this, reply4_tweet_like));
        TextView reply4_replies_count = findViewById(R.id.reply4_replies_count);
        reply4_replies_count.setOnClickListener(new TweetCountClickListener(this, reply4_replies_count));
        TextView reply4_retweets_count = findViewById(R.id.reply4_retweets_count);
        reply4_retweets_count.setOnClickListener(new ToggleTextClick(this, reply4_retweets_count));
        TextView reply4_likes_count = findViewById(R.id.reply4_likes_count);
        reply4_likes_count.setOnClickListener(new CounterClickListener4(this, reply4_likes_count));

        ImageView reply5_tweet_options = findViewById(R.id.reply5_tweet_options);
        reply5_tweet_options.setOnClickListener(new ReplyOptionsMenuListener5(this, reply5_tweet_options, reply5));
        TextView reply5_timestamp = findViewById(R.id.reply5_timestamp);
        reply5_timestamp.setOnClickListener(new ShortWordLimitAltListener(this, reply5_timestamp));
        TextView reply5_profile_name = findViewById(R.id.reply5_profile_name);
        reply5_profile_name.setOnClickListener(new TextActionListener50(this, reply5_profile_name));
        TextView reply5_username = findViewById(R.id.reply5_username);
        reply5_username.setOnClickListener(new Count15AltClick(this, reply5_username));
        ImageView reply5_dp = findViewById(R.id.reply5_dp);
        reply5_dp.setOnClickListener(new ProfilePicDialogListener(this, reply5_profile_name, reply5_username, reply5_dp));
        TextView reply5_tweet_text = findViewById(R.id.reply5_tweet_text);
        reply5_tweet_text.setOnClickListener(new TweetLimitAlt2Listener(this, reply5_tweet_text));
        TextView reply5_replying_to_username = findViewById(R.id.reply5_replying_to_username);
        reply5_replying_to_username.setOnClickListener(new Count15Click(this, reply5_replying_to_username));
        ImageView reply5_tweet_retweet = findViewById(R.id.reply5_tweet_retweet);
        reply5_tweet_retweet.setOnClickListener(new RetweetToggleClick(this, reply5_tweet_retweet));
        ImageView reply5_tweet_like = findViewById(R.id.reply5_tweet_like);
        reply5_tweet_like.setOnClickListener(new LikeToggleClickListener(this, reply5_tweet_like));
        TextView reply5_replies_count = findViewById(R.id.reply5_replies_count);
        reply5_replies_count.setOnClickListener(new CounterClickListener5(this, reply5_replies_count));
        TextView reply5_retweets_count = findViewById(R.id.reply5_retweets_count);
        reply5_retweets_count.setOnClickListener(new SecondaryClickListener(this, reply5_retweets_count));
        TextView reply5_likes_count = findViewById(R.id.reply5_likes_count);
        reply5_likes_count.setOnClickListener(new ToggleLabelClick(this, reply5_likes_count));

        ImageView tweet_options = findViewById(R.id.tweet_options);
        // The main options listener gets every count, every label, the engagement row and the
        // divider, the same views the show flags above act on.
        tweet_options.setOnClickListener(new TweetOptionsMenuListener(this, tweet_options, likes_count, likes_text, engagement, divider, retweets_count, retweets_text, quoted_retweets_count, quoted_retweets_text));
        ImageView tweet_retweet = findViewById(R.id.tweet_retweet);
        tweet_retweet.setOnClickListener(new RetweetToggleListener(this, tweet_retweet));
        ImageView tweet_like = findViewById(R.id.tweet_like);
        tweet_like.setOnClickListener(new LikeToggleListener(this, tweet_like));
        ImageView tweet_image_click = findViewById(R.id.tweet_image);
        // Request code 2 in onActivityResult is the one that loads into this same view, with the
        // same size and rounding as the placeholder.
        tweet_image_click.setOnClickListener(new GalleryPickClick(this));
        TextView profile_name = findViewById(R.id.profile_name);
        profile_name.setOnClickListener(new Count50Click(this, profile_name));
        TextView username = findViewById(R.id.username);
        username.setOnClickListener(new ReplyLimitAlt2Listener(this, username));
        ImageView dp = findViewById(R.id.dp);
        dp.setOnClickListener(new ProfilePictureDialogClick(this, profile_name, username, dp));
        TextView tweet_text = findViewById(R.id.tweet_text);
        tweet_text.setOnClickListener(new Count280Click(this, tweet_text));
        // Time and date are written again from a new Date, replacing what setupTweetPreview set
        // moments earlier with the same patterns.
        Date date = new Date();
        String longTime = String.valueOf(DateFormat.format("HH:mm", date)); //24-HR format
        TextView tweet_timestamp = findViewById(R.id.tweet_timestamp);
        tweet_timestamp.setText(longTime);
        tweet_timestamp.setOnClickListener(new TimePickerClickListener(this, tweet_timestamp));
        String longDate = String.valueOf(DateFormat.format("dd MMM yy", date));
        TextView tweet_date_time = findViewById(R.id.tweet_date);
        tweet_date_time.setText(longDate);
        tweet_date_time.setOnClickListener(new BirthdayPickerListener(this, tweet_date_time));
        TextView twitter_for = findViewById(R.id.twitter_for);
        twitter_for.setOnClickListener(new Count30Click(this, twitter_for));
        TextView retweets_count_click = findViewById(R.id.retweets_count);
        retweets_count_click.setOnClickListener(new ProfileCountClickListener(this, retweets_count_click));
        TextView retweets_text_count_click = findViewById(R.id.retweets_text);
        // The label listeners get the count view, not the label. Tapping retweets_text,
        // quoted_retweets_text or likes_text passes the matching count TextView, so label and
        // number act on the same view.
        retweets_text_count_click.setOnClickListener(new CounterClickListener7(this, retweets_count_click));
        TextView quote_retweets_count_click = findViewById(R.id.quoted_retweets_count);
        quote_retweets_count_click.setOnClickListener(new CounterClickListener3(this, quote_retweets_count_click));
        TextView quote_retweets_text_count_click = findViewById(R.id.quoted_retweets_text);
        quote_retweets_text_count_click.setOnClickListener(new ToggleTitleClick(this, quote_retweets_count_click));
        TextView likes_count_click = findViewById(R.id.likes_count);
        likes_count_click.setOnClickListener(new ToggleTextAltClick(this, likes_count_click));
        TextView likes_text_count_click = findViewById(R.id.likes_text);
        likes_text_count_click.setOnClickListener(new ReplyFormatClickListener(this, likes_count_click));
    }

    /**
     * Only request code 1 is handled. When the first entry of the result is granted, the
     * screenshot is saved at once; otherwise nothing happens and no message appears. An empty
     * grantResults, which Android delivers when the request is interrupted, also falls through.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveScreenshot();
                }
                break;
        }
    }

    /**
     * Rereads the three theme flags from prefs and checks the matching item by position: 3 for
     * light, 4 for dark, 5 for lights out. menu_options must keep those items at those positions.
     * Refreshing the fields here also keeps the already-active tests in onOptionsItemSelected
     * current.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_options, menu);
        isLightTheme = prefs.getBoolean("isLightTheme", true);
        if (isLightTheme) {
            MenuItem itemLight = menu.getItem(3);
            itemLight.setChecked(true);
        }
        isDarkTheme = prefs.getBoolean("isDarkTheme", false);
        if (isDarkTheme) {
            MenuItem itemDark = menu.getItem(4);
            itemDark.setChecked(true);
        }
        isLightsOutTheme = prefs.getBoolean("isLightsOutTheme", false);
        if (isLightsOutTheme) {
            MenuItem itemLightsOut = menu.getItem(5);
            itemLightsOut.setChecked(true);
        }

        return true;
    }
    /**
     * Handles each item by id and returns true for all of them, including a theme item that is
     * already active, where nothing happens. Unknown ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.save:
                // Yes and Cancel share one ScreenshotPermissionListener. DialogInterface passes
                // BUTTON_POSITIVE or BUTTON_NEGATIVE as which, so the one listener can tell the
                // buttons apart.
                AlertDialog.Builder saveDialogBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
                DialogInterface.OnClickListener saveListener = new ScreenshotPermissionListener(this);
                saveDialogBuilder.setMessage("Save to gallery?");
                saveDialogBuilder.setPositiveButton("Yes", saveListener);
                saveDialogBuilder.setNegativeButton("Cancel", saveListener);
                saveDialogBuilder.show();

                return true;
            case R.id.saved_users:
                Intent intent = new Intent(MainActivity.this, SavedUsersActivity.class);
                intent.putExtra("isMenuClick",true);
                MainActivity.this.startActivity(intent);

                return true;
            case R.id.reset:
                AlertDialog.Builder resetDialogBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
                // The same one-listener pattern as the save dialog, with ConfirmDialogListener
                // receiving both buttons.
                DialogInterface.OnClickListener resetListener = new ConfirmDialogListener(this);
                resetDialogBuilder.setMessage("Reset post? Your saved changes will be lost.");
                resetDialogBuilder.setPositiveButton("Yes", resetListener);
                resetDialogBuilder.setNegativeButton("Cancel", resetListener);
                resetDialogBuilder.show();

                return true;
            case R.id.rate:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.obvezo.www.whitebird");
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(rateIntent);

                return true;
            case R.id.mail:
                String[] TO = {"feedback@mail.example"};
                // ACTION_SENDTO with a bare mailto: Uri limits the chooser to mail apps. Recipient
                // and subject travel as extras.
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                mailIntent.setData(Uri.parse("mailto:"));
                mailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "White Bird App");

                startActivity(Intent.createChooser(mailIntent, "Mail us"));
                return true;
            case R.id.invite:
                // ACTION_SEND with type text/plain offers the invite text to any app that accepts
                // shared text, through a chooser.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "I'm inviting you to download White Bird app from Playstore. It is a very useful tool. Download at https://play.google.com/store/apps/details?id=com.obvezo.www.whitebird");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Invite"));

                return true;
            case R.id.light_theme:
                // Writes all three flags so exactly one is true, then recreate() reruns onCreate,
                // which reads them back to choose night mode and layout. apply() writes to disk in
                // the background, but the in-memory preferences change at once, so the recreated
                // activity already sees the new values. Choosing the active theme again skips all
                // of this.
                if (!isLightTheme) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isLightTheme", true);
                    editor.putBoolean("isDarkTheme", false);
                    editor.putBoolean("isLightsOutTheme", false);
                    editor.apply();
                    item.setChecked(true);
                    recreate();
                }

                return true;
            case R.id.dark_theme:
                // Same pattern as the light theme, leaving only isDarkTheme true.
                if (!isDarkTheme) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isLightTheme", false);
                    editor.putBoolean("isDarkTheme", true);
                    editor.putBoolean("isLightsOutTheme", false);
                    editor.apply();
                    item.setChecked(true);
                    recreate();
                }

                return true;
            case R.id.light_out_theme:
                // Same pattern again, leaving only isLightsOutTheme true.
                if (!isLightsOutTheme) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("isLightTheme", false);
                    editor.putBoolean("isDarkTheme", false);
                    editor.putBoolean("isLightsOutTheme", true);
                    editor.apply();
                    item.setChecked(true);
                    recreate();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
