// Stand-in for the Keep annotation, written from its callers: a marker.
package androidx.annotation;

public @interface Keep {
}
