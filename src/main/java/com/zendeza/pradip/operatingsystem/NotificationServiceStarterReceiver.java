/*
 * Re-schedules the daily notification alarm through NotificationEventReceiver whenever a broadcast
 * routed to this receiver arrives.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NotificationServiceStarterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationEventReceiver.scheduleDailyAlarm(context);
    }
}
