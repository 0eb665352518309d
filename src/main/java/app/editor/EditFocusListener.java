package app.editor;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import app.editor.MaterialAutoCompleteTextView;

public class EditFocusListener implements View.OnFocusChangeListener {

   public final MaterialAutoCompleteTextView owner;

   public EditFocusListener(MaterialAutoCompleteTextView owner) {
      this.owner = owner;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      // The focus effect is driven only when floatingLabelEnabled and highlightFloatingLabel are
      // both set; the outer listener below is notified either way.
      if (owner.floatingLabelEnabled && owner.highlightFloatingLabel) {
         ObjectAnimator focusEffect = MaterialAutoCompleteTextView.getLabelFocusAnimator(owner);
         if (hasFocus) {
            if (!focusEffect.mPlayingBackwards) {
               MaterialAutoCompleteTextView.getLabelFocusAnimator(owner).start(false);
            } else {
               MaterialAutoCompleteTextView.getLabelFocusAnimator(owner).reverse();
            }
         } else {
            // Losing focus always calls reverse(), whatever focusEffect.mPlayingBackwards holds.
            focusEffect.reverse();
         }
      }
      // Forward the event to the listener set from outside.
      View.OnFocusChangeListener otherFocusChangeListener = owner.outerFocusChangeListener;
      if (otherFocusChangeListener != null) {
         otherFocusChangeListener.onFocusChange(v, hasFocus);
      }
   }

}
