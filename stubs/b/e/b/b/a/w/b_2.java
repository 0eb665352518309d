// Stand-in for the ads initialization status under its obfuscated name, written from its callers (only a parameter type).
package b.e.b.b.a.w;

public class b_2 {
}
