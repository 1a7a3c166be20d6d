/*
 * Robolectric tests that drive MainActivity through the TestSupport helpers and check, by the
 * centre pixel of each image view, that a picked picture lands where it should. Tapping an avatar
 * opens a dialog whose positive button starts a gallery pick (ACTION_PICK on external images) and
 * whose negative button starts SavedUsersActivity; the test answers each start with a result
 * intent. One test walks every avatar both ways, one maps request codes 1 to 17 onto seventeen
 * image views in order, and one saves a user through AddUserActivity and then picks it back into a
 * reply. Native graphics mode gives the bitmaps real pixels to read.
 */
package com.obvezo.www.whitebird;

import static com.obvezo.www.whitebird.TestSupport.answer;
import static com.obvezo.www.whitebird.TestSupport.idle;
import static com.obvezo.www.whitebird.TestSupport.pick;
import static com.obvezo.www.whitebird.TestSupport.picture;
import static com.obvezo.www.whitebird.TestSupport.press;
import static com.obvezo.www.whitebird.TestSupport.result;
import static com.obvezo.www.whitebird.TestSupport.start;
import static com.obvezo.www.whitebird.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;

/** Pictures from the gallery or a saved user, and the saved users themselves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesAndUsersTest {
    /**
     * Reads the middle pixel of the view's bitmap, (4, 4) for the 8x8 pictures used here; since
     * every test picture is one flat colour, that pixel stands for the whole image. A drawable
     * that is not a BitmapDrawable makes the cast throw.
     */
    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void eachAvatarComesFromTheGalleryOrASavedUser() throws Exception {
        MainActivity activity = start();
        // The two menu picks, add_image and quote_tweet, come before any tap on tweet_image or any
        // use of the quote avatar qt_dp in this test.
        tap(activity, R.id.tweet_options);
        pick(R.id.add_image);
        tap(activity, R.id.tweet_options);
        pick(R.id.quote_tweet);
        tap(activity, R.id.tweet_image);
        // Each call takes the next queued start from the shadow, so every pick below sees only the
        // intent its own tap started.
        ShadowActivity.IntentForResult imagePick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, imagePick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imagePick.intent.getData());
        shadowOf(activity).receiveResult(imagePick.intent, Activity.RESULT_OK, result(picture(Color.GREEN)));
        assertEquals(Color.GREEN, centre(activity.findViewById(R.id.tweet_image)));

        // Each row holds the avatar view, the request code its gallery pick must use, and that
        // tweet's name and username views; codes run 1 and 3 to 8 because code 2 belongs to the
        // tweet image, as the next test's ordering shows.
        int[][] avatars = {{R.id.dp, 1, R.id.profile_name, R.id.username},
            {R.id.reply1_dp, 3, R.id.reply1_profile_name, R.id.reply1_username},
            {R.id.reply2_dp, 4, R.id.reply2_profile_name, R.id.reply2_username},
            {R.id.reply3_dp, 5, R.id.reply3_profile_name, R.id.reply3_username},
            {R.id.reply4_dp, 6, R.id.reply4_profile_name, R.id.reply4_username},
            {R.id.reply5_dp, 7, R.id.reply5_profile_name, R.id.reply5_username},
            {R.id.qt_dp, 8, R.id.qt_profile_name, R.id.qt_username}};
        Uri red = picture(Color.RED);
        // The blue avatar goes back as PNG bytes in the "Avi" extra, not as a URI, matching how a
        // saved user is handed back.
        ByteArrayOutputStream blue = new ByteArrayOutputStream();
        Bitmap blueAvatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        blueAvatar.eraseColor(Color.BLUE);
        blueAvatar.compress(Bitmap.CompressFormat.PNG, 100, blue);
        for (int[] avatar : avatars) {
            ImageView view = activity.findViewById(avatar[0]);
            // Red must be absent first, so the later red check proves this view's own pick changed
            // it.
            assertNotEquals(Color.RED, centre(view));
            tap(activity, avatar[0]);
            press(AlertDialog.BUTTON_POSITIVE);
            ShadowActivity.IntentForResult pickIntent = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pickIntent.intent.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pickIntent.intent.getData());
            assertEquals(avatar[1], pickIntent.requestCode);
            shadowOf(activity).receiveResult(pickIntent.intent, Activity.RESULT_OK, result(red));
            assertEquals(Color.RED, centre(view));

            // The same avatar from a saved user also fills that tweet's name and username.
            tap(activity, avatar[0]);
            press(AlertDialog.BUTTON_NEGATIVE);
            ShadowActivity.IntentForResult usersPick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(SavedUsersActivity.class.getName(), usersPick.intent.getComponent().getClassName());
            // Every avatar's saved-user pick uses request code 0, and the result carries only
            // name, username and picture, so which tweet gets filled depends on the avatar tapped
            // last.
            assertEquals(0, usersPick.requestCode);
            shadowOf(activity).receiveResult(usersPick.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("ProfileName", "Name " + avatar[1]).putExtra("Username", "user" + avatar[1])
                    .putExtra("Avi", blue.toByteArray()));
            assertEquals(Color.BLUE, centre(view));
            // The number from the row also ends up in the texts, e.g. reply2 expects "Name 4" and
            // "user4".
            assertEquals("Name " + avatar[1], ((TextView) activity.findViewById(avatar[2])).getText().toString());
            assertEquals("user" + avatar[1], ((TextView) activity.findViewById(avatar[3])).getText().toString());
        }
    }

    @Test
    public void resultCodesLandOnTheirViews() throws Exception {
        MainActivity activity = start();
        // The order matters: request code c must land on views[c - 1], so code 1 fills dp, code 2
        // the tweet image and code 17 tweet_image_44.
        int[] views = {R.id.dp, R.id.tweet_image, R.id.reply1_dp, R.id.reply2_dp, R.id.reply3_dp, R.id.reply4_dp,
            R.id.reply5_dp, R.id.qt_dp, R.id.tweet_image_21, R.id.tweet_image_22, R.id.tweet_image_31,
            R.id.tweet_image_32, R.id.tweet_image_33, R.id.tweet_image_41, R.id.tweet_image_42,
            R.id.tweet_image_43, R.id.tweet_image_44};
        Uri blue = picture(Color.BLUE);
        // An out-of-range code and a cancelled result; the loop right after overwrites every view,
        // so these two calls only have to return without throwing.
        activity.onActivityResult(18, Activity.RESULT_OK, result(blue));
        activity.onActivityResult(1, Activity.RESULT_CANCELED, result(blue));
        for (int id : views) {
            ((ImageView) activity.findViewById(id)).setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        }
        for (int code = 1; code <= 17; code++) {
            activity.onActivityResult(code, Activity.RESULT_OK, result(blue));
            for (int i = 0; i < views.length; i++) {
                int colour = centre(activity.findViewById(views[i]));
                // Results accumulate: after code 3, views 0 to 2 are blue and views 3 onward are
                // not, so each step checks both that its view filled and that no later view did.
                assertEquals("code " + code + " view " + i, i < code, colour == Color.BLUE);
            }
        }
    }

    @Test
    public void savedUserIsAddedListedAndPicked() throws Exception {
        MainActivity main = start();
        shadowOf(main).clickMenuItem(R.id.saved_users);
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        // Robolectric does not start the next activity, so the test builds SavedUsersActivity
        // itself from the captured intent, as it does for AddUserActivity and the picker below.
        assertTrue(listIntent.getBooleanExtra("isMenuClick", false));
        SavedUsersActivity list = Robolectric.buildActivity(SavedUsersActivity.class, listIntent).setup().get();
        tap(list, R.id.add_user);

        AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        tap(add, R.id.add_user_name);
        // The name is typed with spaces round it, and the picked user later reads "Jane", so the
        // name is trimmed on the way.
        answer(R.id.edit_text_alert, " Jane ", AlertDialog.BUTTON_POSITIVE);
        tap(add, R.id.add_user_username);
        answer(R.id.edit_text_alert, "jane_d", AlertDialog.BUTTON_POSITIVE);
        tap(add, R.id.add_user_username);
        // A blank second username answer still leaves "jane_d" in the result, so a blank entry
        // does not replace the earlier value.
        answer(R.id.edit_text_alert, "  ", AlertDialog.BUTTON_POSITIVE);
        tap(add, R.id.add_user_avi);
        ShadowActivity.IntentForResult avatarPick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, avatarPick.intent.getData());
        shadowOf(add).receiveResult(avatarPick.intent, Activity.RESULT_OK, result(picture(Color.MAGENTA)));
        tap(add, R.id.save_user);
        // Saving finishes AddUserActivity, so the user is already stored when the picker below is
        // built.
        assertTrue(add.isFinishing());

        // The profile picker lists the new user; a tap hands it back to the tweet.
        tap(main, R.id.reply2_dp);
        press(AlertDialog.BUTTON_NEGATIVE);
        ShadowActivity.IntentForResult usersPick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(0, usersPick.requestCode);
        SavedUsersActivity picker = Robolectric.buildActivity(SavedUsersActivity.class, usersPick.intent).setup().get();
        ListView users = picker.findViewById(R.id.users_list);
        // Exactly one row: the user saved above, and no other.
        assertEquals(1, users.getAdapter().getCount());
        users.performItemClick(users.getAdapter().getView(0, null, users), 0, 0);
        // Runs work the item click posted on the main looper before the result is read.
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result intent is handed to the main activity by hand, as the real platform
        // would on finishing.
        shadowOf(main).receiveResult(usersPick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Jane", ((TextView) main.findViewById(R.id.reply2_profile_name)).getText().toString());
        assertEquals("jane_d", ((TextView) main.findViewById(R.id.reply2_username)).getText().toString());
        assertEquals(Color.MAGENTA, centre(main.findViewById(R.id.reply2_dp)));
    }
}
