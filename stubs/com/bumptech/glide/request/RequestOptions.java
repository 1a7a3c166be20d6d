// Stand-in for Glide's RequestOptions: only the size to load at (override).
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;

public class RequestOptions {
    /** Target.SIZE_ORIGINAL keeps the picture's own size. */
    public int width = Target.SIZE_ORIGINAL;
    public int height = Target.SIZE_ORIGINAL;

    public RequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
