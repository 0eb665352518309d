/*
 * Turns alarm and dismiss broadcasts into work for NotificationIntentService, and sets up the
 * alarm that drives it. scheduleDailyAlarm registers a repeating broadcast back to this receiver,
 * and createDeletePendingIntent gives the service a broadcast to attach to its notification.
 * onReceive maps each of the two private actions to the matching service intent and starts it
 * while holding a wake lock, which the service releases when done.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.legacy.content.WakefulBroadcastReceiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class NotificationEventReceiver extends WakefulBroadcastReceiver {
    private static final String ACTION_START_NOTIFICATION_SERVICE = "ACTION_START_NOTIFICATION_SERVICE";
    private static final String ACTION_DELETE_NOTIFICATION = "ACTION_DELETE_NOTIFICATION";

    public NotificationEventReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        Intent service = null;

        // The action strings only match intents built by the static methods below; any other
        // action leaves service null and nothing is started.
        if (ACTION_START_NOTIFICATION_SERVICE.equals(action)) {
            Log.i(NotificationEventReceiver.class.getSimpleName(),
                    "onReceive from alarm, starting notification service");
            service = NotificationIntentService.createStartIntent(context);
        } else if (ACTION_DELETE_NOTIFICATION.equals(action)) {
            Log.i(NotificationEventReceiver.class.getSimpleName(),
                    "onReceive delete notification action, " +
                            "starting notification service to handle delete");
            service = NotificationIntentService.createDeleteIntent(context);
        }

        if (service != null) {
            // Keeps the device awake until the service calls completeWakefulIntent on this same
            // intent.
            WakefulBroadcastReceiver.startWakefulService(context, service);
        }
    }

    // Sets a daily repeating alarm at 9:15, only if that time has not yet passed today.
    public static void scheduleDailyAlarm(Context context) {

        long currentTime = System.currentTimeMillis();

        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 9);
        midnight.set(Calendar.MINUTE, 15);
        midnight.set(Calendar.SECOND, 0);

        // Example: called at 8:00, the alarm is set for 9:15 today; called at 10:00, nothing is
        // scheduled. Milliseconds are not reset, so the trigger keeps the current millisecond
        // part.
        if (currentTime <= midnight.getTimeInMillis()) {
            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService(Context.ALARM_SERVICE);

            Intent alarmIntent = new Intent(context, NotificationEventReceiver.class);
            alarmIntent.setAction(ACTION_START_NOTIFICATION_SERVICE);

            // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call,
            // so setRepeating replaces the earlier alarm instead of adding another.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context, 0, alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            if (alarmManager != null) {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                        midnight.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        }
    }

    public static PendingIntent createDeletePendingIntent(Context context) {
        Intent intent = new Intent(context, NotificationEventReceiver.class);
        // The different action makes this a separate PendingIntent from the alarm's, although both
        // use request code 0.
        intent.setAction(ACTION_DELETE_NOTIFICATION);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
