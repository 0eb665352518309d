package com.zendeza.pradip.operatingsystem;

import a.i.e.i;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import b.e.c.v.r;

import com.google.firebase.messaging.FirebaseMessagingService;

public class myFirebaseService extends FirebaseMessagingService {
    @Override
    public void e(r remoteMessage) {
        Intent intent=null;
        // A title of "Download", in any case, opens settings; anything else opens Main.
        // Precondition: j() and its a must be non-null.
        if (remoteMessage.j().a.equalsIgnoreCase("Download"))
         intent=new Intent(this, settings.class);
        else
         intent=new Intent(this, Main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and the fixed id 999 mean each message replaces the previous
        // notification. FLAG_ONE_SHOT lets the intent be sent only once.
        PendingIntent pendingIntent= PendingIntent.getActivity(this, 0,intent,PendingIntent.FLAG_ONE_SHOT);
        i notificationBuilder = new i(this,null);
        notificationBuilder.u.icon = R.mipmap.logo;
        notificationBuilder.e(remoteMessage.j().a);
        notificationBuilder.d(remoteMessage.j().b);
        notificationBuilder.c(true);
        notificationBuilder.f = pendingIntent;
        NotificationManager notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(999,notificationBuilder.a());
    }
}
