// Stand-in for a storage reference, written from its callers: child(name), putFile(uri) upload, getDownloadUrl() task.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.io.File;

public class StorageReference {
    final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String name) {
        return new StorageReference(new File(file, name));
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(this, uri);
    }

    /**
     * Completes at once with a local file URI, unlike Firebase, which fetches an https download
     * URL from the server.
     */
    public Task<Uri> getDownloadUrl() {
        Task<Uri> task = new Task<>();
        task.complete(Uri.fromFile(file));
        return task;
    }
}
