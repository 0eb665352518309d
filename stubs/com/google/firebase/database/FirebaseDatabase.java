// Stand-in for the realtime database, written from its callers: one in-process data tree (its Repo) and references into it.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    /**
     * The tree lives in memory only, unlike Firebase, which syncs it with a server.
     */
    private final Repo repo = new Repo();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, path);
    }
}
