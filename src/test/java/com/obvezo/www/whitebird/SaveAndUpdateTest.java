/*
 * Robolectric tests of two MainActivity flows: saving the post view as a JPEG into the MediaStore
 * gallery behind a confirm dialog and the storage permission, and showing an update button when
 * the update manager reports an update. The gallery helper reads back every stored image as bytes,
 * so counts and contents can be checked after each step. The update test sets the static
 * availability flag on AppUpdateManager before starting the activity, and an after-hook puts it
 * back so it cannot leak into other tests.
 */
package com.obvezo.www.whitebird;

import static com.obvezo.www.whitebird.TestSupport.idle;
import static com.obvezo.www.whitebird.TestSupport.latestDialog;
import static com.obvezo.www.whitebird.TestSupport.press;
import static com.obvezo.www.whitebird.TestSupport.shown;
import static com.obvezo.www.whitebird.TestSupport.start;
import static com.obvezo.www.whitebird.TestSupport.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Saving the post as a picture, and the update check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveAndUpdateTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @After
    public void noUpdate() {
        // updateAvailability is static and outlives a single test, so it is reset after every
        // test, not only the one that changes it.
        AppUpdateManager.updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /** The pictures in the gallery, as JPEG bytes, oldest first. */
    private static List<byte[]> gallery(ContentResolver resolver) throws Exception {
        List<byte[]> pictures = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Sorting on _ID puts the first saved picture at index 0, which the JPEG checks below rely
        // on.
        try (Cursor rows = resolver.query(images, new String[] {MediaStore.MediaColumns._ID}, null, null,
                MediaStore.MediaColumns._ID)) {
            while (rows.moveToNext()) {
                try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(images, rows.getLong(0)))) {
                    pictures.add(in.readAllBytes());
                }
            }
        }
        return pictures;
    }

    @Test
    public void saveAsksForStorageThenWritesTheTweetAsJpeg() throws Exception {
        MainActivity activity = start();
        ContentResolver resolver = activity.getContentResolver();
        shadowOf(activity).clickMenuItem(R.id.save);
        assertEquals("Save to gallery?", shadowOf(latestDialog()).getMessage().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        // Answering No to the confirm dialog must not lead to any permission request.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());

        // Asked once before: the reason comes first, and its Ok asks for the permission.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        shadowOf(activity).clickMenuItem(R.id.save);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Storage permission is necessary to save screenshot.", shadowOf(latestDialog()).getMessage().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {STORAGE}, request.requestedPermissions);
        // A denied result, even for the right request code 1, writes nothing to the gallery.
        activity.onRequestPermissionsResult(1, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(0, gallery(resolver).size());

        // The grant is made on the application so that the check for the held permission passes
        // when the result callback saves.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(1, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Saved.", ShadowToast.getTextOfLatestToast());
        byte[] jpeg = gallery(resolver).get(0);
        // FF D8 is the JPEG start-of-image marker, so the bytes are JPEG whatever extension is
        // used.
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        View post = activity.findViewById(R.id.main_rl);
        // The picture is the full size of main_rl, so the whole post view is drawn, not the
        // screen.
        assertEquals(post.getWidth(), picture.getWidth());
        assertEquals(post.getHeight(), picture.getHeight());
        // JPEG keeps no alpha, so the background colour is compared with the pixel forced to full
        // alpha.
        assertEquals(((ColorDrawable) post.getBackground()).getColor(), picture.getPixel(1, 1) | 0xFF000000);

        // With the permission held, Yes saves at once and the options icon comes back.
        shadowOf(activity).clickMenuItem(R.id.save);
        press(AlertDialog.BUTTON_POSITIVE);
        // This second save goes straight through without any permission dialog, bringing the
        // gallery to two pictures.
        assertEquals(2, gallery(resolver).size());
        assertTrue(shown(activity, R.id.qt_options));
    }

    @Test
    public void reportedUpdateShowsTheButtonThatOpensTheListing() {
        MainActivity current = start();
        // Runs the update check's posted callback; with the default no-update state the button
        // stays hidden.
        idle();
        assertFalse(shown(current, R.id.fab_update));

        // Set before start, since the update check runs while the activity starts.
        AppUpdateManager.updateAvailability = UpdateAvailability.UPDATE_AVAILABLE;
        MainActivity activity = start();
        idle();
        assertTrue(shown(activity, R.id.fab_update));
        assertEquals("Update available", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.fab_update);
        Intent listing = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, listing.getAction());
        // The listing opened is the store page for this app's package id.
        assertTrue(listing.getDataString().endsWith("id=com.obvezo.www.whitebird"));
    }
}
