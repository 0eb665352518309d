// Stand-in for the ads initialization listener under its obfuscated name, written from its callers: a(status) when initialization completes.
package b.e.b.b.a.w;

public interface c_2 {
    void a(b_2 status);
}
