// Stand-in for the database bean marker annotation, written from its caller Upload.
package com.google.firebase.database;

/**
 * No retention is declared, so the marker is not visible at run time, unlike Firebase's, which is
 * kept at run time.
 */
public @interface IgnoreExtraProperties {
}
