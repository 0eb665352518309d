// Stand-in for the image request manager, written from its callers: k/load(String) and j(Uri) start a request.
package b.c.a;

import android.content.Context;
import android.net.Uri;

public class i {
    private final Context context;

    i(Context context) {
        this.context = context;
    }

    public h k(String source) {
        return new h(context, source);
    }

    public h load(String source) {
        return k(source);
    }

    public h j(Uri source) {
        return new h(context, source);
    }
}
