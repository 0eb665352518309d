// Stand-in for the native ad, written from its callers: its assets and destroy(). No ad is ever delivered, so nothing implements it.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {
    public abstract Image getIcon();

    public abstract void destroy();

    public abstract CharSequence getHeadline();

    public abstract Object getMediaContent();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getPrice();

    public abstract CharSequence getStore();

    public abstract Double getStarRating();

    public abstract CharSequence getAdvertiser();

    public abstract VideoController getVideoController();

    public static class Image {
        public Drawable drawable;

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
