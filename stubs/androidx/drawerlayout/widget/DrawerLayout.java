// Stand-in for DrawerLayout, written from its callers: a FrameLayout whose start-side child is hidden until openDrawer shows it over the content; closeDrawer(gravity) hides it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(Gravity.START);
    }

    public void openDrawer(int gravity) {
        // Appears at once with no slide or scrim, unlike DrawerLayout.
        drawer(gravity).setVisibility(VISIBLE);
    }

    public void closeDrawer(int gravity) {
        drawer(gravity).setVisibility(GONE);
    }

    private View drawer(int gravity) {
        // A side with no child ends in NullPointerException, where DrawerLayout throws
        // IllegalArgumentException.
        for (int k = 0; ; k++) {
            View child = getChildAt(k);
            if (side(((LayoutParams) child.getLayoutParams()).gravity) == side(gravity)) {
                return child;
            }
        }
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
