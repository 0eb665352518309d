// Stand-in for the AppCompat activity base under its obfuscated name, written from its callers: v installs the Toolbar, r wraps the action bar, u is the Up hook, g.a() finishes.
package a.b.k;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class j extends Activity {
    public final Back g = new Back();

    public void v(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a_2 r() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    public boolean u() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return u();
    }

    public class Back {
        public void a() {
            finish();
        }
    }
}
