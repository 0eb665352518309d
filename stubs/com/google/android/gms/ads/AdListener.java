// Stand-in for the ads listener, written from its callers; extends the obfuscated c_2. Ads never fill, so nothing calls it.
package com.google.android.gms.ads;

import b.e.b.b.a.c_2;

public abstract class AdListener extends c_2 {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
