// Stand-in for Glide's RequestManager: picks what to load (a drawable resource id, a Uri or a
// Bitmap) and gives a RequestBuilder for it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** Loads a drawable resource. */
    public RequestBuilder load(int resourceId) {
        return new RequestBuilder(context, resourceId);
    }

    /** Loads the picture behind a Uri, through the ContentResolver. */
    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(context, uri);
    }

    /** Loads a Bitmap already in memory. */
    public RequestBuilder load(Bitmap bitmap) {
        return new RequestBuilder(context, bitmap);
    }
}
