/*
 * Checks when the daily reminder alarm is scheduled. The Today rule fixes the clock, and either
 * launching Main or a boot broadcast may register the alarm. An alarm must be an RTC wakeup
 * repeating daily at 09:15:00 on the current day, and it must broadcast
 * ACTION_START_NOTIFICATION_SERVICE to NotificationEventReceiver.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyAlarmTest {
    @Rule
    public final Today today = new Today();

    private final Application app = RuntimeEnvironment.getApplication();

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private void assertDailyAt915(ShadowAlarmManager.ScheduledAlarm alarm, int day) {
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        // The trigger time is read in the default calendar, so the day of year and the clock time
        // are checked in local time.
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(day, at.get(Calendar.DAY_OF_YEAR));
        // %tT formats as 24-hour HH:MM:SS, so this pins both the hour and the minute as well as
        // zero seconds.
        assertEquals("09:15:00", String.format("%tT", at));
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("ACTION_START_NOTIFICATION_SERVICE", intent.getAction());
        assertEquals(new ComponentName(app, NotificationEventReceiver.class), intent.getComponent());
    }

    @Test
    public void mainStartedBeforeQuarterPastNineSetsTheDailyAlarm() throws Exception {
        // The value today.at returns is compared with the alarm's DAY_OF_YEAR, so the alarm must
        // fall on the same day rather than the next.
        int day = today.at(8, 0);
        Start.launch();
        assertEquals(1, alarms().size());
        assertDailyAt915(alarms().get(0), day);
    }

    @Test
    public void mainStartedAfterQuarterPastNineSetsNone() throws Exception {
        // At 09:20 that day's 09:15 has already passed, and no alarm is registered at all.
        today.at(9, 20);
        Start.launch();
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void bootSetsTheSameAlarmThatMainThenReplaces() throws Exception {
        int day = today.at(6, 30);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, alarms().size());
        assertDailyAt915(alarms().get(0), day);
        // The boot alarm and Main's alarm match, so Main's call replaces the existing alarm
        // instead of adding a second one, and the count stays at 1.
        Start.launch();
        assertEquals(1, alarms().size());
    }
}
