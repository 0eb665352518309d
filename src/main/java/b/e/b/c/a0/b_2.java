package b.e.b.c.a0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import b.e.b.c.z.g;

import com.google.android.material.navigation.NavigationView;

/**
 * Recomputes top and bottom inset drawing on every global layout pass.
 */
public class b_2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView navigationView;

    public b_2(NavigationView view) {
        this.navigationView = view;
    }

    @Override
    public void onGlobalLayout() {
        NavigationView view = this.navigationView;
        view.getLocationOnScreen(view.l);
        int[] location = this.navigationView.l;
        // location[1] is the view's screen y, so the view counts as at the top only at exactly 0.
        boolean atTop = location[1] == 0;
        g presenter = this.navigationView.i;
        // The presenter is updated only when the flag flips, so e() does not run on every layout
        // pass.
        if (presenter.s != atTop) {
            presenter.s = atTop;
            presenter.e();
        }
        this.navigationView.setDrawTopInsetForeground(atTop);
        Context context = this.navigationView.getContext();
        // getNavigationBarColor needs API 21. Non-Activity contexts keep their previous bottom
        // setting.
        if ((context instanceof Activity) && Build.VERSION.SDK_INT >= 21) {
            Activity activity = (Activity) context;
            boolean fullHeight = activity.findViewById(16908290).getHeight() == this.navigationView.getHeight();
            boolean navigationBarColorTransparent = Color.alpha(activity.getWindow().getNavigationBarColor()) == 0;
            // The bottom foreground is drawn only when the view spans the full content height and
            // the bar colour is not fully transparent.
            this.navigationView.setDrawBottomInsetForeground(fullHeight && !navigationBarColorTransparent);
        }
    }
}
