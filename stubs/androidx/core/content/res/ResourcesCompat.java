// Stand-in for ResourcesCompat, written from its callers: getFont returns the font resource's Typeface.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public class ResourcesCompat {
    public static Typeface getFont(Context context, int id) {
        // Needs API 26, whereas ResourcesCompat also loads fonts on older releases.
        return context.getResources().getFont(id);
    }
}
