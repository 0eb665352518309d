// Stand-in for a database error, written from its callers: getMessage(). The in-process database cancels no listener.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
