// Stand-in for Glide's Target: only the SIZE_ORIGINAL constant the code reads.
package com.bumptech.glide.request.target;

public interface Target {
    /** As a width or height: keep the picture's own size. */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;
}
