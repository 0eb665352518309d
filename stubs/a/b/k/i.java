// Stand-in for the AppCompat AlertDialog and its builder under their obfuscated names, written from their callers: a platform dialog showing the builder's view.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class i extends AlertDialog {
    protected i(Context context, View view) {
        super(context);
        setView(view);
    }

    public static class a_2 {
        public final AlertController.b_2 a_5 = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public void b(View view) {
            a_5.o = view;
        }

        public i a() {
            return new i(context, a_5.o);
        }
    }
}
