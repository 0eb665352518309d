/*
 * Applies alpha, 3D rotation, scale and translation to a View through a zero-length Animation that
 * keeps its result. getInstance keeps one instance per view in a weak map. applyTransformation
 * reads the public fields on each draw and builds the matrix in applyTransform. To repaint after a
 * change, call updateOldBounds before changing a field and invalidateBounds after, so both the old
 * and new areas are redrawn.
 */
package app.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {

   /**
    * True below API level 11; the level is parsed from the legacy string form of the SDK version.
    */
   public static final boolean PRE_HONEYCOMB = Integer.valueOf(Build.VERSION.SDK) < 11;

   /**
    * Weak keys let a view and its entry be collected once nothing else holds the view.
    */
   public static final WeakHashMap<View, ViewTransformAnimation> ANIMATORS =
         new WeakHashMap<View, ViewTransformAnimation>();

   public final WeakReference<View> viewRef;
   public final Camera camera = new Camera();

   public boolean hasPivot;
   public float pivotX;
   public float pivotY;

   public float alpha = 1f;

   public float rotationX;
   public float rotationY;
   public float rotationZ;

   public float scaleXValue = 1f;
   public float scaleYValue = 1f;

   public float translationX;
   public float translationY;

   public final RectF oldBounds = new RectF();
   public final RectF newBounds = new RectF();
   public final Matrix transformMatrix = new Matrix();

   public static ViewTransformAnimation getInstance(View view) {
      ViewTransformAnimation animator = ANIMATORS.get(view);
      // A cached instance is reused only while it is still the view's current animation; if
      // something replaced it, a new one is made and attaches itself.
      if (animator == null || animator != view.getAnimation()) {
         animator = new ViewTransformAnimation(view);
         ANIMATORS.put(view, animator);
      }
      return animator;
   }

   public ViewTransformAnimation(View view) {
      // Zero duration with fill-after keeps the transformation applied after the animation ends,
      // so later field changes show on the next redraw.
      setDuration(0);
      setFillAfter(true);
      view.setAnimation(this);
      viewRef = new WeakReference<View>(view);
   }

   @Override
   public void applyTransformation(float interpolatedTime, Transformation transformation) {
      View view = viewRef.get();
      // Once the view has been collected, nothing is applied.
      if (view != null) {
         transformation.setAlpha(alpha);
         applyTransform(transformation.getMatrix(), view);
      }
   }

   public void computeBounds(RectF outBounds, View view) {
      outBounds.set(0, 0, view.getWidth(), view.getHeight());
      Matrix transformMatrix = this.transformMatrix;
      transformMatrix.reset();
      applyTransform(transformMatrix, view);
      transformMatrix.mapRect(outBounds);
      // The matrix works in the view's own coordinates; offsetting by left and top puts the
      // rectangle in the parent's coordinates, which invalidateBounds passes to the parent.
      outBounds.offset(view.getLeft(), view.getTop());
      // Normalize so that left <= right and top <= bottom.
      if (outBounds.right < outBounds.left) {
         float t = outBounds.right;
         outBounds.right = outBounds.left;
         outBounds.left = t;
      }
      if (outBounds.bottom < outBounds.top) {
         float t = outBounds.bottom;
         outBounds.bottom = outBounds.top;
         outBounds.top = t;
      }
   }

   public void invalidateBounds() {
      View view = viewRef.get();
      // Without a parent there is nothing to invalidate.
      if (view == null || view.getParent() == null) {
         return;
      }
      RectF newBounds = this.newBounds;
      computeBounds(newBounds, view);
      // The union with the bounds saved by updateOldBounds makes the parent redraw the area the
      // view left as well; floor and ceil widen fractional edges to whole pixels.
      newBounds.union(oldBounds);
      ((View)view.getParent()).invalidate(
            (int)Math.floor(newBounds.left),
            (int)Math.floor(newBounds.top),
            (int)Math.ceil(newBounds.right),
            (int)Math.ceil(newBounds.bottom));
   }

   public void updateOldBounds() {
      View view = viewRef.get();
      if (view != null) {
         computeBounds(oldBounds, view);
      }
   }

   /**
    * Adds, in order, rotation about the pivot, scale about the pivot, then translation; when
    * hasPivot is false, the pivot is the view's centre.
    */
   public void applyTransform(Matrix m, View view) {
      float w = view.getWidth();
      float h = view.getHeight();
      float px = hasPivot ? pivotX : w / 2f;
      float py = hasPivot ? pivotY : h / 2f;

      float rotationX = this.rotationX;
      float rotationY = this.rotationY;
      float rotationZ = this.rotationZ;
      if (rotationX != 0 || rotationY != 0 || rotationZ != 0) {
         Camera camera = this.camera;
         camera.save();
         camera.rotateX(rotationX);
         camera.rotateY(rotationY);
         camera.rotateZ(-rotationZ);
         camera.getMatrix(m);
         camera.restore();
         // Pre-translating by the pivot and post-translating back makes the camera rotation turn
         // about the pivot, not the top-left corner.
         m.preTranslate(-px, -py);
         m.postTranslate(px, py);
      }

      float sx = scaleXValue;
      float sy = scaleYValue;
      if (sx != 1 || sy != 1) {
         m.postScale(sx, sy);
         // postScale scales about the origin, so this shift pins the pivot: with w=100, px=50 and
         // sx=2, the pivot moves to 100 and the shift is -(0.5)(200-100) = -50, back to 50.
         m.postTranslate(-(px / w) * (w * sx - w), -(py / h) * (h * sy - h));
      }

      m.postTranslate(translationX, translationY);
   }

}
