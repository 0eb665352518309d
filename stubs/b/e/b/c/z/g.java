// Stand-in for the Material navigation menu presenter under its obfuscated name, written from its callers: e() lists the menu's titles; s is the at-top flag.
package b.e.b.c.z;

import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class g {
    public boolean s;
    private final ListView list;
    private final Menu menu;

    public g(ListView list, Menu menu) {
        this.list = list;
        this.menu = menu;
    }

    public void e() {
        List<CharSequence> titles = new ArrayList<>();
        for (int k = 0; k < menu.size(); k++) {
            titles.add(menu.getItem(k).getTitle());
        }
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, titles));
    }
}
