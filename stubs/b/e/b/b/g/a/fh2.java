// Stand-in for the ads client factory (obfuscated), written from its callers: only passed on.
package b.e.b.b.g.a;

public class fh2 {
}
