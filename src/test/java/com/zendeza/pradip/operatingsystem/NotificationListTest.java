/*
 * Opens the daily-question list from the home screen and checks it against the Today rule, which
 * fixes the clock and supplies each day's question. `openFromMain` sets noon, keeps the day number
 * that `today.at` returns, and builds whatever screen the home button started. The expected row
 * count and ids all follow from that day number.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {
    @Rule
    public final Today today = new Today();

    /**
     * Only `openFromMain` sets this, so every test calls it before reading `day`.
     */
    private int day;

    private Activity openFromMain() throws Exception {
        day = today.at(12, 0);
        Activity main = Start.launch();
        main.findViewById(R.id.btndaily).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().visible().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEveryDaySoFarNewestFirst() throws Exception {
        Activity list = openFromMain();
        ListView view = list.findViewById(R.id.notificationlist);
        ListAdapter adapter = view.getAdapter();
        assertEquals(day, adapter.getCount());
        // Only the first and last rows are checked. Newest first means position p shows day - p;
        // for example, day 5 shows id 5 at position 0 and id 1 at position 4.
        for (int position : new int[]{0, day - 1}) {
            View row = adapter.getView(position, null, view);
            int id = day - position;
            assertEquals(" Daily Bits of OS : " + id, text(row, R.id.text1));
            assertEquals(Today.question(id)[0], text(row, R.id.text2));
        }
    }

    @Test
    public void aRowOpensThatDaysQuestion() throws Exception {
        Activity list = openFromMain();
        // Row 1 is used when there are at least two days, so a screen that ignores the position
        // and always opens the newest question would fail. On day 1 only row 0 exists.
        int position = day > 1 ? 1 : 0;
        shadowOf((ListView) list.findViewById(R.id.notificationlist)).performItemClick(position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        assertEquals(Today.question(day - position)[0], text(screen.getWindow().getDecorView(), R.id.quetxt));
    }

    @Test
    public void buttonReturnsToAFreshMain() throws Exception {
        Activity list = openFromMain();
        // The button must both finish this screen and start Main.
        list.findViewById(R.id.fab).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Main.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
