// Stand-in for DefaultItemAnimator, written from its callers: keeps the add and remove durations.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    /**
     * Only stored; nothing animates.
     */
    public void setAddDuration(long millis) {
        mAddDuration = millis;
    }

    public void setRemoveDuration(long millis) {
        mRemoveDuration = millis;
    }
}
