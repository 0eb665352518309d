/*
 * A JUnit rule that pins the local time of day by switching the default time zone, and restores
 * the old zone after each test. It also reads rows from the shipped question database file.
 */
package com.zendeza.pradip.operatingsystem;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Test rule that sets the local clock java.util.Calendar reads (it picks the default time zone in
 * which now reads the given hour) and restores it after the test; reads the shipped daily questions.
 */
final class Today extends ExternalResource {
    private TimeZone saved;

    @Override
    protected void before() {
        // The zone is recorded here so that after can put it back; without that, the changed zone
        // would leak into later tests.
        saved = TimeZone.getDefault();
    }

    @Override
    protected void after() {
        TimeZone.setDefault(saved);
    }

    /** Makes the local time now read hour:minute and returns the day of year it falls on. */
    int at(int hour, int minute) {
        // Minutes past midnight UTC, from 0 to 1439.
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        // Wraps the needed shift into the range -720 to 719 minutes. For example, to get 09:00
        // when it is 20:00 UTC: (540 - 1200 + 2160) % 1440 - 720 = -660, which gives GMT-11:00,
        // where the time is 09:00. Adding 1440 keeps the dividend positive before the %.
        int offset = (int) ((hour * 60 + minute - utcMinute + 1440 + 720) % 1440) - 720;
        TimeZone.setDefault(TimeZone.getTimeZone(
                String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /** The shipped osquest row with this _id: question, answer, explanation. */
    static String[] question(int id) {
        // Opens the asset file read-only, using a path relative to the working directory. The id
        // must exist, since the row is read straight after moveToFirst.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File("src/main/assets/osdata1.db").getAbsolutePath(),
                null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select que, answer, explanation from osquest where _id = ?", new String[]{"" + id})) {
            c.moveToFirst();
            return new String[]{c.getString(0), c.getString(1), c.getString(2)};
        }
    }
}
