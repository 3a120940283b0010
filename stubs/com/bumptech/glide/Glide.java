// Stand-in for Glide (served, but its androidx tree would outgrow its one caller): with() gives
// a RequestManager for the context.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
