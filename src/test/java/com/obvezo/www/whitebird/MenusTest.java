/*
 * Checks MainActivity's popup and options menus through Robolectric. Each case starts the activity
 * and opens a menu by tapping a view or clicking an options item. It then uses TestSupport's
 * checked and pick to read marks and choose items. Results are read back as visibilities, widths,
 * toasts, started intents and stored preferences. Several cases start a second activity to check
 * that menu choices carry over into it. themesAreStoredAndApplied also reads the myPrefsKey
 * preferences directly.
 */
package com.obvezo.www.whitebird;

import static com.obvezo.www.whitebird.TestSupport.answer;
import static com.obvezo.www.whitebird.TestSupport.checked;
import static com.obvezo.www.whitebird.TestSupport.pick;
import static com.obvezo.www.whitebird.TestSupport.press;
import static com.obvezo.www.whitebird.TestSupport.resourceOf;
import static com.obvezo.www.whitebird.TestSupport.shown;
import static com.obvezo.www.whitebird.TestSupport.start;
import static com.obvezo.www.whitebird.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** The reply, main tweet, quoted tweet and app menus. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    @Test
    public void replyMenuTogglesBadgesAndCounts() {
        MainActivity activity = start();
        // Three taps show replies 1 to 3, so reply 3's views and menu are in play.
        tap(activity, R.id.tweet_reply);
        tap(activity, R.id.tweet_reply);
        tap(activity, R.id.tweet_reply);
        View verified = activity.findViewById(R.id.reply3_verified);
        View badge = activity.findViewById(R.id.reply3_protected);
        // A shown badge must also have a width above zero, since the checks below expect hidden
        // badges at width zero.
        assertTrue(verified.getVisibility() == View.VISIBLE && verified.getLayoutParams().width > 0);
        assertFalse(shown(activity, R.id.reply3_protected));

        tap(activity, R.id.reply3_tweet_options);
        // Reply 3's menu opens with items 0, 2, 3 and 4 checked and item 1 unchecked, matching
        // verified shown and protected hidden.
        assertTrue(checked(0) && !checked(1) && checked(2) && checked(3) && checked(4));
        // The four picks turn verified off, protected on, and the likes and retweets counts off,
        // reopening the menu before each.
        pick(R.id.reply3_verified_profile);
        tap(activity, R.id.reply3_tweet_options);
        pick(R.id.reply3_protected_profile);
        tap(activity, R.id.reply3_tweet_options);
        pick(R.id.reply3_show_likes);
        tap(activity, R.id.reply3_tweet_options);
        pick(R.id.reply3_show_retweets);
        assertTrue(verified.getVisibility() != View.VISIBLE && verified.getLayoutParams().width == 0);
        // When shown, the protected badge gets a width of 18 dp converted to pixels.
        assertTrue(badge.getVisibility() == View.VISIBLE && badge.getLayoutParams().width == activity.dpToPx(18));
        // The two counts hide differently: likes becomes INVISIBLE and retweets GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.reply3_likes_count).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.reply3_retweets_count).getVisibility());

        // The menu opens again with the marks the toggles left.
        tap(activity, R.id.reply3_tweet_options);
        // Items 0, 3 and 4 went to unchecked and item 1 to checked; item 2 was not picked and
        // stays checked.
        assertTrue(!checked(0) && checked(1) && checked(2) && !checked(3) && !checked(4));
    }

    @Test
    public void repliesAreDeletedLastFirst() {
        MainActivity activity = start();
        int[] replies = {R.id.reply1, R.id.reply2, R.id.reply3, R.id.reply4, R.id.reply5};
        int[] options = {R.id.reply1_tweet_options, R.id.reply2_tweet_options, R.id.reply3_tweet_options,
            R.id.reply4_tweet_options, R.id.reply5_tweet_options};
        int[] deletes = {R.id.reply1_delete, R.id.reply2_delete, R.id.reply3_delete, R.id.reply4_delete, R.id.reply5_delete};
        // Deleting reply i is refused while reply i+1 exists, and the toast names the reply to
        // delete first.
        String[] refusals = {"Delete second reply first", "Delete third reply first", "Delete fourth reply first",
            "Delete fifth reply first"};
        for (int reply : replies) {
            tap(activity, R.id.tweet_reply);
        }
        // Reply 2's retweet is clicked so the later checks can tell whether a delete resets that
        // reply's icons.
        tap(activity, R.id.reply2_tweet_retweet);
        for (int i = 0; i < 4; i++) {
            tap(activity, options[i]);
            pick(deletes[i]);
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            assertTrue(shown(activity, replies[i]));
        }
        // A refused delete leaves the reply's icons as they were.
        assertEquals(R.drawable.icon_retweet_clicked, resourceOf(activity.findViewById(R.id.reply2_tweet_retweet)));
        // Deleting from the fifth back to the first succeeds and hides each reply in turn.
        for (int i = 4; i >= 0; i--) {
            tap(activity, options[i]);
            pick(deletes[i]);
            assertFalse(shown(activity, replies[i]));
        }
        // Deleting reply 2 put its retweet icon back to unclicked.
        assertEquals(R.drawable.icon_retweet_unclicked, resourceOf(activity.findViewById(R.id.reply2_tweet_retweet)));
        // Once all are deleted, the next reply tap shows reply 1 again, not reply 2.
        tap(activity, R.id.tweet_reply);
        assertTrue(shown(activity, R.id.reply1));
        assertFalse(shown(activity, R.id.reply2));
    }

    @Test
    public void mainTweetOptionsAreShownStoredAndRestored() {
        MainActivity activity = start();
        tap(activity, R.id.tweet_options);
        // The main menu has seven items; at first only 2, 4, 5 and 6 are checked.
        assertTrue(!checked(0) && !checked(1) && checked(2) && !checked(3) && checked(4) && checked(5) && checked(6));
        int[] items = {R.id.add_image, R.id.protected_profile, R.id.verified_profile, R.id.quote_tweet, R.id.show_likes};
        // Picks add image, protected, verified off, quote tweet and likes off, reopening the menu
        // for each.
        for (int item : items) {
            tap(activity, R.id.tweet_options);
            pick(item);
        }
        assertTrue(shown(activity, R.id.tweet_image));
        assertTrue(shown(activity, R.id.main_protected));
        assertFalse(shown(activity, R.id.verified));
        assertTrue(shown(activity, R.id.quoted_tweet_rl));
        assertFalse(shown(activity, R.id.likes_count));
        assertFalse(shown(activity, R.id.likes_text));

        // A second activity shows the same choices, so they are stored and not only applied to the
        // first activity's views.
        MainActivity next = start();
        assertTrue(shown(next, R.id.tweet_image));
        assertTrue(shown(next, R.id.main_protected));
        assertFalse(shown(next, R.id.verified));
        assertTrue(shown(next, R.id.quoted_tweet_rl));
        assertFalse(shown(next, R.id.likes_count));
        assertTrue(shown(next, R.id.retweets_count));
        tap(next, R.id.tweet_options);
        // The new activity's marks follow the choices: 0, 1, 3 and 5 checked, 2 and 4 not.
        assertTrue(checked(0) && checked(1) && !checked(2) && checked(3) && !checked(4) && checked(5));
    }

    @Test
    public void countsRowHidesOnlyWhenAllThreeCountsAreOff() {
        MainActivity activity = start();
        // Likes, retweets, then quoted tweets are turned off in turn; the engagement row and its
        // divider stay shown until the third.
        int[] items = {R.id.show_likes, R.id.show_retweets, R.id.show_quoted_tweets};
        for (int item : items) {
            assertTrue(shown(activity, R.id.engagement));
            assertTrue(shown(activity, R.id.divider2));
            tap(activity, R.id.tweet_options);
            pick(item);
        }
        assertFalse(shown(activity, R.id.engagement));
        assertFalse(shown(activity, R.id.divider2));
        // A new activity also starts with the row hidden.
        assertFalse(shown(start(), R.id.engagement));

        tap(activity, R.id.tweet_options);
        // Turning any one count back on shows the row again, with only that count.
        pick(R.id.show_retweets);
        assertTrue(shown(activity, R.id.engagement));
        assertTrue(shown(activity, R.id.divider2));
        assertTrue(shown(activity, R.id.retweets_count));
        assertFalse(shown(activity, R.id.likes_count));
    }

    @Test
    public void quotedTweetMenuTogglesItsBadges() {
        MainActivity activity = start();
        // The quoted tweet is turned on first, so its options button is shown.
        tap(activity, R.id.tweet_options);
        pick(R.id.quote_tweet);
        tap(activity, R.id.qt_options);
        // The quoted tweet menu opens with item 0 unchecked and item 1 checked.
        assertTrue(!checked(0) && checked(1));
        pick(R.id.qt_protected_profile);
        tap(activity, R.id.qt_options);
        pick(R.id.qt_verified_profile);
        assertTrue(shown(activity, R.id.qt_protected));
        assertFalse(shown(activity, R.id.qt_verified));
        tap(activity, R.id.qt_options);
        assertTrue(checked(0) && !checked(1));
    }

    @Test
    public void resetAsksThenRestoresTheStartingPost() {
        MainActivity activity = start();
        tap(activity, R.id.profile_name);
        answer(R.id.edit_text_alert, "Alice", AlertDialog.BUTTON_POSITIVE);
        tap(activity, R.id.tweet_reply);
        tap(activity, R.id.tweet_like);

        // Reset asks first, and the negative button keeps the edited name.
        shadowOf(activity).clickMenuItem(R.id.reset);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Alice", ((TextView) activity.findViewById(R.id.profile_name)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.reset);
        // Confirming restores the starting name, hides the reply, unclicks the like and lets the
        // next tap show reply 1 again.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("ProfileName", ((TextView) activity.findViewById(R.id.profile_name)).getText().toString());
        assertFalse(shown(activity, R.id.reply1));
        assertEquals(R.drawable.icon_love_unclicked, resourceOf(activity.findViewById(R.id.tweet_like)));
        tap(activity, R.id.tweet_reply);
        assertTrue(shown(activity, R.id.reply1));
    }

    @Test
    public void rateMailAndInviteStartTheirIntents() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens a view intent whose URI ends with the app's package id.
        assertTrue(rate.getDataString().endsWith("id=com.obvezo.www.whitebird"));

        shadowOf(activity).clickMenuItem(R.id.mail);
        // Mail and invite go through a chooser, so the real intent is read from its EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("White Bird App", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(activity).clickMenuItem(R.id.invite);
        Intent invite = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).startsWith("I'm inviting you"));
    }

    @Test
    public void themesAreStoredAndApplied() {
        MainActivity light = start();
        int lightBackground = background(light);
        assertTrue(themeItems(light)[0]);
        // Choosing the dark theme stores isDarkTheme as true and isLightTheme as false.
        shadowOf(light).clickMenuItem(R.id.dark_theme);
        SharedPreferences prefs = light.getSharedPreferences("myPrefsKey", 0);
        assertTrue(prefs.getBoolean("isDarkTheme", false));
        assertFalse(prefs.getBoolean("isLightTheme", true));

        // A theme shows in activities started afterwards, compared by the main layout's background
        // colour.
        MainActivity dark = start();
        boolean[] marks = themeItems(dark);
        assertTrue(!marks[0] && marks[1] && !marks[2]);
        assertNotEquals(lightBackground, background(dark));
        shadowOf(dark).clickMenuItem(R.id.light_out_theme);
        MainActivity lightsOut = start();
        assertTrue(themeItems(lightsOut)[2]);
        assertNotEquals(background(dark), background(lightsOut));
        shadowOf(lightsOut).clickMenuItem(R.id.light_theme);
        // Going back to light gives the same background as the first activity.
        assertEquals(lightBackground, background(start()));
    }

    private static int background(MainActivity activity) {
        // The cast needs the main layout's background to be a plain ColorDrawable.
        return ((ColorDrawable) activity.findViewById(R.id.main_rl).getBackground()).getColor();
    }

    private static boolean[] themeItems(MainActivity activity) {
        // Builds a fresh options menu on the activity; items 3, 4 and 5 hold the light, dark and
        // lights-out marks.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return new boolean[] {menu.getItem(3).isChecked(), menu.getItem(4).isChecked(), menu.getItem(5).isChecked()};
    }
}
