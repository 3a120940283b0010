// Stand-in for Glide's RoundedCorners (see com/bumptech/glide/Glide.java): carries the radius.
package com.bumptech.glide.load.resource.bitmap;

public class RoundedCorners {
    private final int roundingRadius;

    public RoundedCorners(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }
}
