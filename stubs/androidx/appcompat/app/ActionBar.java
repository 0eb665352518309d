// Stand-in for the AppCompat ActionBar, written from its callers: wraps the platform action bar; setDisplayHomeAsUpEnabled(true) shows the Up arrow.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean on) {
        bar.setDisplayHomeAsUpEnabled(on);
    }
}
