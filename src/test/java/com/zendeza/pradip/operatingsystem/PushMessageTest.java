/*
 * Delivers a push message to the messaging service and checks the notification it posts under id
 * 999, then follows the tap. Sending the content intent starts an activity, which is built to
 * confirm it opens. `pushAndTap` asserts what every message shares; the tests then compare which
 * screen opens and how many notifications remain.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Delivers a message the way the messaging stand-in takes it, then taps its notification. */
    private Intent pushAndTap(String title, String body) throws Exception {
        // `create` followed by `startCommand` with flags 0 and startId 1 delivers the title and
        // body extras the service reads.
        Robolectric.buildService(myFirebaseService.class,
                new Intent(app, myFirebaseService.class).putExtra("title", title).putExtra("body", body)).create().startCommand(0, 1);
        Notification n = notifications.getNotification(999);
        assertEquals(title, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(body, n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.logo, n.getSmallIcon().getResId());
        // The auto-cancel bit is tested by masking the flags, so any other flags the notification
        // sets do not matter.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Sending the PendingIntent starts its activity, which the application shadow then reports
        // as the next started activity.
        n.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).setup();
        return tap;
    }

    @Test
    public void messagePostsItsTitleAndBodyAndOpensMain() throws Exception {
        assertEquals(Main.class.getName(), pushAndTap("New chapter", "Deadlocks are in").getComponent().getClassName());
    }

    @Test
    public void downloadInAnyCaseOpensSettingsAndReplacesTheLastMessage() throws Exception {
        pushAndTap("Hello", "first");
        // The mixed-case title "dOWNload" still opens settings, so the title match ignores case.
        // Only one notification remains after two pushes because both are posted under id 999 and
        // the second replaces the first.
        assertEquals(settings.class.getName(), pushAndTap("dOWNload", "Get it offline").getComponent().getClassName());
        assertEquals(1, notifications.size());
    }
}
