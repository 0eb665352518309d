// Stand-in for the AppCompat AlertDialog and its builder, written from their callers: a platform dialog showing the builder's view.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context, View view) {
        super(context);
        setView(view);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns nothing, unlike AppCompat, whose setView returns the Builder for chaining.
         */
        public void setView(View view) {
            P.mView = view;
        }

        public AlertDialog create() {
            return new AlertDialog(context, P.mView);
        }
    }
}
