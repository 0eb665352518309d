// Stand-in for the AppCompat AlertDialog, written from its callers: the plain names of a.b.k.i.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

import a.b.k.i;

public class AlertDialog extends i {
    AlertDialog(Context context, View view) {
        super(context, view);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public void setView(View view) {
            P.mView = view;
        }

        public AlertDialog create() {
            return new AlertDialog(context, P.mView);
        }

        public AlertDialog a() {
            return create();
        }
    }
}
