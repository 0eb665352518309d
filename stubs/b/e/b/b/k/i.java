// Stand-in for the tasks Task (obfuscated), written from its callers: q() is complete, m() the result.
package b.e.b.b.k;

public class i<T> {
    private volatile boolean complete;
    private T result;

    public void complete(T result) {
        this.result = result;
        complete = true;
    }

    public boolean q() {
        return complete;
    }

    public T m() {
        return result;
    }
}
