package app.editor;

import android.view.View;

import b.f.a.l;
import app.editor.d_2;

public class EditFocusListener implements View.OnFocusChangeListener {

   public final d_2 owner;

   public EditFocusListener(d_2 owner) {
      this.owner = owner;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      // The c effect is driven only when l_2 and m are both set; the outer listener below is
      // notified either way.
      if (owner.l_2 && owner.m) {
         l focusEffect = d_2.c(owner);
         if (hasFocus) {
            if (!focusEffect.l_2) {
               d_2.c(owner).k(false);
            } else {
               d_2.c(owner).i();
            }
         } else {
            // Losing focus always calls i(), whatever focusEffect.l_2 holds.
            focusEffect.i();
         }
      }
      // Forward the event to the listener set from outside.
      View.OnFocusChangeListener otherFocusChangeListener = owner.q0;
      if (otherFocusChangeListener != null) {
         otherFocusChangeListener.onFocusChange(v, hasFocus);
      }
   }

}
