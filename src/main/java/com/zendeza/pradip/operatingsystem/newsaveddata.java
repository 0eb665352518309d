/*
 * Shows the bookmarked rows of a bundled database as a vertical RecyclerView list.
 * NewContentDbHelper is checked and then opened before queryBookmarked is called. The rows are
 * read from last to first, and each one becomes a Model that is added to the list the adapter
 * already holds. The cursor and helper are kept in fields so onDestroy can close them.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.moreapps.NewContentDbHelper;
import app.moreapps.ModelListAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class newsaveddata extends AppCompatActivity {
    public Cursor cursor=null;
    public NewContentDbHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsaveddata);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The helper gets the application context, not this activity.
        dbHelper = new NewContentDbHelper(this.getApplicationContext());
        try {
            dbHelper.checkDatabase();
        } catch (IOException ioe) {
            // If the check fails with an IOException, the screen cannot start: it ends in an
            // Error.
            throw new Error("unable to database");
        }
        try {
            dbHelper.openDatabase();
        } catch (SQLException sqle) {
            // A SQLException is passed on, but an IOException from opening is only printed and the
            // method goes on.
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }

        String orderBy = NewContentDbHelper.secondTable;
        cursor = dbHelper.queryBookmarked();

        ArrayList<Model> data = new ArrayList<Model>();
        // The adapter wraps the same list the loop below fills, and the loop runs before
        // setAdapter, so every item is there when the list is attached.
        ModelListAdapter modelListAdapter=new ModelListAdapter(data,this);

        LinearLayoutManager linearLayout=new LinearLayoutManager(this,LinearLayout.VERTICAL,false);


        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.recyclerView);

        // The row count bounds the loop, so it makes one step per row while moveToPrevious walks
        // back. With 3 rows it reads positions 2, 1 and 0.
        int rows=cursor.getCount();

        cursor.moveToPosition(1);
        if (cursor != null) {
            // walk the rows from the last one backwards
            if (cursor.moveToLast()) {
                for (int i = 1; i <=rows; i++) {


                    // Column 0 is the row id, column 1 is a tag that picks the view kind, and
                    // column 2 is the text.
                    int id=cursor.getInt(0);
                    int tag=cursor.getInt(1);
                    String n=cursor.getString(2);
                    Model modelObj;
                    // Tag 1 gives a Model whose first argument is 0, and tag 2 gives 1. Any other
                    // tag adds nothing, but the cursor still steps back.
                    switch(tag)
                    {
                        case 1:
                            modelObj = new Model(0, n,id,tag,0);
                            data.add(modelObj);
                            break;

                        case 2:
                            modelObj = new Model(1, n,id,tag,0);
                            data.add(modelObj);
                            break;


                    }
                    cursor.moveToPrevious();



                }
            }
        }


        Collections.reverseOrder();





        // Add and remove animations each last 1000 ms.
        DefaultItemAnimator swipeDismissItemAnimator = new DefaultItemAnimator();
        swipeDismissItemAnimator.setAddDuration(1000);
        swipeDismissItemAnimator.setRemoveDuration(1000);

        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setItemAnimator(swipeDismissItemAnimator);

        recyclerView.setAdapter(modelListAdapter);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only shows a message; it does not change any data.
                Snackbar.make(view, "its not saved", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }
    @Override
    public void onDestroy() {
        // The cursor is closed before the helper that produced it.
        cursor.close();
        dbHelper.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finishFromChild(this);
    }
}
