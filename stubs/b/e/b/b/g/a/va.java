// Stand-in for the ads adapter creator (obfuscated), written from its callers: only passed on.
package b.e.b.b.g.a;

public class va {
}
