// Stand-in for the database task that adds a value-listener registration, written from its caller contentlist.
package com.google.firebase.database;

import com.google.firebase.database.core.ValueEventRegistration;

public class AddEventRegistration implements Runnable {
    private final DatabaseReference reference;
    private final ValueEventRegistration registration;

    public AddEventRegistration(DatabaseReference reference, ValueEventRegistration registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.repo.listen(registration);
    }
}
