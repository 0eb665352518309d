// Stand-in for the push-message service, written from its callers: its start intent (extras title, body) is the message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import b.e.c.v.r;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String title = intent.getStringExtra("title");
        String body = intent.getStringExtra("body");
        if (title != null && body != null) {
            e(new r(title, body));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void e(r message) {
    }
}
