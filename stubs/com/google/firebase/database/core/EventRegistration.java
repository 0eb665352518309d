// Stand-in for a database event registration, written from its caller contentlist.
package com.google.firebase.database.core;

public interface EventRegistration {
}
