/*
 * Shows one bookmarked quiz question and lets the user try its four options, open the answer
 * dialog or drop the bookmark. The question is picked by the row index passed in the "data11"
 * extra. onCreate opens the bundled database through the helper, takes the bookmarked rows as a
 * cursor, moves it to that index and keeps it in a field. Every click listener and ans read the
 * current row from that cursor, and onDestroy closes it. Back, the up menu and both remove buttons
 * return to the saved-question list; back and up first show the interstitial if one has loaded.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.moreapps.OsDataAltDbHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class saved extends Main {
    public TextView questionTitle;
    public ImageButton answerButton;
    public TextView questionText;
    public Button option1Button;
    public Button option2Button;
    public Button option3Button;
    public Button option4Button;
    public ImageButton removeListButton;
    public Button previousButton;
    public Button saveButton;
    public Button showDataButton;
    /**
     * Positioned once in onCreate and not moved again, so every listener reads the same row.
     * Column 0 is the key passed to updateBookmark, 1 the question, 2 to 5 the options, 6 the
     * value the options are matched against, and 7 the second text in the answer dialog.
     */
    public Cursor cursor=null;
   public OsDataAltDbHelper dbHelper;
    public SQLiteDatabase database;
    public InterstitialAd interstitialAd;
    /**
     * Row index into the bookmarked query, and it stays 0 when the intent has no extras.
     * savedquelist computes it so that tapping the top item of a three-item list sends 2.
     */
    public int position;

    @Override
    public void onBackPressed(){

        Intent mainIntent = new Intent(saved.this, savedquelist.class);
        finish();

        // finish() only marks the activity for closing, so the interstitial can still be shown
        // here. The list screen is started whether or not an ad was ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        startActivity(mainIntent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("data11");
        }

        AdView mAdView1 = (AdView) findViewById(R.id.adView1);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);

        interstitialAd = new InterstitialAd(saved.this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        interstitialAd.loadAd(adRequest);

        // Each time the interstitial is dismissed, a new one is requested with the same request,
        // so a later back or up press can show an ad again.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(adRequest);
            }
        });
        setTitle("Saved Questions");
    questionTitle = (TextView) findViewById(R.id.queTitle);

		final OsDataAltDbHelper helper = new OsDataAltDbHelper(this);

		// A failing checkDatabase stops the screen with an Error, while an IOException from
		// openDatabase below is only printed and setup continues.
		try {
			helper.checkDatabase();
		} catch (IOException ioe) {
			throw new Error("unable to database");

		}

		try {
			helper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		} catch (IOException e) {

			e.printStackTrace();

		}


		String osTableName = OsDataAltDbHelper.osQuestTable;
option1Button=(Button)findViewById(R.id.op1);
		option2Button=(Button)findViewById(R.id.op2);
		option3Button=(Button)findViewById(R.id.op3);
		option4Button=(Button)findViewById(R.id.op4);
		removeListButton=(ImageButton) findViewById(R.id.op5);
		previousButton=(Button)findViewById(R.id.pre);
		saveButton=(Button)findViewById(R.id.save);
		showDataButton=(Button) findViewById(R.id.showdata);
		questionText=(TextView)findViewById(R.id.quetxt);
		answerButton=(ImageButton)findViewById(R.id.answer);

		answerButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				ans(v);

			}
		});


		// savedquelist builds its list from this same query, so the index it passes refers to a
		// row of these results.
		cursor = helper.queryBookmarked();


		cursor.getCount();
			// The index must be a valid row of the query for the getString reads below to work.
			cursor.moveToPosition(position);
			String question = cursor.getString(1);
			String op1 = cursor.getString(2);
			String op2 = cursor.getString(3);
			String op3 = cursor.getString(4);
			String op4 = cursor.getString(5);
			questionText.setText(question);
			option1Button.setText(op1);
			option2Button.setText(op2);
			option3Button.setText(op3);
			option4Button.setText(op4);
			// Each option button compares its own column (2 to 5) with column 6, ignoring case. If
			// option 1 holds "fork" and column 6 holds "Fork", a tap shows a toast and the match
			// color. A non-matching option gets the miss color and no toast.
			option1Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Set background
					if (cursor.getString(2).equalsIgnoreCase(cursor.getString(6))) {
						Toast.makeText(saved.this, "Awesome...!", Toast.LENGTH_SHORT).show();
						option1Button.setBackgroundColor(Color.parseColor("#007C0F"));

					} else {
						option1Button.setBackgroundColor(Color.parseColor("#CA5013"));
					}
				}
			});
			option2Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Set background
					if (cursor.getString(3).equalsIgnoreCase(cursor.getString(6))) {
						Toast.makeText(saved.this, "Hats off! ", Toast.LENGTH_SHORT).show();
						option2Button.setBackgroundColor(Color.parseColor("#007C0F"));
					} else {
						option2Button.setBackgroundColor(Color.parseColor("#CA5013"));
					}
				}
			});
			// Options 3 and 4 use a different match color from options 1 and 2; the miss color is
			// the same for all four.
			option3Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Set background
					if (cursor.getString(4).equalsIgnoreCase(cursor.getString(6))) {
						Toast.makeText(saved.this, " Congratulations!", Toast.LENGTH_SHORT).show();
						option3Button.setBackgroundColor(Color.parseColor("#279200"));
					} else {
						option3Button.setBackgroundColor(Color.parseColor("#CA5013"));
					}
				}
			});
			option4Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Set background
					if (cursor.getString(5).equalsIgnoreCase(cursor.getString(6))) {

						Toast.makeText(saved.this, "Pat on the back", Toast.LENGTH_SHORT).show();
						option4Button.setBackgroundColor(Color.parseColor("#279200"));
					} else {
						option4Button.setBackgroundColor(Color.parseColor("#CA5013"));
					}
				}
			});




		saveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Clears the bookmark of the shown row by writing "0" through updateBookmark,
				// keyed by column 0, then restarts the list screen so it is rebuilt without this
				// question. The remove image button below does the same with a different toast.
				dbHelper = new OsDataAltDbHelper(getApplicationContext());
				database = dbHelper.getWritableDatabase();
				String que=cursor.getString(0);
				String valqueToSet = "0";



				dbHelper.updateBookmark(que, valqueToSet);
				dbHelper.close();
				Intent i = new Intent(saved.this, savedquelist.class);
				finish();
				startActivity(i);
				Toast.makeText(getApplicationContext(), "Removed", Toast.LENGTH_SHORT)
						.show();

			}
		});
		removeListButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				dbHelper = new OsDataAltDbHelper(getApplicationContext());
				database = dbHelper.getWritableDatabase();
				String que=cursor.getString(0);
				String valqueToSet = "0";

				dbHelper.updateBookmark(que, valqueToSet);
				dbHelper.close();
				Intent i = new Intent(saved.this, savedquelist.class);
				finish();
				startActivity(i);
				Toast.makeText(getApplicationContext(), "Removed from Your list", Toast.LENGTH_SHORT)
						.show();

			}
		});









// Closes the setup helper; the save and remove listeners open their own helper when clicked.
helper.close();
    }


    @Override
    protected void onDestroy() {
        // Releases the cursor that the listeners and ans have used since onCreate.
        cursor.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent mainIntent = new Intent(saved.this, savedquelist.class);
        finish();

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        startActivity(mainIntent);

        // Any menu item, not only up, leads back to the list; false is returned after the base
        // handler runs.
        super.onOptionsItemSelected(item);
        return false;
    }

	/**
	 * Puts column 6 into the dialog's oktext view and column 7 into its explanation view, then
	 * shows the dialog over the question.
	 */
	public void ans(View view) {
		String explanation = cursor.getString(6);
		String explanation1=cursor.getString(7);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LayoutInflater inflater = getLayoutInflater();


		View theView = inflater.inflate(R.layout.answerdailoug, null);
		TextView exp1 = (TextView) theView.findViewById(R.id.oktext);
		TextView exp2 = (TextView) theView.findViewById(R.id.explanation);

		exp1.setText(explanation);
		exp2.setText(explanation1);


		builder.setView(theView);
		AlertDialog alertDialog = builder.create();

		alertDialog.show();

	}



}
