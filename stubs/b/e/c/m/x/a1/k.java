// Stand-in for a database query spec (obfuscated), written from its caller contentlist: a is the path, b() whether the params are the defaults.
package b.e.c.m.x.a1;

public class k {
    public final String a;
    private final Object params;

    public k(String path, Object params) {
        a = path;
        this.params = params;
    }

    public static k a(String path) {
        return new k(path, null);
    }

    public boolean b() {
        return params == null;
    }
}
