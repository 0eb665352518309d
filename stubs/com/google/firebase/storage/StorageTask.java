// Stand-in for the storage task base, written from its callers: copies off the main thread; currentState is the state.
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.provider.FirebaseInitProvider;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StorageTask {
    public int currentState = 0x4;
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnSuccessListener> successListeners = new ArrayList<>();

    StorageTask(StorageReference reference, Uri uri) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = FirebaseInitProvider.context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                reference.file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(reference.file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                main.post(() -> {
                    currentState = 0x80;
                    for (OnSuccessListener listener : successListeners) {
                        listener.onSuccess(new UploadTask.TaskSnapshot(reference));
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    currentState = 0x40;
                    for (OnFailureListener listener : failureListeners) {
                        listener.onFailure(e);
                    }
                });
            }
        }).start();
    }

    /**
     * Returns nothing, unlike Firebase, which returns the task so that calls can be chained.
     */
    public void addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
    }

    /**
     * A listener added after the copy has finished is never called, unlike Firebase, which calls a
     * listener added to a completed task right away.
     */
    public void addOnSuccessListener(OnSuccessListener listener) {
        successListeners.add(listener);
    }

    public static class SnapshotBase {
        private final StorageReference reference;

        SnapshotBase(StorageReference reference) {
            this.reference = reference;
        }

        public StorageReference getStorage() {
            return reference;
        }
    }
}
