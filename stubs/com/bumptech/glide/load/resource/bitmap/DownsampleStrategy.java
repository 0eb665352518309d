// Stand-in for an image downsampling strategy, written from its callers: the constant FIT_CENTER.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy();
}
