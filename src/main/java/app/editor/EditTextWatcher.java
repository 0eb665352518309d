package app.editor;

import android.text.Editable;
import android.text.TextWatcher;

import app.editor.d_2;

public class EditTextWatcher implements TextWatcher {

   public final d_2 owner;

   public EditTextWatcher(d_2 owner) {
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
      if (owner.l_2) {
         // React only when the field switches between empty and non-empty.
         if (s.length() == 0) {
            if (!owner.I) {
               return;
            }
            owner.I = false;
         } else {
            if (owner.I) {
               return;
            }
            owner.I = true;
            // When the field becomes non-empty and b's l_2 is clear, k(false) is called instead of
            // i().
            if (!d_2.b(owner).l_2) {
               d_2.b(owner).k(false);
               return;
            }
         }
         d_2.b(owner).i();
      }
   }

}
