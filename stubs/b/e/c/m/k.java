// Stand-in for the database bean marker annotation (obfuscated), written from its caller Upload.
package b.e.c.m;

public @interface k {
}
