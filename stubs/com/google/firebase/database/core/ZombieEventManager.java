// Stand-in for the database's process-wide registration table, written from its caller contentlist.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZombieEventManager {
    public static final ZombieEventManager instance = new ZombieEventManager();
    public final Map<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
