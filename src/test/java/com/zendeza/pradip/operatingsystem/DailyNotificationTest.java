/*
 * Follows the daily alarm end to end. The alarm's PendingIntent is sent, the receiver starts
 * NotificationIntentService under a wake lock, and the service is run by hand. It posts
 * notification 1 with the day's question, and tapping it opens NotificationActivity with that
 * question, its answer and its explanation. Dismissing the notification also goes back through the
 * receiver, which this time only lets the service release the wake lock.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPowerManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    @Rule
    public final Today today = new Today();

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notifications = shadowOf(manager);

    /** Sends the broadcast as the system would, then runs the service it started as the host would. */
    private Intent deliver(PendingIntent broadcast) throws Exception {
        // Idling the main looper delivers the broadcast to the receiver. The receiver must start
        // the service and take the wake lock before the service runs, and the service must release
        // the lock once it has handled the intent.
        broadcast.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, NotificationIntentService.class), service.getComponent());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        Robolectric.buildIntentService(NotificationIntentService.class, service).create().handleIntent();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        return service;
    }

    private Notification fireAlarm() throws Exception {
        NotificationEventReceiver.scheduleDailyAlarm(app);
        deliver(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation);
        // The service posts under id 1, so a test that reads any other id gets nothing.
        return notifications.getNotification(1);
    }

    @Test
    public void alarmPostsTodaysQuestionUnderAWakeLock() throws Exception {
        int day = today.at(9, 0);
        Notification n = fireAlarm();
        // The day number the clock was fixed to ends both the notification title and the
        // activity's title.
        assertEquals("One Second Please..:" + day, n.extras.getString(Notification.EXTRA_TITLE));
        // Today.question returns the day's row as question, answer and explanation, in that order.
        assertEquals(Today.question(day)[0], n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getColor(R.color.colorAccent), n.color);
        assertEquals(R.drawable.ic_stat_name, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void tappingTheNotificationShowsTheDaysQuestionAnswerAndExplanation() throws Exception {
        int day = today.at(9, 0);
        // The content intent opens an activity; the test then builds that same intent into
        // NotificationActivity to read its views.
        fireAlarm().contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        String[] row = Today.question(day);
        assertEquals(row[0], ((TextView) screen.findViewById(R.id.quetxt)).getText().toString());
        assertEquals(row[1], ((TextView) screen.findViewById(R.id.oktext)).getText().toString());
        assertEquals(row[2], ((TextView) screen.findViewById(R.id.explanation)).getText().toString());
        assertEquals(" Daily Bits of OS : " + day, screen.getTitle().toString());
    }

    @Test
    public void dismissingGoesBackThroughTheReceiverAndOnlyReleasesTheWakeLock() throws Exception {
        today.at(9, 0);
        Notification n = fireAlarm();
        // Notifications are cleared first, so the later size check shows that the delete path
        // posts nothing new.
        manager.cancelAll();
        Intent service = deliver(n.deleteIntent);
        assertEquals("ACTION_DELETE", service.getAction());
        assertEquals(0, notifications.size());
    }

    @Test
    public void receiverIgnoresOtherActions() {
        // Any action other than the receiver's own starts no service.
        new NotificationEventReceiver().onReceive(app, new Intent("OTHER"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
