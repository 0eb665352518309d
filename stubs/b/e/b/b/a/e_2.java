// Stand-in for the ad request under its obfuscated name, written from its callers: built by new e_2.a_2().a().
package b.e.b.b.a;

public class e_2 {
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
