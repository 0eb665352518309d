// Stand-in for an image downsampling strategy (obfuscated), written from its callers: the constant l.a.
package b.c.a.m.w.c;

public class l {
    public static final l a = new l();
}
