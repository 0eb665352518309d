/*
 * Robolectric tests for the Content screen, which shows one theory page chosen by the "chapterss"
 * extra. The tests check the loaded asset page and its title, the bookmark like toggle in the
 * toolbar menu and how it persists across new screen instances, the report-error mail intent, and
 * that Up and Back both finish the screen.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    static Content page(int row) {
        // The row number passed in "chapterss" selects both the asset page and the title; for
        // example, row 3 loads theory page 3 with the title "Process Concept and States".
        return Robolectric.buildActivity(Content.class,
                new Intent(RuntimeEnvironment.getApplication(), Content.class).putExtra("chapterss", row)).setup().get();
    }

    private static Menu menu(Content content) {
        return ((android.widget.Toolbar) content.findViewById(R.id.toolbar)).getMenu();
    }

    private static void assertLike(boolean liked, Content content) {
        MenuItem like = menu(content).findItem(R.id.liketoogle);
        // The toggle lives in the menu item's action view, and its checked state and the item's
        // icon must agree.
        assertEquals(liked, like.getActionView().<ToggleButton>findViewById(R.id.switch_show_protected).isChecked());
        // The icon is compared by the drawable resource it was created from, liked or unliked.
        assertEquals(liked ? R.drawable.liked : R.drawable.unliked, shadowOf(like.getIcon()).getCreatedFromResId());
    }

    private static void tapLike(Content content) {
        menu(content).findItem(R.id.liketoogle).getActionView().findViewById(R.id.switch_show_protected).performClick();
    }

    @Test
    public void showsTheRowsPageAndTitle() {
        Content content = page(3);
        assertEquals("file:///android_asset/theory/3.html", shadowOf((WebView) content.findViewById(R.id.Wb)).getLastLoadedUrl());
        assertEquals("Process Concept and States", content.getTitle().toString());
    }

    @Test
    public void theLikeToggleShowsAndWritesTheBookmark() {
        Content content = page(8);
        assertLike(false, content);
        tapLike(content);
        assertEquals("Bookmarked ", ShadowToast.getTextOfLatestToast());
        assertLike(true, content);
        // A new instance of the same row must read the bookmark back as liked, so the toggle is
        // stored and not just kept in the view.
        Content again = page(8);
        assertLike(true, again);
        tapLike(again);
        assertEquals("Removed ", ShadowToast.getTextOfLatestToast());
        assertLike(false, again);
        // Unliking is persisted too, so a third instance starts unliked again.
        assertLike(false, page(8));
    }

    @Test
    public void reportErrorMailsTheTheoryIdAndTitle() {
        Content content = page(4);
        menu(content).performIdentifierAction(R.id.bugtheory, 0);
        Intent mail = shadowOf(content).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Theory_Id: th4\n Theory_Title: Process Creation and IPC"));
    }

    @Test
    public void upAndBackCloseThePage() {
        Content content = page(1);
        // The Up arrow and the Back key are each checked on a fresh instance, because the first
        // screen is already finishing.
        shadowOf(content).clickMenuItem(android.R.id.home);
        assertTrue(content.isFinishing());
        Content other = page(1);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void leavingThePageStopsTheAdRefresh() {
        ActivityController<Content> c = Robolectric.buildActivity(Content.class,
                new Intent(RuntimeEnvironment.getApplication(), Content.class).putExtra("chapterss", 2)).setup();
        FirebaseDataViewTest.leave(c);
    }
}
