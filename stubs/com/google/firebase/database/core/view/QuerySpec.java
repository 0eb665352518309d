// Stand-in for a database query spec, written from its caller contentlist: the path, and isDefault() whether the params are the defaults.
package com.google.firebase.database.core.view;

public class QuerySpec {
    public final String path;
    private final Object params;

    public QuerySpec(String path, Object params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(String path) {
        return new QuerySpec(path, null);
    }

    public boolean isDefault() {
        return params == null;
    }
}
