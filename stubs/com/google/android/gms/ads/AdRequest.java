// Stand-in for an ad request, written from its callers: built by its Builder; nothing is fetched with it.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
