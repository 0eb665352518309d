// Stand-in for AppCompatActivity, written from its callers: setSupportActionBar installs the Toolbar, getSupportActionBar wraps the action bar, onSupportNavigateUp is the Up hook, mOnBackPressedDispatcher finishes.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    /**
     * The library keeps this dispatcher private behind getOnBackPressedDispatcher(); here it is a
     * public field.
     */
    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
