// Stand-in for the native-ad loader factory (obfuscated), written from its callers: b(context, false) makes the loader builder.
package b.e.b.b.g.a;

import android.content.Context;

public class ih2 {
    public ih2(fh2 factory, Context context, String adUnitId, va adapterCreator) {
    }

    public zh2 b(Context context, boolean flag) {
        return new zh2();
    }
}
