/*
 * Drives the screen that shows one online record and checks what it displays and what its floating
 * button stores offline. The screen is reached two ways: through the Online Content list, or
 * launched directly with intent extras. `view` empties the store, uploads one record, taps the
 * list's first row and returns the screen that tap started, so each test starts from exactly that
 * record. The helpers are static because OfflineStoreTest and QuestionZoneTest reuse them. Topic
 * records carry type 1 and questions type 2, which is the value the tests read back from saved
 * column 1.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.graphics.Color.BLUE;
import static android.graphics.Color.GREEN;
import static android.graphics.Color.RED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FirebaseDataViewTest extends ContentSteps {
    /**
     * OfflineStoreTest imports this text and compares list titles against it, so the question's
     * title must stay equal to this constant.
     */
    static final String ASK = "Which avoids deadlock?";

    /**
     * The two image arguments may be null, as OfflineStoreTest passes; its save helper then skips
     * waiting for images.
     */
    static Upload question(String image, String answerImage) {
        return new Upload(2, ASK, "Mutex", "Banker", "Spin", "Wait", "banker", "Safe states", image, answerImage, null);
    }

    /** Opens the record from Online Content, as its row does. */
    static newfirebasedataview view(Upload upload) throws Exception {
        // Emptying first makes the uploaded record the only row, so row 0 below is always this
        // record.
        emptyStore();
        ContentListTest.upload(upload);
        contentlist list = onlineContent();
        row(list, R.id.recycler_view, 0).performClick();
        return next(list);
    }

    static Upload topic() throws Exception {
        // The images are plain colours (RED, BLUE), so a later test can tell which image landed in
        // which view, and in which saved column, by reading its colour back.
        return new Upload(1, "Paging", "Pages", "Frames", image(RED).toString(), image(BLUE).toString(), null);
    }

    /** The question's options turn green (with a toast) or orange-red; Explanation shows the answer and why. */
    static void checkOptions(ViewGroup content) {
        // Resetting here keeps a toast left over from earlier in the test from breaking the null
        // check after the wrong option.
        ShadowToast.reset();
        // The wrong option is tapped first: it must show no toast and take the colour #CA5013,
        // before the right option is tried.
        content.getChildAt(6).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(Color.parseColor("#CA5013"), color(content.getChildAt(6)));
        content.getChildAt(7).performClick();
        assertEquals("Awesome...!", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.parseColor("#007C0F"), color(content.getChildAt(7)));
        // The dialog's texts come from the record's answer and explanation arguments, "banker" and
        // "Safe states" in `question`.
        content.getChildAt(10).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("banker", ((TextView) dialog.findViewById(R.id.oktext)).getText().toString());
        assertEquals("Safe states", ((TextView) dialog.findViewById(R.id.explanation)).getText().toString());
    }

    /** A topic without images, opened straight from its extras (no online list, whose counter posts to the looper). */
    static ActivityController<newfirebasedataview> imageless() {
        // `setup` runs the activity through create, start and resume. No image extras are given,
        // so nothing waits on an image load.
        return Robolectric.buildActivity(newfirebasedataview.class, new Intent(RuntimeEnvironment.getApplication(), newfirebasedataview.class)
                .putExtra("topictype", 1).putExtra("topictitle", "Paging").putExtra("ans1", "Pages").putExtra("ans2", "Frames")).setup();
    }

    /** Leaves the screen; past a 45 s ad refresh, nothing it posted stays on the main looper. */
    static void leave(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        // Idling 46 s runs everything due within one 45 s refresh period.
        // `getNextScheduledTaskTime` returns ZERO only when nothing is left queued, so a refresh
        // that re-posted itself after leaving fails the assertion.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void anImageThatIsNoBitmapIsSavedWithoutAFile() throws Exception {
        newfirebasedataview view = imageless().get();
        ((ImageView) ((ViewGroup) view.findViewById(R.id.view)).getChildAt(2)).setImageDrawable(new ColorDrawable(GREEN));
        view.findViewById(R.id.fab).performClick();
        assertEquals("Data saved for OFFLINE ACCESS ", ShadowToast.getTextOfLatestToast());
        assertEquals("Paging", saved().getString(2));
        assertNull(saved().getString(3));
    }

    @Test
    public void leavingStopsTheAdRefresh() {
        leave(imageless());
    }

    @Test
    public void topicShowsItsTextsAndImagesAndIsSavedOfflineThenUpdated() throws Exception {
        newfirebasedataview view = view(topic());
        ViewGroup content = view.findViewById(R.id.view);
        assertEquals("Paging", text(content, 0));
        assertEquals("Pages", text(content, 5));
        assertEquals("Frames", text(content, 7));
        // Images load asynchronously; `waitFor` blocks until RED shows in child 2 and BLUE in
        // child 6, which proves each URL went to its own view.
        waitFor(() -> color(content.getChildAt(2)) == RED && color(content.getChildAt(6)) == BLUE);

        // The first tap inserts and the second tap at the later click updates: the toast changes
        // and the row count stays 1, so saving the same record twice never duplicates it.
        view.findViewById(R.id.fab).performClick();
        assertEquals("Data saved for OFFLINE ACCESS ", ShadowToast.getTextOfLatestToast());
        Cursor row = saved();
        // Saved columns as checked here: 1 type, 2 title, 3 and 4 the two images, 6 the second
        // text.
        assertEquals(1, row.getInt(1));
        assertEquals("Paging", row.getString(2));
        assertEquals(RED, color(row.getString(3)));
        assertEquals(BLUE, color(row.getString(4)));
        assertEquals("Frames", row.getString(6));
        view.findViewById(R.id.fab).performClick();
        assertEquals("Data Updated ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().getCount());
    }

    @Test
    public void questionChecksEachOptionAgainstTheAnswerExplainsAndIsSaved() throws Exception {
        newfirebasedataview view = view(question(image(RED).toString(), image(BLUE).toString()));
        ViewGroup content = view.findViewById(R.id.view);
        assertEquals(ASK, text(content, 0));
        // A question's second image sits in child 5, not child 6 as for a topic, because its
        // layout puts the options after it.
        waitFor(() -> color(content.getChildAt(2)) == RED && color(content.getChildAt(5)) == BLUE);
        checkOptions(content);
        view.findViewById(R.id.fab).performClick();
        // The question branch's toast spells "Saved" with a capital S, unlike the topic's, so this
        // assertion pins which branch ran.
        assertEquals("Data Saved for OFFLINE ACCESS ", ShadowToast.getTextOfLatestToast());
        Cursor row = saved();
        assertEquals(2, row.getInt(1));
        assertEquals(BLUE, color(row.getString(4)));
        // For questions, column 8 holds the fourth option, 9 the answer and 10 the explanation.
        assertEquals("Wait", row.getString(8));
        assertEquals("banker", row.getString(9));
        assertEquals("Safe states", row.getString(10));
    }
}
