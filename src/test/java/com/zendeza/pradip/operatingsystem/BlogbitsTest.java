/*
 * Robolectric tests for the blogbits screen, which shows the article pages in a WebView. The
 * activity is set up once per test, and its WebView is inspected through its shadow. The tests
 * drive the WebViewClient callbacks and the toolbar menu directly, then check the progress dialog,
 * the reload and share actions, and how Back moves through the page history before it closes the
 * screen.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Intent;
import android.view.Menu;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlogbitsTest {

    private static final String URL = "https://articles.example/search/";
    /**
     * setup() runs create, start and resume, so by the time a test body runs the initial URL has
     * already been loaded.
     */
    private final ActivityController<blogbits> controller = Robolectric.buildActivity(blogbits.class,
            new Intent(RuntimeEnvironment.getApplication(), blogbits.class)).setup();
    private final blogbits blog = controller.get();
    private final ShadowWebView page = shadowOf(blog.mywebview);

    @Test
    public void loadsTheArticlesWithTheProgressDialog() {
        assertEquals(URL, page.getLastLoadedUrl());
        WebViewClient client = page.getWebViewClient();
        // The client's callbacks are called by hand, because the shadow WebView never fires them
        // itself. Page start must show the dialog with one of the Quotes, and page finish must
        // hide it.
        client.onPageStarted(blog.mywebview, URL, null);
        assertTrue(blog.mProgressDialog.isShowing());
        assertTrue(Arrays.asList(blog.Quotes).contains(blog.Quote));
        client.onPageFinished(blog.mywebview, URL);
        assertFalse(blog.mProgressDialog.isShowing());
    }

    @Test
    public void reloadsAndSharesThePage() {
        Menu menu = ((android.widget.Toolbar) blog.findViewById(R.id.toolbar)).getMenu();
        // action_settings triggers the reload and action_download triggers the share; the expected
        // share text is the prefix followed by the page URL.
        menu.performIdentifierAction(R.id.action_settings, 0);
        assertEquals(1, page.getReloadInvocations());
        menu.performIdentifierAction(R.id.action_download, 0);
        Intent share = shadowOf(blog).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Click to Learn: " + URL, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backWalksThePageHistoryThenCloses() {
        String post = "https://articles.example/post/1";
        page.pushEntryToHistory(URL);
        // Returning true means the client loads the link itself in the same WebView, which is why
        // the last loaded URL becomes the post.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(blog.mywebview, post));
        assertEquals(post, page.getLastLoadedUrl());
        // With two history entries, the first Back goes back inside the page and keeps the screen
        // open. After that there is nothing left to go back to, so the second Back finishes the
        // activity.
        page.pushEntryToHistory(post);
        blog.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(blog.isFinishing());
        blog.onBackPressed();
        assertTrue(blog.isFinishing());
    }

    @Test
    public void closingTheScreenStopsTheAdRefresh() {
        FirebaseDataViewTest.leave(controller);
    }
}
