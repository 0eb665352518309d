// Stand-in for the photo view under its obfuscated name, written from its callers: an ImageView.
package b.d.a.a;

import android.content.Context;
import android.widget.ImageView;

public class j extends ImageView {
    public j(Context context) {
        super(context);
    }
}
