/*
 * Click listener that opens the system image picker over external media images on behalf of the
 * given MainActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.obvezo.www.whitebird.MainActivity;

public final class GalleryPickClick implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        // Request code 2 tags this pick, so the chosen image reaches the activity's result
        // callback under requestCode 2.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
    }

    public GalleryPickClick(MainActivity activity) {
        this.activity = activity;
    }
}
