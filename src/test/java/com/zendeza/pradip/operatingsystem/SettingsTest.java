/*
 * Checks the settings screen. Its zoom switch is stored under "True" in the "Status" preferences,
 * Content pages follow that value, and each link button starts a view intent. pagesZoom builds a
 * new content page on each call, so it always reflects the value stored at that moment.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static settings open() {
        return Robolectric.buildActivity(settings.class, new Intent(RuntimeEnvironment.getApplication(), settings.class)).setup().get();
    }

    private static boolean pagesZoom() {
        return ((WebView) ContentTest.page(1).findViewById(R.id.Wb)).getSettings().getBuiltInZoomControls();
    }

    @Test
    public void theZoomSwitchIsStoredAndPagesFollowIt() {
        // Zoom is off before the switch has ever been touched.
        assertFalse(pagesZoom());
        settings screen = open();
        screen.zoomSwitch.performClick();
        assertEquals("ON", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.getSharedPreferences("Status", 0).getBoolean("True", false));
        assertTrue(pagesZoom());
        // A second settings screen starts checked, so the switch shows the stored value rather
        // than a default.
        settings again = open();
        assertTrue(again.zoomSwitch.isChecked());
        again.zoomSwitch.performClick();
        assertEquals("OFF", ShadowToast.getTextOfLatestToast());
        assertFalse(pagesZoom());
    }

    @Test
    public void theFourButtonsOpenTheirPages() {
        settings screen = open();
        int[] buttons = {R.id.fb, R.id.blog, R.id.telegram, R.id.support};
        // Only the start of each link is compared, so the started address may carry more after the
        // prefix.
        String[] pages = {"https://www.facebook.com/", "https://blog.example/", "https://t.me/", "https://play.google.com/store/apps/details?id="};
        for (int k = 0; k < buttons.length; k++) {
            screen.findViewById(buttons[k]).performClick();
            Intent page = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertTrue(page.getDataString().startsWith(pages[k]));
        }
    }
}
