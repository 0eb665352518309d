// Stand-in for the native-ad listener wrapper (obfuscated), written from its callers.
package b.e.b.b.g.a;

import b.e.b.b.a.t.j;

public class z4 {
    public z4(j.a_2 listener) {
    }
}
