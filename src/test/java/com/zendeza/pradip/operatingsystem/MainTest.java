/*
 * Checks the home screen's navigation. Each button click is read back as the intent it started,
 * without launching that screen, and chapter rows are followed by building the sub-topic screen
 * from the intent a tapped row produces. Start.launch and TheoryTest.tapRow are shared with other
 * tests.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home screen and the sub-topics of its chapters. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * `getNextStartedActivity` also removes the intent it returns, so consecutive calls each see
     * the intent of their own click.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        Activity main = Start.launch();
        // The objective and offline buttons are told apart by their extras; the remaining buttons
        // are checked by their target class.
        assertEquals("Objective Zone", click(main, R.id.btnobjective).getStringExtra("Title"));
        assertEquals("ALL", click(main, R.id.btnoffline).getStringExtra("cati"));
        int[] buttons = {R.id.btnquiz, R.id.btndaily, R.id.btnsavedoffline, R.id.btnuploadtopic, R.id.btnuploadmcq};
        Class<?>[] screens = {quizinst.class, NotificationList.class, newsaveddata.class, uploadtopics.class, uploadmcq.class};
        // `buttons` and `screens` pair by index, so both arrays must keep the same length and
        // order.
        for (int k = 0; k < buttons.length; k++) {
            assertEquals(screens[k].getName(), click(main, buttons[k]).getComponent().getClassName());
        }
    }

    @Test
    public void eachChapterOpensItsSubTopics() throws Exception {
        Activity main = Start.launch();
        ListView chapters = main.findViewById(R.id.chapterlist);
        for (int k = 0; k < chapters.getCount(); k++) {
            Activity sub = Robolectric.buildActivity(subConcept.class, TheoryTest.tapRow(main, chapters, k)).setup().get();
            assertEquals(chapters.getItemAtPosition(k), sub.getTitle().toString());
            ListView topics = sub.findViewById(R.id.subConcetplist);
            // The array is looked up by name, e.g. chapter row 0 uses "subconcept1". A chapter
            // with no such array gets identifier 0, and `getStringArray` then throws.
            String[] expected = main.getResources().getStringArray(
                    main.getResources().getIdentifier("subconcept" + (k + 1), "array", main.getPackageName()));
            assertEquals(expected.length, topics.getCount());
            assertEquals(expected[expected.length - 1], topics.getItemAtPosition(expected.length - 1));
        }
        // This runs after the loop, so a changed chapter count fails even when every listed
        // chapter passes.
        assertEquals(12, chapters.getCount());
    }

    @Test
    public void aSubTopicOpensATheoryPage() throws Exception {
        Activity main = Start.launch();
        Activity sub = Robolectric.buildActivity(subConcept.class, TheoryTest.tapRow(main, main.findViewById(R.id.chapterlist), 2)).setup().get();
        Intent open = TheoryTest.tapRow(sub, sub.findViewById(R.id.subConcetplist), 1);
        // Tapping sub-topic 1 of chapter row 2 passes the chapter extra 2, the same number as the
        // tapped chapter row.
        assertEquals(2, open.getIntExtra("chapter", -1));
        Activity content = Robolectric.buildActivity(Content.class, open).setup().get();
        assertTrue(shadowOf((WebView) content.findViewById(R.id.Wb)).getLastLoadedUrl().startsWith("file:///android_asset/theory/"));
    }
}
