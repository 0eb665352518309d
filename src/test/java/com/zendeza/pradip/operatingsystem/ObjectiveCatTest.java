/*
 * Checks the Objective Zone list of 48 question sets and the question range each row hands to
 * Question_Zone. `open` reaches the list through the home button. `tapRow` clicks a row using the
 * adapter's own view and returns the intent it started. QuestionZoneTest reuses both helpers.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ObjectiveCatTest {

    static ObjectiveCat open(Activity main) {
        main.findViewById(R.id.btnobjective).performClick();
        return Robolectric.buildActivity(ObjectiveCat.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static Intent tapRow(ObjectiveCat cat, int row) {
        ListView list = cat.findViewById(R.id.Objectivelist);
        // Position and id are both set to the row, so the listener sees the same number whichever
        // of them it reads.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return shadowOf(cat).getNextStartedActivity();
    }

    @Test
    public void mainOpensTheFortyEightSetsAndARowOpensQuestionZoneOnItsRange() throws Exception {
        ObjectiveCat cat = open(Start.launch());
        assertEquals("Objective Zone", cat.getTitle());
        ListView list = cat.findViewById(R.id.Objectivelist);
        assertEquals(48, list.getAdapter().getCount());
        // Row 13 is labelled "Deadlock 2"; below, its intent carries start 261, end 281 and the
        // title without the number.
        assertEquals("Deadlock 2", ((TextView) list.getAdapter().getView(13, null, list).findViewById(R.id.objectivetext)).getText());

        Intent intent = tapRow(cat, 13);
        assertEquals(Question_Zone.class.getName(), intent.getComponent().getClassName());
        assertEquals(261, intent.getIntExtra("start", 0));
        assertEquals(281, intent.getIntExtra("end", 0));
        assertEquals("Deadlock", intent.getStringExtra("cattitle"));
    }

    @Test
    public void eachRowOpensOneSetAndTheSetsFollowOnFromTheFirstQuestionToTheLastBeforeTheQuiz() {
        // Built from an intent carrying only the Title extra, without going through the home
        // screen.
        ObjectiveCat cat = Robolectric.buildActivity(ObjectiveCat.class, new Intent().putExtra("Title", "Objective Zone")).setup().get();
        int end = 0;
        for (int row = 0; row < 48; row++) {
            Intent intent = tapRow(cat, row);
            // `end` starts at 0, so row 0 must start at 1, and every later set must start one past
            // the previous end. This leaves no gap or overlap between sets.
            assertEquals("row " + row, end + 1, intent.getIntExtra("start", 0));
            end = intent.getIntExtra("end", 0);
            // A null here means each tap started exactly one activity.
            assertNull(shadowOf(cat).getNextStartedActivity());
        }
        // The 48 contiguous sets together cover questions 1 to 998.
        assertEquals(998, end);
    }
}
