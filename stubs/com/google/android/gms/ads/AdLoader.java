// Stand-in for the native-ad loader, written from its callers; the loading is d_2's (it fetches nothing).
package com.google.android.gms.ads;

import android.content.Context;

import b.e.b.b.a.d_2;
import b.e.b.b.g.a.zh2;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader extends d_2 {
    public AdLoader(Context context, zh2 builder) {
        super(context, builder);
    }

    public void loadAd(AdRequest request) {
        a(request);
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
