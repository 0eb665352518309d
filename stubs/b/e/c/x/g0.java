// Stand-in for the storage task base (obfuscated), written from its callers: only encloses b_2, the snapshot the success listeners get.
package b.e.c.x;

public class g0 {
    public static class b_2 extends a0.b_2 {
        b_2(i reference) {
            super(reference);
        }
    }
}
