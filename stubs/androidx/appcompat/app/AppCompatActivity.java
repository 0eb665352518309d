// Stand-in for AppCompatActivity, written from its callers: the plain names of a.b.k.j; u() and onSupportNavigateUp() are one Up hook.
package androidx.appcompat.app;

import a.b.k.a_2;
import a.b.k.j;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends j {
    public void setSupportActionBar(Toolbar toolbar) {
        v(toolbar);
    }

    public a_2 getSupportActionBar() {
        return r();
    }

    public boolean onSupportNavigateUp() {
        return super.u();
    }

    @Override
    public boolean u() {
        return onSupportNavigateUp();
    }
}
