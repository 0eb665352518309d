// Stand-in for the AppCompat dialog parameters, written from their callers: the custom view the builders show.
package androidx.appcompat.app;

import android.view.View;

public class AlertController {
    public static class AlertParams {
        public View mView;
        public int mViewLayoutResId;
        public boolean mViewSpacingSpecified;
    }
}
