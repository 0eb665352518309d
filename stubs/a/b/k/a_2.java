// Stand-in for the AppCompat ActionBar under its obfuscated name, written from its callers: wraps the platform action bar; m(true) shows the Up arrow.
package a.b.k;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean on) {
        bar.setDisplayHomeAsUpEnabled(on);
    }

    public void m(boolean on) {
        setDisplayHomeAsUpEnabled(on);
    }
}
