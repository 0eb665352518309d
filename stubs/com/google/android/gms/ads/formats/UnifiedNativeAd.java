// Stand-in for the native ad, written from its callers; the plain getters read the obfuscated ones of t.j. No ad is ever delivered.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd extends b.e.b.b.a.t.j {
    public abstract Image getIcon();

    public void destroy() {
        a();
    }

    public CharSequence getHeadline() {
        return e();
    }

    public Object getMediaContent() {
        return f();
    }

    public CharSequence getBody() {
        return c();
    }

    public CharSequence getCallToAction() {
        return d();
    }

    public CharSequence getPrice() {
        return g();
    }

    public CharSequence getStore() {
        return i();
    }

    public Double getStarRating() {
        return h();
    }

    public CharSequence getAdvertiser() {
        return b();
    }

    public VideoController getVideoController() {
        return j();
    }

    public static class Image {
        public Drawable b_4;

        public Drawable getDrawable() {
            return b_4;
        }
    }

    public interface OnUnifiedNativeAdLoadedListener extends b.e.b.b.a.t.j.a_2 {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        @Override
        default void a(b.e.b.b.a.t.j ad) {
            onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
        }
    }
}
