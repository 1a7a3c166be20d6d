package com.obvezo.www.whitebird;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;

/** Drives the app as a person would: starts it, taps views, answers its dialogs and menus. */
final class TestSupport {
    private TestSupport() {
    }

    static MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Types text into the latest dialog's field and presses the given button. */
    static void answer(int fieldId, String text, int button) {
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(fieldId)).setText(text);
        press(button);
    }

    static void press(int button) {
        latestDialog().getButton(button).performClick();
        idle();
    }

    /** Taps the item with the given id in the popup menu last shown. */
    static void pick(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    static boolean checked(int position) {
        return ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(position).isChecked();
    }

    static boolean shown(android.app.Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int resourceOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** A small PNG picture in the app's cache, as a gallery would hand it back. */
    static Uri picture(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Intent result(Uri uri) {
        return new Intent().setData(uri);
    }
}
