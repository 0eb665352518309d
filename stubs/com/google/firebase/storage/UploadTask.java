// Stand-in for the upload task, written from its callers: a storage task whose success listeners get a TaskSnapshot.
package com.google.firebase.storage;

import android.net.Uri;

public class UploadTask extends StorageTask {
    UploadTask(StorageReference reference, Uri uri) {
        super(reference, uri);
    }

    public static class TaskSnapshot extends StorageTask.SnapshotBase {
        TaskSnapshot(StorageReference reference) {
            super(reference);
        }
    }
}
