// Stand-in for the interstitial ad, written from its callers; the behaviour is j's (never loaded).
package com.google.android.gms.ads;

import android.content.Context;

import b.e.b.b.a.j;

public class InterstitialAd extends j {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        d(adUnitId);
    }

    public void loadAd(AdRequest request) {
        b(request);
    }

    public void setAdListener(AdListener listener) {
        c(listener);
    }

    public boolean isLoaded() {
        return a();
    }

    public void show() {
        f();
    }
}
