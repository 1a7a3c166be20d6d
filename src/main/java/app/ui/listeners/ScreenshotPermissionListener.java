/*
 * Handles the positive button of a screenshot dialog by checking for storage write permission,
 * then either asking for it or taking the screenshot. Below Android M the permission is granted at
 * install, so the check passes straight away. When it is missing, a rationale dialog handled by
 * StoragePermissionDialogClick appears if the system advises one; otherwise the permission request
 * goes out with request code 1, and its outcome arrives in the activity's permission result
 * callback.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

public final class ScreenshotPermissionListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public ScreenshotPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Buttons other than positive do nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Short-circuit evaluation means checkSelfPermission is never called below API 23.
            boolean grantedExternal =
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (!grantedExternal) {
                // The SDK check comes first, so shouldShowRequestPermissionRationale is only
                // called on API 23 and above.
                boolean canShowDialog = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (canShowDialog) {
                    // A single handler instance is given both the Ok and Cancel buttons.
                    StoragePermissionDialogClick dialogClick = new StoragePermissionDialogClick(activity);

                    AlertDialog.Builder builder = new AlertDialog.Builder
                            (activity, R.style.Theme_AppCompat_DayNight_Dialog_Alert);

                    builder.setMessage("Storage permission is necessary to save screenshot.")
                            .setPositiveButton("Ok", dialogClick)
                            .setNegativeButton("Cancel", dialogClick);

                    builder.show();
                } else {
                    // Request code 1 identifies this request in the activity's result callback; no
                    // screenshot is taken on this click.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                // Hide the options icon so it is not part of the screenshot
                ImageView icon = activity.findViewById(R.id.qt_options);
                // The icon stays hidden only for the capture and becomes visible again once
                // saveScreenshot returns.
                icon.setVisibility(View.GONE);
                activity.saveScreenshot();
                icon.setVisibility(View.VISIBLE);
            }
        }
    }

}
