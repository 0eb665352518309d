package app.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.editor.MaterialAutoCompleteTextView;

public class EditTextWatcher implements TextWatcher {

   public final MaterialAutoCompleteTextView owner;

   public EditTextWatcher(MaterialAutoCompleteTextView owner) {
      this.owner = owner;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      if (owner.floatingLabelEnabled) {
         // React only when the field switches between empty and non-empty.
         if (s.length() == 0) {
            if (!owner.floatingLabelShown) {
               return;
            }
            owner.floatingLabelShown = false;
         } else {
            if (owner.floatingLabelShown) {
               return;
            }
            owner.floatingLabelShown = true;
            // When the field becomes non-empty and the label animator is not playing backwards,
            // start(false) is called instead of reverse().
            if (!MaterialAutoCompleteTextView.getLabelAnimator(owner).mPlayingBackwards) {
               MaterialAutoCompleteTextView.getLabelAnimator(owner).start(false);
               return;
            }
         }
         MaterialAutoCompleteTextView.getLabelAnimator(owner).reverse();
      }
   }

}
