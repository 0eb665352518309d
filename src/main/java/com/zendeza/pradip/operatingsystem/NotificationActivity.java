/*
 * Extends Main, whose onCreate skips the home setup for subclasses, so this screen sets its own
 * layout. It opens the question database through OsDataDbHelper, moves a cursor over all rows to
 * the requested position, copies four columns into the title and the text views, and then closes
 * the cursor and the helper.
 */
package com.zendeza.pradip.operatingsystem;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.moreapps.OsDataDbHelper;

import java.io.IOException;

/**
 * Shows one daily question: the osquest row of osdata1.db at the 0-based position in the "data"
 * extra, with its answer and explanation.
 */
public class NotificationActivity extends Main {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        OsDataDbHelper helper = new OsDataDbHelper(this);
        try {
            // checkDatabase runs before openDatabase. An IOException from either call becomes an
            // Error, so the screen never shows without its data.
            helper.checkDatabase();
            helper.openDatabase();
        } catch (IOException e) {
            throw new Error("unable to database");
        }
        Cursor cursor = helper.queryAll();
        // A missing extra gives 0, which is the first row. A value of 4 shows the fifth row.
        cursor.moveToPosition(getIntent().getIntExtra("data", 0));
        setTitle(" Daily Bits of OS : " + cursor.getString(cursor.getColumnIndex("_id")));
        ((TextView) findViewById(R.id.quetxt)).setText(cursor.getString(cursor.getColumnIndex("que")));
        ((TextView) findViewById(R.id.oktext)).setText(cursor.getString(cursor.getColumnIndex("answer")));
        ((TextView) findViewById(R.id.explanation)).setText(cursor.getString(cursor.getColumnIndex("explanation")));
        // The cursor is closed after every read and before the helper closes the database.
        cursor.close();
        helper.close();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves the same as the back button.
        onBackPressed();
        return true;
    }
}
