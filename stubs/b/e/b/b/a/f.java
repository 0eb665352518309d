// Stand-in for the ad size under its obfuscated name, written from its callers: the banner size f.l handed to AdView.setAdSize.
package b.e.b.b.a;

import com.google.android.gms.ads.AdSize;

public class f {
    public static final AdSize l = new AdSize();
}
