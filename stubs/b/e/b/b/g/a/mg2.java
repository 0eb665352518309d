// Stand-in for the ad listener wrapper (obfuscated), written from its callers.
package b.e.b.b.g.a;

import com.google.android.gms.ads.AdListener;

public class mg2 {
    public mg2(AdListener listener) {
    }
}
