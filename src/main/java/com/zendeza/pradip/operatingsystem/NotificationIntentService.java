/*
 * Posts the daily question notification on the service's worker thread. onHandleIntent calls
 * showNotification only for the start action, and releases the wake lock taken by
 * NotificationEventReceiver in a finally block whatever the action. showNotification opens the
 * question database and reads the row for today's day of the year. It then posts a notification
 * that opens NotificationActivity with that row index and sends the delete broadcast when
 * dismissed.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import app.moreapps.OsDataDbHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class NotificationIntentService extends IntentService {
    private static final String ACTION_START = "ACTION_START";
    private static final String ACTION_DELETE = "ACTION_DELETE";

    /**
     * Holds the last query result; showNotification closes it after reading the needed columns.
     */
    public Cursor cursor = null;

    public NotificationIntentService() {
        super(NotificationIntentService.class.getSimpleName());
        new ArrayList<String>();
    }

    public static Intent createDeleteIntent(Context context) {
        Intent intent = new Intent(context, NotificationIntentService.class);
        intent.setAction(ACTION_DELETE);
        return intent;
    }

    public static Intent createStartIntent(Context context) {
        Intent intent = new Intent(context, NotificationIntentService.class);
        intent.setAction(ACTION_START);
        return intent;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Log.d(NotificationIntentService.class.getSimpleName(),
                "onHandleIntent, started handling a notification event");
        // The finally block runs even if showNotification throws, so the wake lock is released;
        // the delete action reaches here but does nothing beyond that.
        try {
            String action = intent.getAction();
            if (ACTION_START.equals(action)) {
                showNotification();

            }
        } finally {
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    public final void showNotification() {

        OsDataDbHelper helper = new OsDataDbHelper(this);

        // A failed database check ends the work with an Error, while an IOException from opening
        // is only printed and the query still runs.
        try {
            helper.checkDatabase();
        } catch (IOException e) {
            throw new Error("unable to database");
        }

        try {
            helper.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }

        String tableName = OsDataDbHelper.osQuestTable;

        cursor = helper.queryAll();

Calendar date1=Calendar.getInstance();
        int year=date1.get(Calendar.YEAR);
// Rows are zero-based and DAY_OF_YEAR starts at 1. So on 1 February (day 32) row 31 is read and
// the title shows 32.
int posi1=date1.get(Calendar.DAY_OF_YEAR)-1;
        cursor.moveToPosition(posi1);
        int abc=cursor.getPosition()+1;
        String s=cursor.getString(cursor.getColumnIndex("_id"));
        String heading=cursor.getString(cursor.getColumnIndex("que"));
        String que=cursor.getString(cursor.getColumnIndex("op1"));
        cursor.close();
        helper.close();

        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(this, null);
        nBuilder.setContentTitle("One Second Please..:"+abc);
        nBuilder.setAutoCancel(true);
        Resources res = this.getResources();
        nBuilder.mColor = res.getColor(R.color.colorAccent);
        // The text is the que column of today's row.
        nBuilder.setContentText(heading);
        nBuilder.mNotification.icon= R.drawable.ic_stat_name;

        Intent resultIntent =new Intent(this,NotificationActivity.class);
        resultIntent.putExtra("data",posi1);
        // Request code 1 with FLAG_UPDATE_CURRENT makes each new notification overwrite the "data"
        // extra of the previous one.
        PendingIntent piResultIntent=PendingIntent.getActivity(this,1,resultIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        nBuilder.mContentIntent=piResultIntent;
        PendingIntent deleteIntent=NotificationEventReceiver.createDeletePendingIntent(this);
        // Dismissing the notification broadcasts the delete action to NotificationEventReceiver.
        nBuilder.mNotification.deleteIntent=deleteIntent;
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if(mNotifyMgr!=null){
            // Fixed id 1 means each day's notification replaces any one still showing.
            mNotifyMgr.notify(1, nBuilder.build());
        }

    }
}
