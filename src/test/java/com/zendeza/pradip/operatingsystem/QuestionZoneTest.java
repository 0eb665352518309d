/*
 * Checks the Question_Zone quiz screen reached from Objective Zone rows: option colours and
 * toasts, the answer dialog, moving within a set, the bookmark buttons and the saved list. `open`
 * builds ObjectiveCat from a bare intent, taps a row and builds Question_Zone from the started
 * intent, so each test works on one set's question range. QuizCornerTest reuses `text` and
 * `dialogText`.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionZoneTest {

    static Question_Zone open(int row) {
        ObjectiveCat cat = Robolectric.buildActivity(ObjectiveCat.class, new Intent().putExtra("Title", "Objective Zone")).setup().get();
        return Robolectric.buildActivity(Question_Zone.class, ObjectiveCatTest.tapRow(cat, row)).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String dialogText(int id) {
        // The latest dialog's decor view is searched, so the ids must exist in the dialog's own
        // layout.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    static int color(View view) {
        // Any background that is not a ColorDrawable, including none, reads as 0. Later checks use
        // 0 to mean "not coloured", for example after moving to the next question.
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    @Test
    public void leavingTheScreenStopsTheNativeAdReload() {
        ObjectiveCat cat = Robolectric.buildActivity(ObjectiveCat.class, new Intent().putExtra("Title", "Objective Zone")).setup().get();
        ActivityController<Question_Zone> controller = Robolectric.buildActivity(Question_Zone.class, ObjectiveCatTest.tapRow(cat, 0)).setup();
        FirebaseDataViewTest.leave(controller);
    }

    @Test
    public void optionsAreCheckedTheAnswerIsShownAndNextAndPreviousMoveWithinTheSet() {
        Question_Zone zone = open(0);
        View root = zone.getWindow().getDecorView();
        assertEquals("OS Basic", text(root, R.id.queTitle));
        String first = text(root, R.id.quetxt);
        assertTrue(first, first.contains("privileged CPU mode"));
        Button shell = zone.findViewById(R.id.op1);
        Button kernelMode = zone.findViewById(R.id.op3);
        assertEquals("Kernel mode", kernelMode.getText().toString());

        shell.performClick();
        // A wrong option turns 0xFFCA5013 with no toast; the right one turns 0xFF279200 with "
        // Congratulations!".
        assertEquals(0xFFCA5013, color(shell));
        assertNull(ShadowToast.getTextOfLatestToast());
        kernelMode.performClick();
        assertEquals(0xFF279200, color(kernelMode));
        assertEquals(" Congratulations!", ShadowToast.getTextOfLatestToast());

        zone.findViewById(R.id.answer).performClick();
        assertEquals("Kernel mode", dialogText(R.id.oktext));
        assertTrue(dialogText(R.id.explanation).startsWith("Kernel mode is the privileged CPU mode"));

        zone.findViewById(R.id.showdata).performClick();
        // Row 0's set holds 21 questions, and the counter is 1-based, so one step forward shows
        // "2/21".
        assertEquals("2/21", text(root, R.id.quetotal));
        assertTrue(text(root, R.id.quetxt).contains("kernel design"));
        // Moving on clears the colour the right option had on the previous question.
        assertEquals(0, color(kernelMode));
        zone.findViewById(R.id.pre).performClick();
        // From question 2, the first tap back goes to question 1. The second tap has nowhere to
        // go, so it toasts "It's first " and stays put.
        zone.findViewById(R.id.pre).performClick();
        assertEquals("It's first ", ShadowToast.getTextOfLatestToast());
        assertEquals("1/21", text(root, R.id.quetotal));
        assertEquals(first, text(root, R.id.quetxt));
    }

    @Test
    public void eachOptionIsRightOnlyWhenItsOwnTextIsTheAnswer() {
        Question_Zone zone = open(0);
        int[] options = {R.id.op1, R.id.op2, R.id.op3, R.id.op4};
        // For the first four questions, the answer is read from the dialog and every option is
        // tapped. Exactly the options whose text equals the answer, ignoring case, must avoid the
        // wrong colour and add one toast.
        for (int question = 0; question < 4; question++) {
            zone.findViewById(R.id.answer).performClick();
            String answer = dialogText(R.id.oktext);
            for (int option : options) {
                Button button = zone.findViewById(option);
                int toasts = ShadowToast.shownToastCount();
                button.performClick();
                boolean right = button.getText().toString().equalsIgnoreCase(answer);
                assertEquals(right, color(button) != 0xFFCA5013);
                assertEquals(right ? toasts + 1 : toasts, ShadowToast.shownToastCount());
            }
            zone.findViewById(R.id.showdata).performClick();
        }
    }

    @Test
    public void nextStopsOnTheLastQuestionOfTheSet() {
        Question_Zone zone = open(47);
        View root = zone.getWindow().getDecorView();
        // Row 47 is the last set; 20 steps from question 1 reach 21/21. One more step toasts "It's
        // Last" and changes neither the counter nor the question.
        for (int k = 0; k < 20; k++) {
            zone.findViewById(R.id.showdata).performClick();
        }
        assertEquals("21/21", text(root, R.id.quetotal));
        String last = text(root, R.id.quetxt);
        zone.findViewById(R.id.showdata).performClick();
        assertEquals("It's Last", ShadowToast.getTextOfLatestToast());
        assertEquals("21/21", text(root, R.id.quetotal));
        assertEquals(last, text(root, R.id.quetxt));
    }

    @Test
    public void bothSaveButtonsBookmarkTheQuestionAndTheSavedButtonOpensTheList() {
        Question_Zone zone = open(1);
        // The two buttons bookmark different questions, the first and the second, and each toasts
        // once, for two toasts in all. op5 then opens savedquelist holding both entries and shows
        // no dialog.
        zone.findViewById(R.id.save).performClick();
        assertEquals("Saved Successfully!", ShadowToast.getTextOfLatestToast());
        zone.findViewById(R.id.showdata).performClick();
        zone.findViewById(R.id.save1).performClick();
        assertEquals(2, ShadowToast.shownToastCount());

        zone.findViewById(R.id.op5).performClick();
        Intent intent = shadowOf(zone).getNextStartedActivity();
        savedquelist list = Robolectric.buildActivity(savedquelist.class, intent).setup().get();
        assertEquals(2, list.listView.getAdapter().getCount());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
