// Stand-in for the image loader entry (obfuscated), written from its callers: d(context) / e(activity) give a request manager.
package b.c.a;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    public static i d(Context context) {
        return new i(context);
    }

    public static i e(Activity activity) {
        return d(activity);
    }
}
