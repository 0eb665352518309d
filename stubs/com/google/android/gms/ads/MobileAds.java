// Stand-in for the ads entry point, written from its callers: initialize completes at once and tells the listener (plain or obfuscated).
package com.google.android.gms.ads;

import android.content.Context;

import b.e.b.b.a.w.c_2;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class MobileAds {
    public static void initialize(Context context, c_2 listener) {
        listener.a(new InitializationStatus());
    }
}
