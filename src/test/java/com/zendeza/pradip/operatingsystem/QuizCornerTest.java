/*
 * Plays a quizcorner level through and checks the score stored in the "MyPref" preferences under
 * "Score". `answer` opens the dialog to learn the right option, and `choose` taps a right or wrong
 * option and then moves on. After the last question the screen finishes and returns to quizinst
 * with the score. QuizInstTest.withScore sets the starting score, and QuizInstTest.tap opens a
 * level.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zendeza.pradip.operatingsystem.QuestionZoneTest.dialogText;
import static com.zendeza.pradip.operatingsystem.QuestionZoneTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizCornerTest {

    static quizcorner open(quizinst levels, int level) {
        return Robolectric.buildActivity(quizcorner.class, QuizInstTest.tap(levels, level)).setup().get();
    }

    static int storedScore(quizcorner quiz) {
        // The default -1 tells a missing key apart from a stored score of 0.
        return quiz.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("Score", -1);
    }

    /** Shows the answer dialog with the layout's Answer button and returns the answer it shows. */
    static String answer(quizcorner quiz) {
        View root = quiz.getWindow().getDecorView();
        // The Answer button is found by its text among the touchable views rather than by id, and
        // every such button is clicked.
        for (View button : root.getTouchables()) {
            if (button instanceof Button && "Answer".contentEquals(((Button) button).getText())) {
                button.performClick();
            }
        }
        return dialogText(R.id.oktext);
    }

    static void choose(quizcorner quiz, boolean right) {
        String answer = answer(quiz);
        // The first option whose text equals the answer ignoring case (when `right` is true), or
        // differs from it (when false), is tapped; then Next is pressed.
        for (int id : new int[] {R.id.op11, R.id.op21, R.id.op31, R.id.op41}) {
            Button option = quiz.findViewById(id);
            if (option.getText().toString().equalsIgnoreCase(answer) == right) {
                option.performClick();
                break;
            }
        }
        quiz.findViewById(R.id.showdata1).performClick();
    }

    @Test
    public void anOptionMustBeChosenAndARightAnswerRaisesTheStoredScore() {
        quizcorner quiz = open(QuizInstTest.withScore(0), R.id.level1);
        View root = quiz.getWindow().getDecorView();
        assertEquals("Level 1", text(root, R.id.queTitle1));
        assertTrue(text(root, R.id.quetxt1).contains("page-table bit"));
        assertEquals("Valid-invalid bit", answer(quiz));
        assertTrue(dialogText(R.id.explanation).startsWith("Valid-invalid bit is"));

        // Next without a chosen option only toasts; the question stays the same.
        quiz.findViewById(R.id.showdata1).performClick();
        assertEquals("Select any option before moving to next", ShadowToast.getTextOfLatestToast());
        assertTrue(text(root, R.id.quetxt1).contains("page-table bit"));

        choose(quiz, true);
        // A right answer raises the score from 0 to 1 and a wrong one leaves it at 1; the counter
        // advances in both cases.
        assertEquals(1, storedScore(quiz));
        assertEquals("2/16", text(root, R.id.quetotal1));
        choose(quiz, false);
        assertEquals(1, storedScore(quiz));
        assertEquals("3/16", text(root, R.id.quetotal1));
    }

    @Test
    public void afterTheLastQuestionTheLevelsShowTheNewScore() {
        quizcorner quiz = open(QuizInstTest.withScore(0), R.id.level1);
        // All 16 questions are right except k == 3, giving 15. The screen is finishing only after
        // the 16th, then quizinst shows 15 and level 2 opens questions 1015 to 1034.
        for (int k = 0; k < 16; k++) {
            assertFalse(quiz.isFinishing());
            choose(quiz, k != 3);
        }
        assertTrue(quiz.isFinishing());
        assertEquals(15, storedScore(quiz));
        Intent intent = shadowOf(quiz).getNextStartedActivity();
        quizinst levels = Robolectric.buildActivity(quizinst.class, intent).setup().get();
        assertEquals("Your score is : 15", text(levels.getWindow().getDecorView(), R.id.generate));
        QuizInstTest.assertOpens(QuizInstTest.tap(levels, R.id.level2), 1015, 1034, "Level 2");
    }

    @Test
    public void aWrongLastAnswerAlsoReturnsToTheLevelsWithThisQuizsScoreEvenZero() {
        // The level starts from a stored 13, yet all-wrong answers leave 0 both stored and in
        // "scorelevel". The level's own score replaces the earlier one rather than adding to it.
        quizcorner quiz = open(QuizInstTest.withScore(13), R.id.level1);
        for (int k = 0; k < 16; k++) {
            choose(quiz, false);
        }
        assertTrue(quiz.isFinishing());
        Intent intent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(quizinst.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, storedScore(quiz));
        assertEquals(0, intent.getIntExtra("scorelevel", -1));
        quizinst levels = Robolectric.buildActivity(quizinst.class, intent).setup().get();
        assertEquals("Your score is : 0", text(levels.getWindow().getDecorView(), R.id.generate));
    }
}
