/*
 * Checks the quiz level screen, quizinst, against the score kept in the "MyPref" preferences.
 * withScore stores a score and builds the screen, and tap clicks a level button and returns
 * whatever activity that click started. assertOpens checks that a level opens quizcorner with its
 * start and end range and its title. A level that is still locked starts nothing, so tap returns
 * null for it, which is how the tests tell locked from open.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zendeza.pradip.operatingsystem.QuestionZoneTest.dialogText;
import static com.zendeza.pradip.operatingsystem.QuestionZoneTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizInstTest {

    static quizinst withScore(int score) {
        // commit writes the score synchronously, so it is already stored when setup runs the
        // activity's creation and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt("Score", score).commit();
        return Robolectric.buildActivity(quizinst.class).setup().get();
    }

    static Intent tap(quizinst levels, int button) {
        levels.findViewById(button).performClick();
        // Returns null when the click started no activity, which is what a locked level does.
        return shadowOf(levels).getNextStartedActivity();
    }

    static void assertOpens(Intent intent, int start, int end, String title) {
        // getIntExtra falls back to 0, so a missing start or end extra fails these checks instead
        // of passing unnoticed.
        assertEquals(quizcorner.class.getName(), intent.getComponent().getClassName());
        assertEquals(start, intent.getIntExtra("start", 0));
        assertEquals(end, intent.getIntExtra("end", 0));
        assertEquals(title, intent.getStringExtra("cattitle"));
    }

    @Test
    public void mainOpensTheLevelsWhereANewUserHasScoreZeroAndOnlyLevelOne() throws Exception {
        // Takes the real path from the launcher to Main and then to the levels screen, built from
        // the intent Main's quiz button started. Nothing has been stored yet, so the score reads
        // 0.
        Main main = (Main) Start.launch();
        main.findViewById(R.id.btnquiz).performClick();
        quizinst levels = Robolectric.buildActivity(quizinst.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Your score is : 0", text(levels.getWindow().getDecorView(), R.id.generate));
        assertOpens(tap(levels, R.id.level1), 999, 1014, "Level 1");
        assertNull(tap(levels, R.id.level2));
        assertNull(tap(levels, R.id.level3));
    }

    @Test
    public void levelTwoUnlocksAboveElevenAndLevelThreeAboveSixteen() {
        // The thresholds: 11 keeps level two locked and 12 opens it, and 16 keeps level three
        // locked and 17 opens it. At 17 all three levels open.
        assertNull(tap(withScore(11), R.id.level2));
        quizinst levels = withScore(12);
        assertOpens(tap(levels, R.id.level2), 1015, 1034, "Level 2");
        assertNull(tap(levels, R.id.level3));
        assertNull(tap(withScore(16), R.id.level3));
        levels = withScore(17);
        assertOpens(tap(levels, R.id.level3), 1035, 1058, "Level 3");
        assertOpens(tap(levels, R.id.level2), 1015, 1034, "Level 2");
        assertOpens(tap(levels, R.id.level1), 999, 1014, "Level 1");
    }

    @Test
    public void theScoreButtonShowsTheMessageOfTheScoresBand() {
        // Each score falls in a different band. For example, 16 gets "you are doing very good!"
        // and 21 gets "you are better than good....!".
        int[] scores = {10, 11, 16, 21, 23};
        String[] messages = {"you need more improvement. Keep going, you can do it!", "keep learning Target is not so far",
                "you are doing very good!", "you are better than good....!", "you are at your best!"};
        for (int k = 0; k < scores.length; k++) {
            withScore(scores[k]).findViewById(R.id.generate).performClick();
            assertEquals("Your score is " + scores[k] + " and " + messages[k], dialogText(R.id.score));
        }
    }

    @Test
    public void aScoreAbove22OpensTheBestScoreMessageAtOnce() {
        // Building the screen with 23 is enough here: the score dialog is expected without any
        // click.
        withScore(23);
        assertEquals("Your score is 23 and you are at your best!", dialogText(R.id.score));
    }
}
