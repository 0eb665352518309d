// Stand-in for LinearLayoutManager, written from its callers: keeps the orientation and reverse flag it is given.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    /**
     * Kept but never read, so rows stay vertical and unreversed.
     */
    private final int orientation;
    private final boolean reverse;

    public LinearLayoutManager(int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this(orientation, reverse);
    }
}
