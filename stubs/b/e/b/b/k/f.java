// Stand-in for the tasks success listener (obfuscated), written from its callers: a(result).
package b.e.b.b.k;

public interface f<T> {
    void a(T result);
}
