// Stand-in for an image transformation (obfuscated), written from its callers: created and handed to a_2.q.
package b.c.a.m.w.c;

public class q {
}
