// Stand-in for the ads singleton (obfuscated), written from its callers: oh2.j.b_4 is the client factory.
package b.e.b.b.g.a;

public class oh2 {
    public static final oh2 j = new oh2();
    public final fh2 b_4 = new fh2();
}
