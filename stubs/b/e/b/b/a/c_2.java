// Stand-in for the ads listener (obfuscated), written from its callers: b() closed, c(int) failed; ads never fill, so unused.
package b.e.b.b.a;

public abstract class c_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void g() {
    }

    public void h() {
    }
}
