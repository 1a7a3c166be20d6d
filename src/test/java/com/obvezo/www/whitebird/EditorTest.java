/*
 * Drives MainActivity through Robolectric to check the editable post end to end. Each case gets an
 * activity from TestSupport.start, taps views, answers dialogs, then reads back texts,
 * visibilities and drawables through the shared helpers. The cases cover the starting values, the
 * text and count dialogs, hashtag and mention links, the time and date pickers, icon toggles under
 * two themes, adding replies and sharing.
 */
package com.obvezo.www.whitebird;

import static com.obvezo.www.whitebird.TestSupport.answer;
import static com.obvezo.www.whitebird.TestSupport.idle;
import static com.obvezo.www.whitebird.TestSupport.latestDialog;
import static com.obvezo.www.whitebird.TestSupport.press;
import static com.obvezo.www.whitebird.TestSupport.resourceOf;
import static com.obvezo.www.whitebird.TestSupport.shown;
import static com.obvezo.www.whitebird.TestSupport.start;
import static com.obvezo.www.whitebird.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.HashtagSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/** The starting post, texts, counts, time and date, icons, replies, share. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Reads the shown text of a view by id; the cast fails if the id is not a TextView.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheStartingPost() {
        MainActivity activity = start();
        assertEquals("ProfileName", text(activity, R.id.profile_name));
        assertEquals("username", text(activity, R.id.username));
        assertEquals("MainTweet", text(activity, R.id.tweet_text));
        assertEquals("65", text(activity, R.id.retweets_count));
        assertEquals("15", text(activity, R.id.quoted_retweets_count));
        assertEquals("989", text(activity, R.id.likes_count));
        // Compared with today's date formatted the same way, so the check assumes the day does not
        // change between start and check.
        assertEquals(String.valueOf(DateFormat.format("dd MMM yy", new Date())), text(activity, R.id.tweet_date));
        // The time's value is not fixed here, so only its shape is checked: two digits, a colon,
        // two digits.
        assertTrue(text(activity, R.id.tweet_timestamp).matches("\\d\\d:\\d\\d"));
        for (int reply : new int[] {R.id.reply1, R.id.reply2, R.id.reply3, R.id.reply4, R.id.reply5}) {
            assertFalse(shown(activity, reply));
        }
        assertTrue(shown(activity, R.id.verified));
        assertFalse(shown(activity, R.id.tweet_image));
        // The retweet icon starts with its unclicked drawable.
        assertEquals(R.drawable.icon_retweet_unclicked, resourceOf(activity.findViewById(R.id.tweet_retweet)));
    }

    @Test
    public void textDialogSetsTrimmedTextWithinItsLimit() {
        MainActivity activity = start();
        tap(activity, R.id.profile_name);
        EditText field = latestDialog().findViewById(R.id.edit_text_alert);
        assertEquals("ProfileName", field.getText().toString());
        // Setting 80 characters keeps 50, which shows the profile name field is filtered to 50.
        field.setText("x".repeat(80));
        assertEquals(50, field.getText().length());
        // Surrounding spaces are dropped: "  Alice  " is shown as Alice.
        answer(R.id.edit_text_alert, "  Alice  ", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Alice", text(activity, R.id.profile_name));
        tap(activity, R.id.reply3_timestamp);
        field = latestDialog().findViewById(R.id.edit_text_alert);
        field.setText("x".repeat(80));
        // The reply timestamp field keeps only 9 of the same 80 characters.
        assertEquals(9, field.getText().length());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("x".repeat(9), text(activity, R.id.reply3_timestamp));

        // An all-space answer and a cancelled answer both leave the earlier name, Alice, in place.
        tap(activity, R.id.profile_name);
        answer(R.id.edit_text_alert, "   ", AlertDialog.BUTTON_POSITIVE);
        tap(activity, R.id.profile_name);
        answer(R.id.edit_text_alert, "Bob", AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Alice", text(activity, R.id.profile_name));
    }

    @Test
    public void tweetTextLinksTagsAndNames() {
        MainActivity activity = start();
        tap(activity, R.id.tweet_text);
        // In "hi @bob #x", @bob spans indexes 3 to 7 and #x ends at 10, the end of the text, so a
        // word at the very end still links.
        answer(R.id.edit_text_alert, "hi @bob #x", AlertDialog.BUTTON_POSITIVE);
        Spanned shownText = (Spanned) ((TextView) activity.findViewById(R.id.tweet_text)).getText();
        HashtagSpan[] spans = shownText.getSpans(0, shownText.length(), HashtagSpan.class);
        assertEquals(2, spans.length);
        assertEquals("@bob", spans[0].text);
        assertEquals(3, shownText.getSpanStart(spans[0]));
        assertEquals(7, shownText.getSpanEnd(spans[0]));
        assertEquals("#x", spans[1].text);
        assertEquals(10, shownText.getSpanEnd(spans[1]));
        // Clicking a span is checked only for not throwing.
        spans[1].onClick(activity.findViewById(R.id.tweet_text));
    }

    @Test
    public void markersRestartAWordAndALastMarkerLinksNothing() {
        MainActivity activity = start();
        tap(activity, R.id.quoted_tweet_text);
        // In "#a#b ", the second # starts a new word, so only #b gets a span and #a gets none.
        answer(R.id.edit_text_alert, "#a#b ", AlertDialog.BUTTON_POSITIVE);
        Spanned shownText = (Spanned) ((TextView) activity.findViewById(R.id.quoted_tweet_text)).getText();
        HashtagSpan[] spans = shownText.getSpans(0, shownText.length(), HashtagSpan.class);
        assertEquals(1, spans.length);
        assertEquals("#b", spans[0].text);

        tap(activity, R.id.quoted_tweet_text);
        // A final # with nothing after it is shown as typed and links nothing.
        answer(R.id.edit_text_alert, "see #", AlertDialog.BUTTON_POSITIVE);
        shownText = (Spanned) ((TextView) activity.findViewById(R.id.quoted_tweet_text)).getText();
        assertEquals("see #", shownText.toString());
        assertEquals(0, shownText.getSpans(0, shownText.length(), HashtagSpan.class).length);
    }

    @Test
    public void countDialogShowsCompactCountsAndIgnoresEmptyOrZero() {
        MainActivity activity = start();
        tap(activity, R.id.retweets_count);
        // Example: 1500 is shown as 1.5K.
        answer(R.id.edit_number_alert, "1500", AlertDialog.BUTTON_POSITIVE);
        assertEquals("1.5K", text(activity, R.id.retweets_count));

        tap(activity, R.id.likes_text);
        // Answering the dialog opened from the likes label sets the likes count; 2000000 is shown
        // as 2M, with no .0.
        answer(R.id.edit_number_alert, "2000000", AlertDialog.BUTTON_POSITIVE);
        assertEquals("2M", text(activity, R.id.likes_count));

        tap(activity, R.id.retweets_text);
        // An empty answer, 0 and the non-integer 1.5 each leave the count at 1.5K.
        answer(R.id.edit_number_alert, "", AlertDialog.BUTTON_POSITIVE);
        tap(activity, R.id.retweets_count);
        answer(R.id.edit_number_alert, "0", AlertDialog.BUTTON_POSITIVE);
        assertEquals("1.5K", text(activity, R.id.retweets_count));
        tap(activity, R.id.retweets_count);
        answer(R.id.edit_number_alert, "1.5", AlertDialog.BUTTON_POSITIVE);
        assertEquals("1.5K", text(activity, R.id.retweets_count));
        tap(activity, R.id.retweets_count);
        // 3000000000 is above the int range, yet it is accepted and shown as 3000M, so millions
        // are not rolled into a larger unit.
        answer(R.id.edit_number_alert, "3000000000", AlertDialog.BUTTON_POSITIVE);
        assertEquals("3000M", text(activity, R.id.retweets_count));
    }

    @Test
    public void timeAndDatePickersWriteTheirFormats() {
        MainActivity activity = start();
        tap(activity, R.id.tweet_timestamp);
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set directly and its positive button clicked; hour 9 and minute 5 are
        // written zero-padded as 09:05.
        timeDialog.updateTime(9, 5);
        timeDialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("09:05", text(activity, R.id.tweet_timestamp));

        tap(activity, R.id.tweet_date);
        DatePickerDialog dateDialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 2 is March: 2024-03-07 shows as 07 Mar 24.
        dateDialog.updateDate(2024, 2, 7);
        dateDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("07 Mar 24", text(activity, R.id.tweet_date));
    }

    @Test
    public void retweetAndLikeIconsToggleOnTheTweetAndEachReply() {
        MainActivity activity = start();
        // Each row holds the icon view, the drawable expected after one tap and the drawable after
        // a second tap, for the tweet and all five replies.
        int[][] icons = {
            {R.id.tweet_retweet, R.drawable.icon_retweet_clicked, R.drawable.icon_retweet_unclicked},
            {R.id.tweet_like, R.drawable.icon_love_clicked, R.drawable.icon_love_unclicked},
            {R.id.reply1_tweet_retweet, R.drawable.icon_retweet_clicked, R.drawable.icon_retweet_unclicked},
            {R.id.reply1_tweet_like, R.drawable.icon_love_clicked, R.drawable.icon_love_unclicked},
            {R.id.reply2_tweet_retweet, R.drawable.icon_retweet_clicked, R.drawable.icon_retweet_unclicked},
            {R.id.reply2_tweet_like, R.drawable.icon_love_clicked, R.drawable.icon_love_unclicked},
            {R.id.reply3_tweet_retweet, R.drawable.icon_retweet_clicked, R.drawable.icon_retweet_unclicked},
            {R.id.reply3_tweet_like, R.drawable.icon_love_clicked, R.drawable.icon_love_unclicked},
            {R.id.reply4_tweet_retweet, R.drawable.icon_retweet_clicked, R.drawable.icon_retweet_unclicked},
            {R.id.reply4_tweet_like, R.drawable.icon_love_clicked, R.drawable.icon_love_unclicked},
            {R.id.reply5_tweet_retweet, R.drawable.icon_retweet_clicked, R.drawable.icon_retweet_unclicked},
            {R.id.reply5_tweet_like, R.drawable.icon_love_clicked, R.drawable.icon_love_unclicked},
        };
        // All are clicked first, so two icons sharing one state would show up here.
        for (int[] icon : icons) {
            tap(activity, icon[0]);
        }
        // One icon at a time is checked as clicked, tapped back, then checked as unclicked.
        for (int[] icon : icons) {
            assertEquals(icon[1], resourceOf(activity.findViewById(icon[0])));
            tap(activity, icon[0]);
            assertEquals(icon[2], resourceOf(activity.findViewById(icon[0])));
        }
    }

    @Test
    public void unclickedIconsTakeTheThemeGrey() {
        // Pairs each expected grey with a theme: 1 turns on dark and 2 turns on lights-out, with
        // light off in both.
        int[][] themes = {{R.color.light_grey, 1}, {R.color.lightsoutThemeGrey, 2}};
        for (int[] theme : themes) {
            activityPrefs().edit().putBoolean("isLightTheme", false)
                    .putBoolean("isDarkTheme", theme[1] == 1).putBoolean("isLightsOutTheme", theme[1] == 2).commit();
            // The activity starts after the commit, so it reads the chosen theme.
            MainActivity activity = start();
            int grey = activity.getResources().getColor(theme[0]);
            for (int id : new int[] {R.id.tweet_retweet, R.id.tweet_like, R.id.reply3_tweet_like}) {
                tap(activity, id);
                // A clicked icon has no tint; unclicking puts back a tint in the theme's grey.
                assertEquals(null, ((ImageView) activity.findViewById(id)).getImageTintList());
                tap(activity, id);
                assertEquals(grey, ((ImageView) activity.findViewById(id)).getImageTintList().getDefaultColor());
            }
        }
    }

    /**
     * The same file name and mode MenusTest uses to read the theme flags.
     */
    private static android.content.SharedPreferences activityPrefs() {
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", 0);
    }

    @Test
    public void repliesShowInOrderUpToFive() {
        MainActivity activity = start();
        int[] replies = {R.id.reply1, R.id.reply2, R.id.reply3, R.id.reply4, R.id.reply5};
        // After tap i, replies 0 to i are shown and the rest stay hidden, so replies appear
        // strictly in order.
        for (int i = 0; i < replies.length; i++) {
            tap(activity, R.id.tweet_reply);
            for (int j = 0; j < replies.length; j++) {
                assertEquals(j <= i, shown(activity, replies[j]));
            }
        }
        // A sixth tap adds nothing and shows this toast instead.
        tap(activity, R.id.tweet_reply);
        assertEquals("You can add only 5 replies.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheTweetText() {
        MainActivity activity = start();
        // The tweet text is set first, so the share carries a known string.
        tap(activity, R.id.tweet_text);
        answer(R.id.edit_text_alert, "Hello there", AlertDialog.BUTTON_POSITIVE);
        tap(activity, R.id.tweet_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Hello there", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
