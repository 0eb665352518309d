// Stand-in for the native-ad implementation (obfuscated), written from its callers: icon is the icon image.
package b.e.b.b.g.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class o4 extends UnifiedNativeAd {
    public UnifiedNativeAd.Image icon;

    @Override
    public UnifiedNativeAd.Image getIcon() {
        return icon;
    }
}
