// Stand-in for Glide's RequestOptions (see com/bumptech/glide/Glide.java): carries a transformation.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Only stores the transformation; Glide applies it to loaded bitmaps.
 */
public class RequestOptions {
    private final RoundedCorners transformation;

    private RequestOptions(RoundedCorners transformation) {
        this.transformation = transformation;
    }

    public static RequestOptions bitmapTransform(RoundedCorners transformation) {
        return new RequestOptions(transformation);
    }
}
