/*
 * Robolectric tests for Main's navigation drawer. Each test launches Main, finds a drawer entry by
 * its title and clicks it, then checks the activity it started, the chooser it wrapped, the toast
 * it showed or the dialog it opened. The toast shadow builds a real message view, so the Close
 * test can read that view's typeface.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DrawerTest.DeviceToast.class)
public class DrawerTest {

    /** Makes toasts as a device does, with a view holding the message. */
    @Implements(Toast.class)
    public static class DeviceToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = new Toast(context);
            toast.setText(text);
            TextView message = new TextView(context);
            message.setId(android.R.id.message);
            message.setText(text);
            // Toasts made by the default shadow have no view. This one carries a TextView under
            // android.R.id.message, which is the view that Main restyles.
            toast.setView(message);
            return toast;
        }
    }

    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private Main main;
    private ViewGroup drawer;

    @Before
    public void launch() throws Exception {
        main = (Main) Start.launch();
        drawer = main.findViewById(R.id.nav_view);
    }

    private Intent tap(String title) {
        // The drawer's first child is the list of entries, and each entry is matched by the text
        // of its item.
        ListView items = (ListView) drawer.getChildAt(0);
        for (int k = 0; k < items.getCount(); k++) {
            if (items.getItemAtPosition(k).toString().equals(title)) {
                // A title that matches nothing clicks nothing, and the test then only sees what
                // was started earlier, usually nothing.
                items.performItemClick(null, k, k);
            }
        }
        // Returns null when the tapped entry started no activity, as Home does and as the offline
        // and no-mail cases do.
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent inner(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeClosesTheDrawer() {
        drawer.setVisibility(View.VISIBLE);
        // Home starts nothing, but it must hide the drawer.
        assertNull(tap("Home"));
        assertFalse(drawer.isShown());
    }

    @Test
    public void settingsOpensSettings() {
        assertOpens(settings.class, tap("Settings"));
    }

    @Test
    public void allAndBookmarkedTutorialsOpenTheirList() {
        Intent all = tap("All tutorials");
        assertOpens(Theorysubcategory.class, all);
        assertEquals("all", all.getStringExtra("Cats"));
        assertEquals("bookmark", tap("Bookmarked tutorials").getStringExtra("Cats"));
    }

    @Test
    public void computerBlogOpensTheBlogOnlyWithANetwork() {
        assertOpens(blogbits.class, tap("Computer blog"));
        // With no active network, the blog entry shows a toast instead of starting the blog.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(tap("Computer blog"));
        assertEquals("Internet Connection Problem", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStorePage() {
        Intent rate = tap("Rate us");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith(STORE));
    }

    @Test
    public void tutorialCategoriesOpensConcept() {
        Intent concept = tap("Tutorial categories");
        assertOpens(Concept.class, concept);
        assertEquals("Operating System", concept.getStringExtra("Title"));
    }

    @Test
    public void shareOffersTheMessage() {
        Intent share = inner(tap("Share"));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Click here to download: " + STORE));
    }

    @Test
    public void contactAndReportBugWriteAnEmail() {
        Intent contact = inner(tap("Contact us"));
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("mailto:", contact.getDataString());
        assertEquals("OS :", contact.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("OS Error:", inner(tap("Report bug")).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void withoutAnEmailClientTheEmailItemsSaySo() {
        // checkActivities makes Robolectric fail to start intents that no installed activity
        // handles, so the mail chooser cannot start and the app's toast must appear.
        shadowOf(main.getApplication()).checkActivities(true);
        for (String item : new String[]{"Contact us", "Report bug"}) {
            // The toast record is cleared each time, so the second item has to raise its own toast
            // rather than pass on the first one's.
            ShadowToast.reset();
            assertNull(tap(item));
            assertEquals("There isn't any email clients installed.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void closeShowsTheStyledToastThenFinishes() {
        tap("Close");
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Never back down,Come back and Just keep learning!", message.getText().toString());
        // The message must use Main's typeface, which shows that the toast's view was styled
        // before it was shown.
        assertEquals(main.typeface, message.getTypeface());
        assertTrue(main.isFinishing());
    }

    @Test
    public void noticeShowsTheNotice() {
        tap("Notice");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.Notice), ((TextView) dialog.findViewById(R.id.notice)).getText().toString());
    }

    @Test
    public void aboutDeveloperShowsTheDevelopersPage() {
        Activity content = Robolectric.buildActivity(Content.class, tap("About developer")).setup().get();
        assertEquals("file:///android_asset/developer/thought.html", shadowOf((WebView) content.findViewById(R.id.Wb)).getLastLoadedUrl());
        assertEquals("Developers Thought", content.getTitle().toString());
    }

    @Test
    public void moreAppsButtonsOpenFiveStorePagesAndTheBlog() {
        tap("More apps");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The set gathers the pages the five buttons open, so a size of 5 proves that no two
        // buttons open the same store page.
        Set<String> pages = new HashSet<>();
        for (int id : new int[]{R.id.app1, R.id.app2, R.id.ap3, R.id.app5, R.id.app66}) {
            dialog.findViewById(id).performClick();
            String page = shadowOf(main).getNextStartedActivity().getDataString();
            assertTrue(page.startsWith(STORE));
            pages.add(page);
        }
        assertEquals(5, pages.size());
        // The sixth button opens the blog screen instead of a store page.
        dialog.findViewById(R.id.app77).performClick();
        assertOpens(blogbits.class, shadowOf(main).getNextStartedActivity());
    }
}
