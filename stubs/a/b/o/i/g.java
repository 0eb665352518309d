// Stand-in for the AppCompat menu under its obfuscated name, written from its callers: holds a platform Menu; a_2 is told of item selections.
package a.b.o.i;

import android.view.Menu;
import android.view.MenuItem;

public class g {
    public final Menu m;

    public g(Menu m) {
        this.m = m;
    }

    public interface a_2 {
        boolean a(g menu, MenuItem item);

        void b(g menu);
    }
}
