/*
 * Checks savedquelist, the list of bookmarked questions. saveAndList bookmarks questions through
 * Question_Zone's own buttons and builds the list from the intent its saved button started, so the
 * list reads exactly what the quiz screen stored. row gets a row view from the list's adapter so
 * that its texts can be read. SavedTest reuses both helpers.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.zendeza.pradip.operatingsystem.QuestionZoneTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SavedQueListTest {

    /** Bookmarks the first questions of set 0 with Question_Zone's save button and opens the list from its saved button. */
    static savedquelist saveAndList(int questions) {
        Question_Zone zone = QuestionZoneTest.open(0);
        for (int k = 0; k < questions; k++) {
            // Each round saves the current question and then moves on with showdata, so three
            // rounds bookmark three different questions.
            zone.findViewById(R.id.save).performClick();
            zone.findViewById(R.id.showdata).performClick();
        }
        zone.findViewById(R.id.op5).performClick();
        return Robolectric.buildActivity(savedquelist.class, shadowOf(zone).getNextStartedActivity()).setup().get();
    }

    static View row(savedquelist list, int position) {
        ListView view = list.findViewById(R.id.savedquelist);
        // With a null convertView the adapter builds a fresh row view on each call.
        return view.getAdapter().getView(position, null, view);
    }

    @Test
    public void listsTheSavedQuestionsNewestFirstAndARowOpensThatQuestion() {
        savedquelist list = saveAndList(3);
        ListView view = list.findViewById(R.id.savedquelist);
        assertEquals(3, view.getAdapter().getCount());
        // Rows come newest first. With three saves, row 0 holds the last one saved (the "command
        // interpreter" question) and row 2 the first (the "privileged CPU mode" one). The label
        // only numbers rows by position, 1 to 3.
        assertEquals(" Your saved question:1", text(row(list, 0), R.id.text1));
        assertTrue(text(row(list, 0), R.id.text2).contains("command interpreter"));
        assertEquals(" Your saved question:3", text(row(list, 2), R.id.text1));
        assertTrue(text(row(list, 2), R.id.text2).contains("privileged CPU mode"));

        // Clicking the row of the first saved question starts saved with 0 in data11 and finishes
        // the list.
        view.performItemClick(row(list, 2), 2, 2);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(saved.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("data11", -1));
        assertTrue(list.isFinishing());
    }

    @Test
    public void withNothingSavedANoticeShowsAndCancellingItClosesTheList() {
        savedquelist list = saveAndList(0);
        assertEquals(0, ((ListView) list.findViewById(R.id.savedquelist)).getAdapter().getCount());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("First Save questions...", text(notice.getWindow().getDecorView(), R.id.oktext));
        assertFalse(list.isFinishing());
        // Dialog.cancel posts its cancel message to the main looper. The looper must run before
        // the cancel listener has finished the list.
        notice.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
    }
}
