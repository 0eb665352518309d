// Stand-in for the ads logging helper (obfuscated), written from its callers: W2 warns, Q2 reports an error, both to android.util.Log.
package b.e.b.b.d.r;

import android.util.Log;

public class e_2 {
    public static void W2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void Q2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
