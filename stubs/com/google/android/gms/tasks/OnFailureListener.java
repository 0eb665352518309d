// Stand-in for the tasks failure listener, written from its callers: onFailure(exception).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
