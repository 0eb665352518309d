// Stand-in for DefaultItemAnimator, written from its callers: the plain names of a.u.d.k; keeps the add and remove durations.
package androidx.recyclerview.widget;

import a.u.d.k;

public class DefaultItemAnimator extends k {
    public void setAddDuration(long millis) {
        c = millis;
    }

    public void setRemoveDuration(long millis) {
        d = millis;
    }
}
