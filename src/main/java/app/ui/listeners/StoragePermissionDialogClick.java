/*
 * Dialog button listener that asks Android for the write-external-storage permission on behalf of
 * MainActivity, on the positive button only.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.obvezo.www.whitebird.MainActivity;

public class StoragePermissionDialogClick implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Request code 1 identifies this request in the activity's permission result callback;
            // any other button closes the dialog without asking.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    public StoragePermissionDialogClick(MainActivity activity) {
        this.activity = activity;
    }
}
