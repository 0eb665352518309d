// Stand-in for the AppCompat dialog parameters (plain and obfuscated), written from their callers: the custom view the builders show.
package androidx.appcompat.app;

import android.view.View;

public class AlertController {
    public static class b_2 {
        public View o;
        public int n;
        public boolean p;
    }

    public static class AlertParams {
        public View mView;
        public int mViewLayoutResId;
        public boolean mViewSpacingSpecified;
    }
}
