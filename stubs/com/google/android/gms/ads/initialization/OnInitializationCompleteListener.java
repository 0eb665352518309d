// Stand-in for the ads initialization listener, written from its callers; it is also the obfuscated c_2 so one initialize serves both.
package com.google.android.gms.ads.initialization;

import b.e.b.b.a.w.b_2;
import b.e.b.b.a.w.c_2;

public interface OnInitializationCompleteListener extends c_2 {
    void onInitializationComplete(InitializationStatus status);

    @Override
    default void a(b_2 status) {
        onInitializationComplete((InitializationStatus) status);
    }
}
