/*
 * Saves records into the offline store through the online view's button, then checks the screens
 * that read them back: the offline list and its category spinner, the bookmarked list, and the
 * offline record view with its bookmark toggle. `save` reuses FirebaseDataViewTest.view, so each
 * record is uploaded alone. Earlier saves stay in the offline store, as the list assertions show.
 * Lists show the most recently saved record first, so row numbers in these tests count back from
 * the last save.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.graphics.Color.BLUE;
import static android.graphics.Color.RED;
import static android.os.Looper.getMainLooper;
import static com.zendeza.pradip.operatingsystem.FirebaseDataViewTest.ASK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfflineStoreTest extends ContentSteps {
    /**
     * Null images let `save` skip the image wait and avoid any image loading.
     */
    static final Upload QUESTION = FirebaseDataViewTest.question(null, null);
    static final Upload TOPIC = new Upload(1, "Paging", "Pages", "Frames", null, null, null);
    static final Upload OTHER = new Upload(2, "A page fault?", "Miss", "Hit", "Trap", "Fork", "miss", "Not in memory", null, null, null);

    /** Saves each record for offline access from its online view, once its images are in. */
    static void save(Upload... uploads) throws Exception {
        for (Upload upload : uploads) {
            newfirebasedataview view = FirebaseDataViewTest.view(upload);
            ViewGroup content = view.findViewById(R.id.view);
            // Records without an image URL pass at once. Otherwise the test waits until children 2
            // and 6 both show a non-zero background colour, so the saved record includes its
            // images.
            waitFor(() -> upload.mImageUrl == null || color(content.getChildAt(2)) != 0 && color(content.getChildAt(6)) != 0);
            view.findViewById(R.id.fab).performClick();
        }
    }

    static List<String> titles(Activity list) {
        List<String> titles = new ArrayList<>();
        // Each row's title is read from its R.id.type view, in display order.
        for (int k = 0; k < rows(list, R.id.recyclerView); k++) {
            titles.add(((TextView) row(list, R.id.recyclerView, k).findViewById(R.id.type)).getText().toString());
        }
        return titles;
    }

    static newdataview open(Activity list, int row) throws Exception {
        row(list, R.id.recyclerView, row).performClick();
        return next(list);
    }

    static newdataview offline(int row) throws Exception {
        // Opens the offline list from the home screen and taps `row`; after save(TOPIC, QUESTION),
        // row 0 is QUESTION.
        return open(fromMain(R.id.btnoffline), row);
    }

    @Test
    public void offlineListShowsSavedItemsNewestFirstAndARowOpensIt() throws Exception {
        save(TOPIC, QUESTION);
        newdata list = fromMain(R.id.btnoffline);
        // QUESTION was saved last, so it is listed first; row 1 is therefore TOPIC.
        assertEquals(Arrays.asList(ASK, TOPIC.title), titles(list));
        assertEquals(TOPIC.title, text(open(list, 1).findViewById(R.id.view), 0));
    }

    @Test
    public void eachCategoryOfTheSpinnerListsItsItems() throws Exception {
        save(TOPIC, QUESTION, OTHER);
        // Opening row 2 (TOPIC) and row 1 (QUESTION) makes them seen, and the button on row 1
        // bookmarks QUESTION. OTHER, never opened, stays unseen, which gives the SEEN, UNSEEN and
        // BOOKMARK rows of the table below.
        offline(2);
        offline(1).findViewById(R.id.fab).performClick();
        // Each entry is the spinner's "cati" value for position k, followed by the expected
        // titles, newest first.
        String[][] expected = {{"ALL", OTHER.title, ASK, TOPIC.title}, {"SEEN", ASK, TOPIC.title},
                {"UNSEEN", OTHER.title}, {"BOOKMARK", ASK}, {"TOPICS", TOPIC.title}, {"M.C.Q", OTHER.title, ASK}};
        newdata list = fromMain(R.id.btnoffline);
        for (int k = 0; k < expected.length; k++) {
            MaterialBetterSpinner spinner = list.findViewById(R.id.spinnerqutestype);
            spinner.showDropDown();
            ((ListPopupWindow) ReflectionHelpers.getField(spinner, "mPopup")).performItemClick(k);
            // Choosing a category finishes this list and starts a new one carrying the category,
            // so `list` is replaced with the started screen on every round.
            assertTrue(list.isFinishing());
            list = next(list);
            assertEquals(expected[k][0], list.getIntent().getStringExtra("cati"));
            assertEquals(Arrays.asList(expected[k]).subList(1, expected[k].length), titles(list));
        }
    }

    @Test
    public void anEmptyListShowsTheFirstSaveDialogWhoseCancelClosesIt() throws Exception {
        newdata list = fromMain(R.id.btnoffline);
        // With nothing saved, the list shows a dialog at once. Idling lets the cancel callback
        // run, and it finishes the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        shadowOf(getMainLooper()).idle();
        assertTrue(list.isFinishing());
    }

    @Test
    public void savedTopicShowsMarksItSeenAndTogglesItsBookmark() throws Exception {
        save(FirebaseDataViewTest.topic());
        newdataview view = offline(0);
        ViewGroup content = view.findViewById(R.id.view);
        assertEquals("Paging", text(content, 0));
        assertEquals("Pages", text(content, 4));
        assertEquals("Frames", text(content, 7));
        waitFor(() -> color(content.getChildAt(2)) == RED && color(content.getChildAt(6)) == BLUE);
        // Opening the saved record writes "10" to its column 12.
        assertEquals("10", saved().getString(12));

        // The button toggles: the first tap bookmarks and sets column 11 to "8", and the second
        // tap removes the bookmark and sets it to "7".
        view.findViewById(R.id.fab).performClick();
        assertEquals("Bookmarked Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("8", saved().getString(11));
        view.findViewById(R.id.fab).performClick();
        assertEquals("Bookmarked Removed ", ShadowToast.getTextOfLatestToast());
        assertEquals("7", saved().getString(11));
    }

    @Test
    public void savedQuestionChecksEachOptionAgainstItsAnswerAndExplains() throws Exception {
        save(QUESTION);
        ViewGroup content = offline(0).findViewById(R.id.view);
        // The offline view prefixes the question with "Q: ", unlike the online view, while option
        // checking behaves the same.
        assertEquals("Q: " + ASK, text(content, 0));
        FirebaseDataViewTest.checkOptions(content);
    }

    @Test
    public void savedListShowsTheBookmarkedItemsAndARowOpensIt() throws Exception {
        save(TOPIC, QUESTION);
        // Row 0 is QUESTION, the newest, so only it is bookmarked and the saved list holds just
        // its title.
        offline(0).findViewById(R.id.fab).performClick();
        newsaveddata saved = fromMain(R.id.btnsavedoffline);
        assertEquals(Arrays.asList(ASK), titles(saved));
        assertEquals("Q: " + ASK, text(open(saved, 0).findViewById(R.id.view), 0));
    }

    @Test
    public void leavingASavedItemStopsItsAdRefresh() {
        ActivityController<newfirebasedataview> online = FirebaseDataViewTest.imageless();
        // Both the online screen, after a save, and an offline screen built from id and topictype
        // extras must leave the main looper empty once they are left.
        online.get().findViewById(R.id.fab).performClick();
        FirebaseDataViewTest.leave(online);
        FirebaseDataViewTest.leave(Robolectric.buildActivity(newdataview.class, new Intent(RuntimeEnvironment.getApplication(), newdataview.class)
                .putExtra("id", 1).putExtra("topictype", 1)).setup());
    }
}
