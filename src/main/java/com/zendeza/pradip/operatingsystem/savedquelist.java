/*
 * Lists every bookmarked question and opens the tapped one in saved. onCreate opens the database
 * and reads the bookmarked rows into two parallel lists, one of labels and one of question texts.
 * It then closes the cursor and gives the lists to NotificationAdapter. The lists are filled in
 * reverse row order, so the click listener maps a list position back to a row index before sending
 * it as the "data11" extra. When there are no bookmarks, a notice dialog is shown and cancelling
 * it closes the screen.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import app.moreapps.NotificationAdapter;
import app.moreapps.OsDataAltDbHelper;
import app.strings.StringConcat;

import java.io.IOException;
import java.util.ArrayList;

public class savedquelist extends Main {

    public String questionLabel;
    public String questionText;
    public ListView listView;
    public Cursor cursor=null;
    /**
     * Kept parallel: index n in titles labels index n in questions. Both lists are cleared at the
     * start of onCreate.
     */
    public ArrayList<String> questions = new ArrayList<String>();
    public ArrayList<String> titles = new ArrayList<String>();
    public NotificationAdapter adapter;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_savedquelist);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    titles.clear();
    questions.clear();
    setTitle("Your Saved Questions list");

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    this.listView = ((ListView)findViewById(R.id.savedquelist));
    if (Build.VERSION.SDK_INT < 21) {
      // Keep the parent from intercepting touches while the list is touched
      this.listView.setOnTouchListener(new View.OnTouchListener()
      {
        public boolean onTouch(View view, MotionEvent event)
        {
          // Action 0 is ACTION_DOWN and 1 is ACTION_UP. The event is then passed to the list
          // itself, and true is returned so it is consumed here.
          switch (event.getAction())
          {
            case 0:
              view.getParent().requestDisallowInterceptTouchEvent(true);
              break;
            case 1:
              view.getParent().requestDisallowInterceptTouchEvent(false);
              break;
          }
          view.onTouchEvent(event);
          return true;
        }
      });
    }

    final OsDataAltDbHelper dbHelper = new OsDataAltDbHelper(this);

    try {
      dbHelper.checkDatabase();
    } catch (IOException ioe) {
      throw new Error("unable to database");

    }

    try {
      dbHelper.openDatabase();
    } catch (SQLException sqle) {
      throw sqle;
    } catch (IOException e) {

      e.printStackTrace();

    }


    String osTableName = OsDataAltDbHelper.osQuestTable;



	// count is the number of bookmarked rows and drives both the fill loop and the index mapping
	// in the click listener.
	cursor = dbHelper.queryBookmarked();
    cursor.moveToFirst();
	final int count = cursor.getCount();
	
	if(count==0)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);


		LayoutInflater inflater = getLayoutInflater();
		View theView = inflater.inflate(R.layout.savenotice, null);
		TextView exp1 = (TextView) theView.findViewById(R.id.oktext);
		TextView exp2 = (TextView) theView.findViewById(R.id.explanation);

		exp1.setText("First Save questions...");
		exp2.setText("To save your question, Just click on top-left save button to save the questions for future review.");


		// The inflated notice view is put straight into the builder's parameters, with no layout
		// resource and no extra spacing around it.
		AlertController.AlertParams params = builder.P;
		params.mView = theView;
		params.mViewLayoutResId = 0;
		params.mViewSpacingSpecified = false;
		Dialog d0 = builder.create();
		d0.show();
		// Cancelling the dialog finishes the screen; meanwhile onCreate continues and sets up an
		// empty list.
		d0.setOnCancelListener(new DialogInterface.OnCancelListener() {

			public void onCancel(DialogInterface dialog) {
				{
					finish();
				}
			}
		});

	}
	
	
	
	
	
    if(cursor!=null) {
      if (cursor.moveToFirst()) {
        // Each row is inserted at index 0 while i counts down, so the rows end up reversed. With
        // three rows, the lists become row 2 labelled with 1, row 1 with 2, and row 0 with 3.
        for (int i = count; i >= 1; i--) {
          String title = " Your saved question:";
          questionLabel = StringConcat.append(title, i);
          String question = cursor.getString(cursor.getColumnIndex("que"));
          questionText = question;

          titles.add(0, questionLabel);
          questions.add(0, questionText);
          cursor.moveToNext();
        }

      }
      // The adapter works only from the copied lists, so the cursor is closed here.
      cursor.close();
    }


    Typeface typface =Typeface.createFromAsset(getApplication().getAssets(),"Note/prg.TTF");
    adapter = new NotificationAdapter(this, titles,questions);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Undoes the reversal: with three rows, position 0 maps to row 2 and position 2 to row 0.
        // saved moves its own cursor to this index.
        int pos= count-position-1;

        Intent intent = new Intent(savedquelist.this,
                saved.class);
        intent.putExtra("data11",pos);

        startActivity(intent);
        finish();
      }
    });


    dbHelper.close();
  }



  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    getMenuInflater().inflate(R.menu.main, menu);

    return true;
  }

  @Override
 public void onBackPressed(){
    // Back and the up menu both close this screen without starting another activity.
    finishFromChild(savedquelist.this);
    finish();

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    finish();
   finishFromChild(savedquelist.this);
    super.onOptionsItemSelected(item);
    return false;
  }
}
