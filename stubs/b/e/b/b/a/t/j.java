// Stand-in for the native ad (obfuscated), written from its callers. No ad is ever delivered, so nothing implements it.
package b.e.b.b.a.t;

import com.google.android.gms.ads.VideoController;

public abstract class j {
    public abstract void a();

    public abstract CharSequence e();

    public abstract Object f();

    public abstract CharSequence c();

    public abstract CharSequence d();

    public abstract CharSequence g();

    public abstract CharSequence i();

    public abstract Double h();

    public abstract CharSequence b();

    public abstract VideoController j();

    public interface a_2 {
        void a(j ad);
    }
}
