// Stand-in for the play-services argument checks, written from its callers: checkNotNull throws NullPointerException with the message when the object is null.
package com.google.android.gms.common.internal;

import java.util.Objects;

public class Preconditions {
    /**
     * Returns nothing, whereas the library returns the checked object.
     */
    public static void checkNotNull(Object object, String message) {
        Objects.requireNonNull(object, message);
    }
}
