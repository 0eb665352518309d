// Stand-in for the tasks failure listener (obfuscated), written from its callers: d(exception).
package b.e.b.b.k;

public interface e_2 {
    void d(Exception e);
}
