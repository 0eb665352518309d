// Stand-in for the tasks Task, written from its callers: addOnSuccessListener hands the result
// to a success listener on the main thread once the task is complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    /**
     * A second call overwrites the result, where TaskCompletionSource.setResult throws.
     */
    public synchronized void complete(T result) {
        this.result = result;
        complete = true;
        for (OnSuccessListener<T> listener : listeners) {
            main.post(() -> listener.onSuccess(result));
        }
    }

    public synchronized Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (complete) {
            main.post(() -> listener.onSuccess(result));
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
