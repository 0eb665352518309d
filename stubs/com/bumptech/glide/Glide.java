// Stand-in for the image loader entry, written from its callers; with(context) is b_2.d.
package com.bumptech.glide;

import android.content.Context;

import b.c.a.b_2;
import b.c.a.i;

public class Glide extends b_2 {
    public static i with(Context context) {
        return d(context);
    }
}
