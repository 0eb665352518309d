// Stand-in for the file storage, written from its callers: getReference(path) is a reference into a folder under the app's files dir.
package com.google.firebase.storage;

import com.google.firebase.provider.FirebaseInitProvider;

import java.io.File;

public class FirebaseStorage {
    public static FirebaseStorage getInstance() {
        // A new object on each call, unlike Firebase, which returns one shared instance.
        return new FirebaseStorage();
    }

    public StorageReference getReference(String path) {
        return new StorageReference(new File(FirebaseInitProvider.context.getFilesDir(), "storage/" + path));
    }
}
