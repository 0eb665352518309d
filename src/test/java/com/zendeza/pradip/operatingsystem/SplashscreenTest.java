/*
 * Checks the start path and the navigation drawer. Start.launch runs the launcher and returns the
 * activity it started, which must be Main. The drawer is hidden at first, and opening it from the
 * toolbar must show a list of fourteen items.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    @Test
    public void launcherLeadsToMainWhoseDrawerListsTheFourteenItems() throws Exception {
        Activity main = Start.launch();
        assertEquals(Main.class, main.getClass());

        ViewGroup navigationView = main.findViewById(R.id.nav_view);
        assertFalse(navigationView.isShown());
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        // Clicks every ImageButton among the toolbar's direct children; one of them must open the
        // drawer for the check below to pass.
        for (int k = 0; k < toolbar.getChildCount(); k++) {
            View child = toolbar.getChildAt(k);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(navigationView.isShown());
        // The drawer's items come from the adapter of its first child view, indexed from 0.
        ListView items = (ListView) navigationView.getChildAt(0);
        assertEquals(14, items.getAdapter().getCount());
        assertEquals("About developer", items.getAdapter().getItem(12).toString());
    }
}
