// Stand-in for the native-ad loader, written from its callers: loadAd fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;

import b.e.b.b.g.a.zh2;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    public AdLoader(Context context, zh2 builder) {
    }

    /**
     * Does nothing, so no loaded or failed callback runs, where the library reports one.
     */
    public void loadAd(AdRequest request) {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new zh2());
        }
    }
}
