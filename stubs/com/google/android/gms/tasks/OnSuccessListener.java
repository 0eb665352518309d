// Stand-in for the tasks success listener, written from its callers: onSuccess(result).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
