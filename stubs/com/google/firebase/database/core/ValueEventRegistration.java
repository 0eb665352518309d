// Stand-in for a database value-listener registration, written from its caller contentlist.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * Unlike the Firebase class, this stub only stores its arguments and fires no events.
 */
public class ValueEventRegistration implements EventRegistration {
    public final Repo repo;
    public final ValueEventListener eventListener;
    public final QuerySpec spec;
    public boolean isUserInitiated;
    public ZombieEventManager listener;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.spec = spec;
    }
}
