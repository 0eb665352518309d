// Stand-in for the AppCompat menu builder, written from its callers: holds a platform Menu; its Callback is told of item selections.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

public class MenuBuilder {
    /**
     * Holds a platform Menu, whereas AppCompat's MenuBuilder is itself a Menu.
     */
    public final Menu menu;

    public MenuBuilder(Menu menu) {
        this.menu = menu;
    }

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
