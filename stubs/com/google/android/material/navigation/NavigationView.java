// Stand-in for the Material NavigationView, written from its callers: lists its menu's item titles; a tap goes to the NavigationItemCallback handler.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.internal.NavigationMenuPresenter;

public class NavigationView extends FrameLayout {
    public OnNavigationItemSelectedListener listener;
    public final int[] tmpLocation = new int[2];
    public final NavigationMenuPresenter presenter;
    private final MenuBuilder menu;
    private boolean drawTop;
    private boolean drawBottom;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ListView list = new ListView(context);
        addView(list);
        menu = new MenuBuilder(new PopupMenu(context, this).getMenu());
        presenter = new NavigationMenuPresenter(list, menu.menu);
        NavigationItemCallback callback = new NavigationItemCallback(this);
        list.setOnItemClickListener((parent, view, position, id) -> callback.onMenuItemSelected(menu, menu.menu.getItem(position)));
        getViewTreeObserver().addOnGlobalLayoutListener(new NavigationLayoutListener(this));
    }

    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu.menu);
        presenter.updateMenuView();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTop = draw;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottom = draw;
    }

    /**
     * No callback method is declared here, unlike Material, whose listener declares
     * onNavigationItemSelected(MenuItem) and returns whether the item is shown as selected.
     */
    public interface OnNavigationItemSelectedListener {
    }
}
