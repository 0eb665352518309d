// Stand-in for the Material NavigationView, written from its callers: lists its menu's item titles; a tap goes to the b.e.b.c.a0.a_2 handler.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupMenu;

import b.e.b.c.a0.a_2;
import b.e.b.c.a0.b_2;
import b.e.b.c.z.g;

public class NavigationView extends FrameLayout {
    public OnNavigationItemSelectedListener j_2;
    public final int[] l = new int[2];
    public final g i;
    private final a.b.o.i.g menu;
    private boolean drawTop;
    private boolean drawBottom;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ListView list = new ListView(context);
        addView(list);
        menu = new a.b.o.i.g(new PopupMenu(context, this).getMenu());
        i = new g(list, menu.m);
        a_2 callback = new a_2(this);
        list.setOnItemClickListener((parent, view, position, id) -> callback.a(menu, menu.m.getItem(position)));
        getViewTreeObserver().addOnGlobalLayoutListener(new b_2(this));
    }

    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu.m);
        i.e();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        j_2 = listener;
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTop = draw;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottom = draw;
    }

    public interface OnNavigationItemSelectedListener {
    }
}
