// Stand-in for the ad size, written from its callers: AdSize.l (inherited from f) and LARGE_BANNER.
package com.google.android.gms.ads;

import b.e.b.b.a.f;

public class AdSize extends f {
    public static final AdSize LARGE_BANNER = new AdSize();
}
