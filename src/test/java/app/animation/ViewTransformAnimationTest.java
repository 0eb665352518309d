/*
 * Uses Robolectric to test ViewTransformAnimation, which getInstance attaches to a view as its
 * Animation. The tests check that its transformation combines alpha, scale about a pivot and
 * translation, and that its bounds scale about the view's centre when no pivot is set. They also
 * check that invalidation covers the union of the old and new bounds in the parent, and that the
 * parent is left alone once the view is detached. The parent records the dirty rectangle instead
 * of redrawing.
 */
package app.animation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewTransformAnimationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Rect dirty = new Rect();
    /**
     * This override stores the invalidated rectangle in dirty so the test can compare it.
     */
    private final FrameLayout parent = new FrameLayout(context) {
        @Override
        public void invalidate(int l, int t, int r, int b) {
            dirty.set(l, t, r, b);
        }
    };
    private final View view = new View(context);

    @Before
    public void layOut() {
        parent.addView(view);
        // This lays the view out at 10,20 to 110,70, which makes it 100 by 50 with its centre at
        // 60,45.
        view.layout(10, 20, 110, 70);
    }

    @Test
    public void viewsAnimatorAppliesAlphaScaleAboutPivotAndTranslation() {
        ViewTransformAnimation animator = ViewTransformAnimation.getInstance(view);
        assertSame(animator, view.getAnimation());
        assertSame(animator, ViewTransformAnimation.getInstance(view));
        animator.alpha = 0.5f;
        animator.hasPivot = true;
        animator.pivotX = 20;
        animator.pivotY = 10;
        animator.scaleXValue = 2;
        animator.scaleYValue = 3;
        animator.translationX = 5;
        animator.translationY = 7;

        Transformation t = new Transformation();
        animator.getTransformation(AnimationUtils.currentAnimationTimeMillis(), t);
        assertEquals(0.5f, t.getAlpha(), 0);
        float[] points = {20, 10, 30, 20};
        t.getMatrix().mapPoints(points);
        // The pivot point 20,10 stays put and then moves by 5,7 to reach 25,17. For 30,20 the
        // offset from the pivot is 10,10, which scales to 20,30 and gives 40,40, and with the
        // translation the point ends at 45,47.
        assertArrayEquals(new float[] {25, 17, 45, 47}, points, 0.001f);
    }

    @Test
    public void boundsInTheParentScaleAboutTheCentreWithoutPivot() {
        ViewTransformAnimation animator = ViewTransformAnimation.getInstance(view);
        animator.scaleXValue = 2;
        animator.scaleYValue = 2;
        RectF bounds = new RectF();
        animator.computeBounds(bounds, view);
        // Doubling 100 by 50 about the centre 60,45 gives 200 by 100, which spans x from -40 to
        // 160 and y from -5 to 95.
        assertEquals(new RectF(-40, -5, 160, 95), bounds);
    }

    @Test
    public void invalidateCoversOldAndNewBoundsInTheParentOnly() {
        ViewTransformAnimation animator = ViewTransformAnimation.getInstance(view);
        animator.translationX = 30;
        animator.updateOldBounds();
        animator.translationX = 0;
        animator.scaleYValue = 1.5f;
        animator.invalidateBounds();
        // The old bounds are 40,20,140,70. With y scaled by 1.5 about 45, the new bounds are
        // 10,7.5,110,82.5. Their union, rounded outward, is 10,7,140,83.
        assertEquals(new Rect(10, 7, 140, 83), dirty);

        dirty.setEmpty();
        parent.removeView(view);
        animator.invalidateBounds();
        assertTrue(dirty.isEmpty());
    }

    @Test
    public void viewGetsAFreshAnimatorOnceItsOwnIsReplaced() {
        ViewTransformAnimation animator = ViewTransformAnimation.getInstance(view);
        // Once the view's animation is cleared, getInstance must make and attach a new instance.
        view.clearAnimation();
        ViewTransformAnimation fresh = ViewTransformAnimation.getInstance(view);
        assertNotSame(animator, fresh);
        assertSame(fresh, view.getAnimation());
    }
}
