// Stand-in for the native-ad listener wrapper (obfuscated), written from its callers.
package b.e.b.b.g.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class z4 {
    public z4(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
