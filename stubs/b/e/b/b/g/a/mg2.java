// Stand-in for the ad listener wrapper (obfuscated), written from its callers.
package b.e.b.b.g.a;

import b.e.b.b.a.c_2;

public class mg2 {
    public mg2(c_2 listener) {
    }
}
