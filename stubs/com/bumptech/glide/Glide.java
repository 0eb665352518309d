// Stand-in for the image loader entry, written from its callers: with(context) gives a request manager.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        // A new manager on each call, while Glide reuses one per lifecycle.
        return new RequestManager(context);
    }
}
