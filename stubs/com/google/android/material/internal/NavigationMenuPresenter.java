// Stand-in for the Material navigation menu presenter, written from its callers: updateMenuView() lists the menu's titles; isBehindStatusBar is the at-top flag.
package com.google.android.material.internal;

import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class NavigationMenuPresenter {
    public boolean isBehindStatusBar;
    private final ListView list;
    private final Menu menu;

    public NavigationMenuPresenter(ListView list, Menu menu) {
        this.list = list;
        this.menu = menu;
    }

    public void updateMenuView() {
        List<CharSequence> titles = new ArrayList<>();
        for (int k = 0; k < menu.size(); k++) {
            titles.add(menu.getItem(k).getTitle());
        }
        // Titles only, unlike Material, which also shows icons and checked state; rebuilt each
        // call.
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, titles));
    }
}
