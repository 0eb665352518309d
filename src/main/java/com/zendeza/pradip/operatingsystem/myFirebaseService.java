/*
 * Turns each received push message into a notification whose tap opens settings or Main, depending
 * on the message title.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class myFirebaseService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent=null;
        // A title of "Download", in any case, opens settings; anything else opens Main.
        // Precondition: getNotification() and its title must be non-null.
        if (remoteMessage.getNotification().getTitle().equalsIgnoreCase("Download"))
         intent=new Intent(this, settings.class);
        else
         intent=new Intent(this, Main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent fire only once.
        PendingIntent pendingIntent= PendingIntent.getActivity(this, 0,intent,PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,null);
        notificationBuilder.mNotification.icon = R.mipmap.logo;
        notificationBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
        notificationBuilder.setContentText(remoteMessage.getNotification().getBody());
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.mContentIntent = pendingIntent;
        NotificationManager notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 999 makes each new message replace the earlier notification rather than add
        // another.
        notificationManager.notify(999,notificationBuilder.build());
    }
}
