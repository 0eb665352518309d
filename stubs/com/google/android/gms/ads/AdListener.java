// Stand-in for the ads listener, written from its callers: closed, failed to load, loaded, and the two further events one caller overrides as g() and h(). Ads never fill, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void g() {
    }

    public void h() {
    }
}
