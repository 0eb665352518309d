// Stand-in for image request options (obfuscated), written from its callers: i(res) placeholder; q(...) and A kept as set.
package b.c.a.q;

import b.c.a.m.w.c.l;
import b.c.a.m.w.c.q;

public abstract class a_2 {
    protected int placeholder;
    public boolean A;
    private l downsample;
    private q transformation;

    public a_2 i(int resId) {
        placeholder = resId;
        return this;
    }

    public a_2 q(l downsample, q transformation) {
        this.downsample = downsample;
        this.transformation = transformation;
        return this;
    }
}
