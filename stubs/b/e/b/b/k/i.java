// Stand-in for the tasks Task (obfuscated), written from its callers: e(listener) hands the result
// to a success listener on the main thread once the task is complete.
package b.e.b.b.k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class i<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<f<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    public synchronized void complete(T result) {
        this.result = result;
        complete = true;
        for (f<T> listener : listeners) {
            main.post(() -> listener.a(result));
        }
    }

    public synchronized i<T> e(f<T> listener) {
        if (complete) {
            main.post(() -> listener.a(result));
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
