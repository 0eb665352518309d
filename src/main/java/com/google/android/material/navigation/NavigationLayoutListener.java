/*
 * Keeps a NavigationView's inset decoration in step with its position on screen. On each global
 * layout pass it reads the view's screen location into the view's shared tmpLocation array. It
 * then marks the menu presenter and the top inset foreground by whether the view sits at the very
 * top. On API 21 and up, with an Activity context, it also decides the bottom inset foreground
 * from the view's height and the navigation bar colour.
 */
package com.google.android.material.navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.NavigationMenuPresenter;

/**
 * Recomputes top and bottom inset drawing on every global layout pass.
 */
public class NavigationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView navigationView;

    public NavigationLayoutListener(NavigationView view) {
        this.navigationView = view;
    }

    @Override
    public void onGlobalLayout() {
        NavigationView view = this.navigationView;
        // This writes into the view's reusable array, so no new array is made on each pass. Index
        // 0 holds x and index 1 holds y.
        view.getLocationOnScreen(view.tmpLocation);
        int[] location = this.navigationView.tmpLocation;
        // location[1] is the view's screen y, so the view counts as at the top only at exactly 0.
        boolean atTop = location[1] == 0;
        NavigationMenuPresenter presenter = this.navigationView.presenter;
        // The presenter is updated only when the flag flips, so updateMenuView() does not run on every layout
        // pass.
        if (presenter.isBehindStatusBar != atTop) {
            presenter.isBehindStatusBar = atTop;
            presenter.updateMenuView();
        }
        // This setter runs on every pass, whether or not the flag changed.
        this.navigationView.setDrawTopInsetForeground(atTop);
        Context context = this.navigationView.getContext();
        // getNavigationBarColor needs API 21. Non-Activity contexts keep their previous bottom
        // setting.
        if ((context instanceof Activity) && Build.VERSION.SDK_INT >= 21) {
            Activity activity = (Activity) context;
            // For example, content 1920 px tall with a view 1920 px tall gives true. A view 1800
            // px tall gives false, which turns the bottom foreground off whatever the bar colour.
            boolean fullHeight = activity.findViewById(android.R.id.content).getHeight() == this.navigationView.getHeight();
            boolean navigationBarColorTransparent = Color.alpha(activity.getWindow().getNavigationBarColor()) == 0;
            // The bottom foreground is drawn only when the view spans the full content height and
            // the bar colour is not fully transparent.
            this.navigationView.setDrawBottomInsetForeground(fullHeight && !navigationBarColorTransparent);
        }
    }
}
