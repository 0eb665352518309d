// Stand-in for the native-ad loader (obfuscated), written from its callers: a(request) loads; nothing is fetched.
package b.e.b.b.a;

import android.content.Context;

import b.e.b.b.g.a.zh2;

public class d_2 {
    public d_2(Context context, zh2 builder) {
    }

    public void a(e_2 request) {
    }
}
