// Stand-in for the ads entry point, written from its callers: initialize completes at once and tells the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before initialize returns; the library reports completion later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
