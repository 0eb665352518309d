// Stand-in for a database value-listener registration (obfuscated), written from its caller contentlist.
package b.e.c.m.x;

import b.e.c.m.i;
import b.e.c.m.t;
import b.e.c.m.x.a1.k;

public class s0 implements j {
    public final i d;
    public final t e;
    public final k f;
    public boolean c;
    public w0 b_4;

    public s0(i d, t e, k f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
