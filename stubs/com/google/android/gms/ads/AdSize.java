// Stand-in for the ad size, written from its callers: the banner size l (under the name the code gives it) and LARGE_BANNER.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize l = new AdSize();
    public static final AdSize LARGE_BANNER = new AdSize();
}
