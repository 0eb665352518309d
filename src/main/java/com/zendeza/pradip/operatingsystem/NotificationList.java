/*
 * Shows the daily questions released so far, newest first, in a list whose items open
 * NotificationActivity. onCreate reads the question rows and keeps the first DAY_OF_YEAR of them,
 * filling titles and questions in reverse order for NotificationAdapter. A tapped list position is
 * converted back to the zero-based row index that NotificationIntentService puts in its
 * notification. The floating button starts Main again, and any options menu item closes the
 * screen.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.moreapps.NotificationAdapter;
import app.moreapps.OsDataDbHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class NotificationList extends Main {
    public Cursor cursor = null;
    public ListView listView;
    public NotificationAdapter adapter;
    /**
     * Parallel lists: index i of titles and index i of questions describe the same row, so both
     * must change together.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> questions = new ArrayList<>();
    public String title,question;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {

        NotificationList.this.finishFromChild(NotificationList.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        titles.clear();
        questions.clear();
        setTitle("One Second Please");

        ActionBar ab = getSupportActionBar();

        if (ab != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Finishes this activity and those below it in the task with the same affinity
                // before starting Main, so Back from Main does not return here.
                finishAffinity();
                Intent i = new Intent(NotificationList.this, Main.class);
                startActivity(i);
            }
        });

        listView = (ListView) findViewById(R.id.notificationlist);


        // Before Lollipop the parent is told not to intercept touches between finger down and up.
        // Each event is then handed to the list directly and reported as consumed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            listView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:

                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:

                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    v.onTouchEvent(event);
                    return true;
                }
            });

        OsDataDbHelper helper = new OsDataDbHelper(this);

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
        // Here the 1-based day count is used directly as the number of rows to show, e.g. 3 on 3
        // January.
        int posi1=date1.get(Calendar.DAY_OF_YEAR);

        cursor.moveToPosition(posi1);
        if (cursor != null) {
            // moveToFirst resets the cursor to row 0, so the loop always starts from the first
            // row.
            if (cursor.moveToFirst()) {


                // Runs posi1 times from row 0. On day 3 it reads rows 0, 1 and 2, and inserting
                // each at index 0 leaves the lists ordered row 2, row 1, row 0. The table must
                // hold at least posi1 rows for every read to land on a row.
                for (int x = 1; x <=posi1; x++) {
                    title =" Daily Bits of OS : "+ cursor.getString(cursor.getColumnIndex("_id"));
                    question = cursor.getString(cursor.getColumnIndex("que"));
                    titles.add(0, title);
                    questions.add(0, question);
                    cursor.moveToNext();
                }
            }

            cursor.close();
        }
        helper.close();


        Typeface face= Typeface.createFromAsset(getApplication().getAssets(),
                "Note/prg.TTF");
        // The adapter is built only after both lists are filled and the cursor and helper are
        // closed.
        adapter = new NotificationAdapter(this, titles, questions);
        listView.setAdapter(adapter);


listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reverses the list order. On day 3, position 0 gives row 2 and position 2 gives
                // row 0, the same zero-based index the daily notification sends in "data".
                int abc=posi1-position-1;

                Intent mainIntent = new Intent(NotificationList.this, NotificationActivity.class);
                mainIntent.putExtra("data",abc);
                NotificationList.this.startActivity(mainIntent);
            }

        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including the home-up arrow, finishes the screen. Returning false after the
        // super call reports the item as not handled here.
        NotificationList.this.finish();

        super.onOptionsItemSelected(item);
        return false;
    }
}
