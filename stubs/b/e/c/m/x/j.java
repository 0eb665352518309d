// Stand-in for a database event registration (obfuscated), written from its caller contentlist.
package b.e.c.m.x;

public interface j {
}
