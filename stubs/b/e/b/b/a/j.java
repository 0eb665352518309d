// Stand-in for the interstitial ad (obfuscated), written from its callers: a() is loaded (never), f() show.
package b.e.b.b.a;

import android.content.Context;

public class j {
    public j(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void b(e_2 request) {
    }

    public void c(c_2 listener) {
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
