// Stand-in for the ad request, written from its callers (new AdRequest.Builder().build()).
package com.google.android.gms.ads;

import b.e.b.b.a.e_2;

public class AdRequest extends e_2 {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
