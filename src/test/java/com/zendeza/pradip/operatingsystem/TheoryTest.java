/*
 * Checks Concept, the list of tutorial categories, and Theorysubcategory, which lists Theory rows
 * according to its "Cats" extra. "all" lists every row, "bookmark" lists the bookmarked rows, and
 * any other text lists rows whose type contains that text; the search box then filters within that
 * list. list builds the screen for a Cats value, titles reads the terms currently shown, tapRow
 * clicks a row and returns what it started, and setTheory edits a row beforehand. Every count
 * assumes the shipped rows, fresh in each test.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import app.moreapps.OsDataDbHelper;
import app.moreapps.TheoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Concept and Theorysubcategory on the shipped Theory rows. */
@RunWith(RobolectricTestRunner.class)
public class TheoryTest {

    /**
     * The application context; the screens and the database helper are all built on it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private Theorysubcategory list(String cats) {
        return Robolectric.buildActivity(Theorysubcategory.class, new Intent(app, Theorysubcategory.class).putExtra("Cats", cats)).setup().get();
    }

    private static List<String> titles(Theorysubcategory screen) {
        List<String> titles = new ArrayList<>();
        for (int k = 0; k < screen.listView.getCount(); k++) {
            // After a search, getCount and getItemAtPosition follow the filtered list, so this
            // returns the terms of the rows on show.
            titles.add(((TheoryItem) screen.listView.getItemAtPosition(k)).term);
        }
        return titles;
    }

    static Intent tapRow(Activity screen, ListView list, int position) {
        // Builds the row view from the current adapter, so after a search the click carries a row
        // of the filtered list. The position doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Changes one cell of a Theory row, found by _id, before any screen is built, so the screen
     * lists the changed row. The helper is closed again afterwards.
     */
    private void setTheory(int id, String column, String value) throws Exception {
        OsDataDbHelper helper = new OsDataDbHelper(app);
        helper.checkDatabase();
        ContentValues values = new ContentValues();
        values.put(column, value);
        helper.getWritableDatabase().update("Theory", values, "_id = ?", new String[]{String.valueOf(id)});
        helper.close();
    }

    @Test
    public void conceptRowsAndButtonsOpenTheTutorialList() {
        Concept concept = Robolectric.buildActivity(Concept.class, new Intent(app, Concept.class).putExtra("Title", "Operating System")).setup().get();
        assertEquals("Operating System", concept.getTitle().toString());
        String[] categories = app.getResources().getStringArray(R.array.concept);
        assertEquals(categories.length, concept.listView.getCount());
        // Row 4 passes its category text itself as Cats, taken from the same string array the list
        // shows.
        Intent row = tapRow(concept, concept.listView, 4);
        assertEquals(Theorysubcategory.class.getName(), row.getComponent().getClassName());
        assertEquals(categories[4], row.getStringExtra("Cats"));
        concept.allButton.performClick();
        assertEquals("all", shadowOf(concept).getNextStartedActivity().getStringExtra("Cats"));
        concept.bookmarkButton.performClick();
        assertEquals("bookmark", shadowOf(concept).getNextStartedActivity().getStringExtra("Cats"));
    }

    @Test
    public void allListsEveryRowAndSearchesByTitle() {
        Theorysubcategory all = list("all");
        assertEquals(24, all.listView.getCount());
        assertEquals("All Tutorial - Search", all.getTitle().toString());
        // Search ignores case: the lowercase "deadlock" finds both titles that contain "Deadlock".
        all.searchView.setQuery("deadlock", false);
        assertEquals(List.of("Deadlock Conditions", "Handling Deadlocks"), titles(all));
    }

    @Test
    public void aCategoryListsTheRowsWhoseTypeContainsItAndSearchesWithinIt() {
        // "Memory" matches by containment, so it lists every row whose type contains it, in this
        // order. Below, "Memory Management" is used as a category and as the title, and a
        // submitted query (true) filters just as a typed one does.
        assertEquals(List.of("Address Binding and Allocation", "Paging and Segmentation", "Demand Paging",
                "Page Replacement and Thrashing"), titles(list("Memory")));
        Theorysubcategory management = list("Memory Management");
        assertEquals("Memory Management", management.getTitle().toString());
        management.searchView.setQuery("Paging", true);
        assertEquals(List.of("Paging and Segmentation"), titles(management));
    }

    @Test
    public void bookmarkListsTheBookmarkedRowsAndSearchesWithinThem() throws Exception {
        // Storing "0" in thbookmark makes rows 5 and 15 the bookmarked ones, listed with row 5
        // first.
        setTheory(5, "thbookmark", "0");
        setTheory(15, "thbookmark", "0");
        Theorysubcategory booked = list("bookmark");
        assertEquals("My Bookmarked", booked.getTitle().toString());
        assertEquals(List.of("Schedulers and the Dispatcher", "Demand Paging"), titles(booked));
        booked.searchView.setQuery("Paging", false);
        assertEquals(List.of("Demand Paging"), titles(booked));
    }

    @Test
    public void aRowOpensItsPageAlsoAfterASearch() {
        Theorysubcategory all = list("all");
        // Row 6 of the full list opens the Content page titled "The Critical-Section Problem".
        Intent open = tapRow(all, all.listView, 6);
        assertEquals("The Critical-Section Problem", Robolectric.buildActivity(Content.class, open).setup().get().getTitle().toString());
        all.searchView.setQuery("Handling", false);
        // After the search only "Handling Deadlocks" is left, so position 0 now means that row,
        // which carries chapterss 10. Positions follow the filtered list, not the full one.
        assertEquals(10, tapRow(all, all.listView, 0).getIntExtra("chapterss", 0));
    }

    @Test
    public void aRowWhoseTextIsAStoreLinkOpensTheStore() throws Exception {
        String link = "https://play.google.com/store/apps/details?id=com.example.app";
        // Row 2, now holding a store link in thpath, sits at position 1 of the "all" list.
        setTheory(2, "thpath", link);
        Theorysubcategory all = list("all");
        Intent open = tapRow(all, all.listView, 1);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(link, open.getDataString());
    }

    @Test
    public void anEmptyListShowsTheNoticeWhoseCancelClosesTheScreen() {
        // No row is bookmarked in the shipped data, so the bookmark list is empty and shows its
        // notice at once.
        Theorysubcategory booked = list("bookmark");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(booked.isFinishing());
        dialog.cancel();
        // The cancel message goes through the main looper, which is idled before checking that the
        // screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(booked.isFinishing());
    }
}
