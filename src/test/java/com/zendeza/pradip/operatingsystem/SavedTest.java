/*
 * Checks saved, the screen for one bookmarked question. openRow taps a row of savedquelist and
 * builds saved from the intent that started. remove taps a remove button, checks its toast and
 * that saved finishes, then builds savedquelist from the intent saved started. The list under test
 * is therefore the one the removal reopened, and both tests begin from bookmarks made through
 * SavedQueListTest.saveAndList.
 */
package com.zendeza.pradip.operatingsystem;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zendeza.pradip.operatingsystem.QuestionZoneTest.color;
import static com.zendeza.pradip.operatingsystem.QuestionZoneTest.dialogText;
import static com.zendeza.pradip.operatingsystem.QuestionZoneTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SavedTest {

    static saved openRow(savedquelist list, int position) {
        ListView view = list.findViewById(R.id.savedquelist);
        // performItemClick needs the row view, its position and its id; the position doubles as
        // the id here.
        view.performItemClick(SavedQueListTest.row(list, position), position, position);
        return Robolectric.buildActivity(saved.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    static savedquelist remove(saved question, int button, String toast) {
        question.findViewById(button).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(question.isFinishing());
        // Builds the list from what saved started on removal, so the counts below reflect the
        // removal.
        return Robolectric.buildActivity(savedquelist.class, shadowOf(question).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheSavedQuestionChecksItsOptionsAndRemovingItReturnsToTheListWithoutIt() {
        // With two saves the rows are newest first, so row 1 is the first question saved, the
        // "privileged CPU mode" one.
        saved question = openRow(SavedQueListTest.saveAndList(2), 1);
        View root = question.getWindow().getDecorView();
        assertTrue(text(root, R.id.quetxt).contains("privileged CPU mode"));
        Button shell = question.findViewById(R.id.op1);
        Button kernelMode = question.findViewById(R.id.op3);
        // A wrong option (op1) and the correct one (op3) each take their own colour. Only the
        // correct one brings the congratulation toast.
        shell.performClick();
        assertEquals(0xFFCA5013, color(shell));
        kernelMode.performClick();
        assertEquals(0xFF279200, color(kernelMode));
        assertEquals(" Congratulations!", ShadowToast.getTextOfLatestToast());

        // The answer button's dialog shows the correct option's text and its explanation.
        question.findViewById(R.id.answer).performClick();
        assertEquals("Kernel mode", dialogText(R.id.oktext));
        assertTrue(dialogText(R.id.explanation).startsWith("Kernel mode is the privileged CPU mode"));

        savedquelist list = remove(question, R.id.op5, "Removed from Your list");
        ListView view = list.findViewById(R.id.savedquelist);
        // Only the other saved question, the "kernel design" one, is left after the removal.
        assertEquals(1, view.getAdapter().getCount());
        assertTrue(text(SavedQueListTest.row(list, 0), R.id.text2).contains("kernel design"));
    }

    @Test
    public void theOtherRemoveButtonAlsoClearsTheBookmarkSoTheLastRemovalLeavesTheNotice() {
        // The save button on saved also removes the bookmark, with a shorter toast. Removing the
        // only bookmark leaves the list empty and the notice showing again.
        savedquelist list = remove(openRow(SavedQueListTest.saveAndList(1), 0), R.id.save, "Removed");
        assertEquals(0, ((ListView) list.findViewById(R.id.savedquelist)).getAdapter().getCount());
        assertEquals("First Save questions...", dialogText(R.id.oktext));
    }
}
