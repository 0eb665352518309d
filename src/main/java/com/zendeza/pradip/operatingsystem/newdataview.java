/*
 * Shows one saved entry from a local SQLite table and surrounds it with banner, interstitial and
 * native ads. The entry is picked by the row position passed in the starting intent. onCreate
 * opens the database through NewContentDbHelper, reads all rows into the shared cursor field and
 * marks the chosen row as seen. It then builds either a notes page (topictype 1) or a four-option
 * quiz with an explanation dialog (topictype 2). The floating button toggles the row's bookmark
 * flag, requeries, and puts the cursor field back on the same row for the other click handlers. A
 * Handler reloads the native ad every 45 seconds until onDestroy clears it and closes the cursor
 * and helper.
 */
package com.zendeza.pradip.operatingsystem;


import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import b.e.b.b.g.a.fh2;
import b.e.b.b.g.a.ih2;
import b.e.b.b.g.a.mg2;
import b.e.b.b.g.a.o4;
import b.e.b.b.g.a.oh2;
import b.e.b.b.g.a.va;
import b.e.b.b.g.a.z4;
import b.e.b.b.g.a.zh2;

import app.moreapps.NewContentDbHelper;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

/**
 * Activity whose fields are shared between onCreate, the anonymous click listeners, the native ad
 * callback and onDestroy.
 */
public class newdataview extends Main {
    public Typeface typeface2;
    public LinearLayout contentLayout;
    /**
     * Result of queryAll, kept positioned at the displayed row. The bookmark handler closes it and
     * replaces it with a fresh query, and onDestroy closes whichever cursor is held at that time.
     */
    public Cursor cursor = null;
    /**
     * Created in onCreate. Both back paths call show() only when isLoaded() is true, and closing
     * the ad starts a new load.
     */
    public InterstitialAd interstitialAd5;
    /**
     * Created during activity construction, so it is bound to the main thread's looper and the
     * posted refresh runs there.
     */
    final Handler handler = new Handler();

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        if (interstitialAd5.isLoaded()) {
            interstitialAd5.show();
        }
        return true;
    }

    /**
     * Replaced in onCreate and again on every bookmark tap; onDestroy closes only the one held
     * last.
     */
    public NewContentDbHelper dbHelper;
    /**
     * Writable database taken from the current helper; it is reassigned whenever dbHelper is
     * replaced.
     */
    public SQLiteDatabase database;

    @Override
    public void onBackPressed() {
        newdataview.this.finishFromChild(this);
        if (interstitialAd5.isLoaded()) {
            interstitialAd5.show();
        }
    }

    /**
     * Native ad currently bound to the placeholder, kept so that the next successful load can
     * destroy it before taking its place.
     */
    public UnifiedNativeAd nativeAd;


    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newdataview);

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Enables the toolbar's up arrow, which leads to onSupportNavigateUp().
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        setTitle("OS Saved Content");

        // The completion callback is empty, so the ad loads below start without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Built once and reused for the first interstitial load and for every reload after the ad
        // is closed.
        final AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd5 = new InterstitialAd(this);
        interstitialAd5.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd5.loadAd(adRequest);
        // Reloading on close means that a later back press can find a loaded ad again.
        interstitialAd5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd5.loadAd(adRequest);
            }
        });

        // getExtras returns null when the intent carries no extras, and the getInt calls then
        // throw. Callers must always supply both "id" and "topictype".
        final Bundle bundle = getIntent().getExtras();
        final int topicContentId = bundle.getInt("id");
        final int topictype = bundle.getInt("topictype");

        dbHelper = new NewContentDbHelper(this.getApplicationContext());
        // A failed database check ends startup with an Error, whereas an IOException from
        // openDatabase below is only printed and setup continues.
        try {

            dbHelper.checkDatabase();

        } catch (IOException ioe) {
            throw new Error("unable to database");

        }
        try {

            dbHelper.openDatabase();

        } catch (SQLException sqle) {

            // SQLException is rethrown unchanged, so opening failures of that kind stop onCreate.
            throw sqle;

        }
        catch (IOException ioe2) {
            ioe2.printStackTrace();
        }

        // First native ad load; the Handler posted at the end of onCreate repeats it every 45
        // seconds.
        loadNativeAd();


        NewContentDbHelper newContentDbHelper= dbHelper;
        String  dbName= newContentDbHelper.getDatabaseName();
        // Reads every row through the opened helper; this cursor stays open until the bookmark
        // handler replaces it or onDestroy closes it.
        cursor= newContentDbHelper.queryAll();


        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // A second helper supplies the writable database used for the seen update and by the
        // bookmark handler before it replaces the helper.
        dbHelper = new NewContentDbHelper(getApplicationContext());
        database= dbHelper.getWritableDatabase();

        // The "id" extra is used as a 1-based row position in the queryAll cursor, not as a row
        // key. For example, id 3 reads position 2. The caller must pass a value between 1 and the
        // row count, and the order of rows from queryAll must match the ids it hands out.
        // Bundle.getInt yields 0 when the extra is absent, which moves the cursor to position -1.
        cursor.moveToPosition(topicContentId-1);
        // The bookmark column is read by name and compared with "8" below, so it must hold a
        // non-null value for the displayed row.
        String bookmarkedstatus= cursor.getString(cursor.getColumnIndex("bookmark"));
        // Column 0 serves as the row's _id in both the seen update and the bookmark calls.
        String myid=cursor.getString(0);

        // Mark this entry as seen
        dbHelper.database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("seen", "10");
        // Only the row whose _id equals column 0 is changed, and its seen column is set to "10".
        dbHelper.database.update("secondtable", values, "_id = ?", new String[]{myid});
        Log.w("bitsupdate", "One Row Inserted...");

        // A stored "8" means the entry is bookmarked, so the button shows the delete icon; any
        // other value shows the save icon.
        if (bookmarkedstatus.equals("8")){
            fab.setImageResource(R.mipmap.deletebutton);
        }else {
            fab.setImageResource(R.mipmap.savebutton);
        }
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String snackbarMessage;

                // The helper being replaced is closed; the row on screen is already in the
                // cursor's window, so the cursor can still be read.
                dbHelper.close();
                dbHelper = new NewContentDbHelper(getApplicationContext());
                database = dbHelper.getWritableDatabase();

                // Column 11 holds the bookmark flag that is toggled here: "8" becomes "7", and
                // anything else becomes "8". For example, a row holding "7" is written as "8" and
                // the snackbar reports success. The next tap reads "8" from the requeried row and
                // writes "7" back.
                if (cursor.getString(11).equals("8")) {
                    String getid = cursor.getString(0);
                    dbHelper.updateBookmark(getid, "7");
                    snackbarMessage = "Bookmarked Removed ";
                } else {
                    String getid = cursor.getString(0);
                    dbHelper.updateBookmark(getid, "8");
                    snackbarMessage = "Bookmarked Successfully";
                }
                // Read the row again, so the next tap sees the bookmark just written.
                cursor.close();
                cursor = dbHelper.queryAll();
                // Moving back to the same position keeps this row under the quiz and explanation
                // listeners, which read the cursor field at click time rather than a copy.
                cursor.moveToPosition(topicContentId-1);
                Snackbar.make(view, snackbarMessage, Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }

        });

        // topictype 1 builds a notes page and 2 builds a quiz. Any other value adds no content
        // views, while the seen update and bookmark button above still apply.
        if (topictype == 1) {
            cursor.moveToPosition(topicContentId-1);
            // Notes columns: 2 title, 3 first image source, 4 second image source, 5 explanation
            // text, 6 topic text.
            String Title= cursor.getString(2);
            String explanation= cursor.getString(5);
            String src= cursor.getString(3);
            String topic= cursor.getString(6);
            String src3=cursor.getString(4);

            contentLayout=(LinearLayout)this.findViewById(R.id.view);
            // The font is loaded from the app's assets on each page build and applied to every
            // text view below.
            typeface2= Typeface.createFromAsset(getApplication().getAssets(),"Note/prg.TTF");

            // Two separate 2-pixel rulers are needed because a single view can be added to only
            // one parent.
            View ruler =new View(newdataview.this);
            ruler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,2));
            ruler.setBackgroundColor(Color.parseColor("#0F0F0F"));

            View ruler1 =new View(newdataview.this);
            ruler1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,2));
            ruler1.setBackgroundColor(Color.parseColor("#0F0F0F"));

            TextView tv_title = new TextView(this);
            LinearLayout.LayoutParams par1= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            par1.gravity= Gravity.CENTER;
            par1.setMargins(2,10,10,10);
            tv_title.setPadding(5,5,5,8);
            tv_title.setBackgroundResource(R.drawable.notestitle);
            tv_title.setTextColor(getResources().getColor(R.color.white));
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            tv_title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            // Html.fromHtml renders markup stored in the row, so titles and texts may contain HTML
            // tags.
            tv_title.setText(Html.fromHtml(Title));
            tv_title.setTypeface(typeface2, Typeface.BOLD);


            final TextView mText = new TextView(this);
            LinearLayout.LayoutParams par12= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            par12.gravity= Gravity.CENTER;
            par12.setMargins(10,10,10,10);
            mText.setLayoutParams(par12);
            mText.setTextColor(getResources().getColor(R.color.black));
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mText.setText(Html.fromHtml(topic));
            mText.setTypeface(typeface2);



            final TextView mText2 = new TextView(this);
            LinearLayout.LayoutParams par123= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            par123.gravity= Gravity.RIGHT;
            par123.setMargins(10,10,10,10);
            mText2.setLayoutParams(par12);
            mText2.setTextColor(getResources().getColor(R.color.black));
            mText2.setText(Html.fromHtml(explanation));
            mText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mText2.setTypeface(typeface2);

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // A new banner is created and loaded each time the page is built; it sits between the
            // explanation and the second image.
            AdView mAdView69 = new AdView(this);
            mAdView69.setAdSize(AdSize.l);
            mAdView69.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            AdRequest adRequest7 = new AdRequest.Builder()
                    .build();
            mAdView69.loadAd(adRequest7);
            LinearLayout.LayoutParams params_ad_11 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params_ad_11.setMargins(10, 5, 10 ,5);
            // PhotoView lets the reader pinch-zoom the image. Glide fetches the stored source in
            // the background and fills the view once it is ready.
            final ImageView questionImageView = new PhotoView(this);
            questionImageView.setLayoutParams(par12);
            questionImageView.setAdjustViewBounds(true);
            questionImageView.setPadding(2, 2, 2 ,2);
            Glide.with(getApplicationContext())
                    .load(src).into(questionImageView);

            LinearLayout.LayoutParams params54 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params54.setMargins(10, 5, 10 ,5);
            final PhotoView answerImageView = new PhotoView(this);
            answerImageView.setLayoutParams(par12);
            answerImageView.setAdjustViewBounds(true);
            answerImageView.setPadding(2, 4, 2 ,2);
            Glide.with(getApplicationContext())
                    .load(src3).into(answerImageView);

            // Display order: title, ruler, first image, ruler, explanation, banner, second image,
            // topic text.
            contentLayout.addView(tv_title);
            contentLayout.addView(ruler);
            contentLayout.addView(questionImageView);
            contentLayout.addView(ruler1);
            contentLayout.addView(mText2);
            contentLayout.addView(mAdView69);

            contentLayout.addView(answerImageView);
            contentLayout.addView(mText);

        }else if (topictype==2){

            // Quiz columns: 2 question, 3 and 4 image sources, 5 to 8 the four options, 9 the
            // correct answer, 10 the explanation, 11 the bookmark flag.
            cursor.moveToPosition(topicContentId-1);

            String name_topic= cursor.getString(2);
            String option1= cursor.getString(5);
            String option2= cursor.getString(6);
            String option3= cursor.getString(7);
            String option4= cursor.getString(8);
            String getanswerfromdb= cursor.getString(5);
            String src=cursor.getString(3);
            String src3= cursor.getString(4);

            contentLayout=(LinearLayout)this.findViewById(R.id.view);
            typeface2= Typeface.createFromAsset(getApplication().getAssets(),"Note/prg.TTF");

            View ruler =new View(newdataview.this);
            ruler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,2));
            ruler.setBackgroundColor(Color.parseColor("#0F0F0F"));

            View ruler1 =new View(newdataview.this);
            ruler1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,2));
            ruler1.setBackgroundColor(Color.parseColor("#0F0F0F"));

            TextView mText = new TextView(this);
            LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            par.gravity= Gravity.CENTER;
            par.setMargins(2,10,10,10);
            mText.setPadding(5,5,5,5);
            mText.setBackgroundResource(R.drawable.backgroundstyle);
            mText.setTextColor(getResources().getColor(R.color.white));
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            mText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            // The "Q: " prefix is joined to the rendered question text before it is set on the
            // header view.
            mText.setText("Q: "+ Html.fromHtml(name_topic));
            mText.setTypeface(typeface2, Typeface.BOLD);


            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdView mAdView70 = new AdView(this);
            mAdView70.setAdSize(AdSize.l);
            mAdView70.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            AdRequest adRequest2 = new AdRequest.Builder()
                    .build();
            mAdView70.loadAd(adRequest2);


            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 5, 10 ,5);
            final ImageView questionImageView = new PhotoView(this);
            questionImageView.setLayoutParams(params);
            questionImageView.setAdjustViewBounds(true);
            questionImageView.setPadding(2, 2, 2 ,2);
            Glide.with(getApplicationContext())
                    .load(src).into(questionImageView);


            LinearLayout.LayoutParams params44 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params44.setMargins(10, 5, 10 ,5);
            final PhotoView answerImageView = new PhotoView(this);
            answerImageView.setLayoutParams(params44);
            answerImageView.setAdjustViewBounds(true);
            answerImageView.setPadding(2, 2, 2 ,2);
            Glide.with(getApplicationContext())
                    .load(src3).into(answerImageView);

            // Each of the four option buttons carries its option text and a numbered icon on the
            // start side, and checks its own answer on click.
            final Button mButton = new Button(this);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.setMargins(10, 5, 10 ,5);
            mButton.setLayoutParams(params1);
            mButton.setText(Html.fromHtml(option1));
            mButton.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            mButton.setTypeface(typeface2);
            mButton.setPaddingRelative(5,0,5,0);
            mButton.setPadding(3,0,0,0);
            mButton.setTextColor(getResources().getColor(R.color.white));
            mButton.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            mButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.one),null,null,null);

            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Option 1 is column 5, and it is right when it equals column 9 ignoring case.
                    // For example, "Kernel" against "kernel" shows a toast and turns the button
                    // green (#007C0F), while a mismatch turns it orange (#CA5013). Colours are
                    // never reset, so earlier taps stay marked.
                    String getanswer=cursor.getString(5);
                    String getanswerfromdb= cursor.getString(9);
                    if(getanswer.equalsIgnoreCase(getanswerfromdb)){
                        Toast.makeText(getBaseContext(),"Awesome...!", Toast.LENGTH_SHORT).show();
                        mButton.setBackgroundColor(Color.parseColor("#007C0F"));
                    }else {
                        mButton.setBackgroundColor(Color.parseColor("#CA5013"));
                    }
                }
            });

            final Button mButton1 = new Button(this);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params2.setMargins(10, 5, 10 ,5);
            mButton1.setLayoutParams(params2);
            mButton1.setText(Html.fromHtml(option2));
            mButton1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            mButton1.setTextColor(getResources().getColor(R.color.white));
            mButton1.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            mButton1.setPadding(3,0,0,0);
            mButton1.setTypeface(typeface2);
            mButton1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.two),null,null,null);

            mButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same check for option 2, using column 6 against the answer in column 9.
                    String getanswer=cursor.getString(6);
                    String getanswerfromdb= cursor.getString(9);
                    if(getanswer.equalsIgnoreCase(getanswerfromdb)){
                        Toast.makeText(getBaseContext(),"Awesome...!", Toast.LENGTH_SHORT).show();
                        mButton1.setBackgroundColor(Color.parseColor("#007C0F"));
                        // Code here executes on main thread after user presses button
                    }else {
                        mButton1.setBackgroundColor(Color.parseColor("#CA5013"));

                    }
                }
            });

            Button mButton2 = new Button(this);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params3.setMargins(10, 5, 10 ,5);
            mButton2.setLayoutParams(params2);
            mButton2.setText(Html.fromHtml(option3));
            mButton2.setTypeface(typeface2);
            mButton2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            mButton2.setTextColor(getResources().getColor(R.color.white));
            mButton2.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            mButton2.setPadding(1,0,0,0);
            mButton2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.three),null,null,null);

            mButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same check for option 3, using column 7 against column 9.
                    String getanswer=cursor.getString(7);
                    String getanswerfromdb= cursor.getString(9);
                    if(getanswer.equalsIgnoreCase(getanswerfromdb)){
                        Toast.makeText(getBaseContext(),"Awesome...!", Toast.LENGTH_SHORT).show();
                        mButton2.setBackgroundColor(Color.parseColor("#007C0F"));
                        // Code here executes on main thread after user presses button
                    }else {
                        mButton2.setBackgroundColor(Color.parseColor("#CA5013"));
                    }
                }
            });

            Button mButton3 = new Button(this);
            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params4.setMargins(10, 5, 10 ,5);
            mButton3.setLayoutParams(params2);
            mButton3.setText(Html.fromHtml(option4));
            mButton3.setTypeface(typeface2);
            mButton3.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            mButton3.setTextColor(getResources().getColor(R.color.white));
            mButton3.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            mButton3.setPadding(1,0,0,0);
            mButton3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.four),null,null,null);

            mButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same check for option 4, using column 8 against column 9.
                    String getanswer=cursor.getString(8);
                    String getanswerfromdb= cursor.getString(9);
                    if(getanswer.equalsIgnoreCase(getanswerfromdb)){
                        Toast.makeText(getBaseContext(),"Awesome...!", Toast.LENGTH_SHORT).show();
                        mButton3.setBackgroundColor(Color.parseColor("#007C0F"));
                        // Code here executes on main thread after user presses button
                    }else {
                        mButton3.setBackgroundColor(Color.parseColor("#CA5013"));
                    }
                }
            });

            // Opens a dialog showing the stored answer and explanation for the current row.
            final Button mButton5 = new Button(this);
            LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params6.setMargins(10, 10, 10 ,5);
            mButton5.setLayoutParams(params2);
            mButton5.setText("Explanation");
            mButton5.setTypeface(typeface2);
            mButton5.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            mButton5.setTextColor(getResources().getColor(R.color.GREEN));
            mButton5.setBackground(getResources().getDrawable(R.drawable.quizcornner));
            mButton5.setPadding(5,0,0,0);
            mButton5.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_lightbulb_outline_black_24dp),null,null,null);

            mButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Answer (column 9) and explanation (column 10) are read at click time from
                    // whichever row the cursor field currently points at.
                    String answer= cursor.getString(9);
                    String explanation= cursor.getString(10);
                    AlertDialog.Builder builder = new AlertDialog.Builder(newdataview.this);
                    // Get the layout inflater
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated with a null parent because the dialog, not an existing view group,
                    // becomes its container.
                    View dialogView=inflater.inflate(R.layout.answerdailoug,null);
                    final TextView setOk=(TextView)dialogView.findViewById(R.id.oktext);
                    final TextView setExplanation=(TextView)dialogView.findViewById(R.id.explanation);
                    setOk.setText(answer);
                    setExplanation.setText(explanation);
                    // Use the inflated layout as the dialog's custom view
                    AlertController.AlertParams alertParams = builder.P;
                    // Setting the builder's params directly gives the dialog the inflated view,
                    // with no layout resource and default spacing, as
                    // AlertDialog.Builder.setView(View) does.
                    alertParams.mView = dialogView;
                    alertParams.mViewLayoutResId = 0;
                    alertParams.mViewSpacingSpecified = false;
                    builder.create().show();
                }
            });


            // Display order: question, ruler, first image, ruler, banner, second image, four
            // options, then the Explanation button.
            contentLayout.addView(mText);
            contentLayout.addView(ruler);
            contentLayout.addView(questionImageView);
            contentLayout.addView(ruler1);
            contentLayout.addView(mAdView70);
            contentLayout.addView(answerImageView);
            contentLayout.addView(mButton);
            contentLayout.addView(mButton1);
            contentLayout.addView(mButton2);
            contentLayout.addView(mButton3);
            contentLayout.addView(mButton5);

        }
        // The first run comes 45 seconds after onCreate. Each run posts itself again, so native ad
        // refreshes repeat at that interval until onDestroy removes the callbacks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshNativeAd(newdataview.this);
                // 'this' is referencing the Runnable object
                handler.postDelayed(this, 45000); // 45 seconds
            }
        }, 45000);

    }

    @Override
    public void onDestroy() {
        // Removes every pending refresh posted on this handler, so no further native ad load is
        // scheduled after the activity goes away.
        handler.removeCallbacksAndMessages(null);
        // Closes the cursor currently held, which after any bookmark taps is the latest requery.
        cursor.close();
        // Only the latest helper is closed here; helpers replaced earlier were closed in the
        // bookmark handler.
        dbHelper.close();
        super.onDestroy();
    }


    /**
     * Static entry point used by the refresh Runnable to start a new native ad load on the given
     * activity.
     */
    public static void refreshNativeAd(final newdataview activity) {
        activity.loadNativeAd();
    }

    /**
     * Builds a native ad loader and attaches a loaded listener that binds the ad into the
     * fl_adplaceholder9 frame. It then adds a failure listener and starts one request. Each call
     * makes its own builder and request, so repeated calls from the refresh loop are independent
     * loads.
     */
    public final void loadNativeAd() {
        Preconditions.checkNotNull(this, "context cannot be null");
        fh2 adClientFactory = oh2.j.b_4;
        va adapterCreator = new va();
        // The builder is made by ih2 with the native ad unit id, and the result of b(this, false)
        // is the object that every registration below is made on.
        zh2 adLoaderBuilder = new ih2(adClientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(this, false);

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener(){
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The previous ad is destroyed only once a new one has arrived, so the placeholder
                // is never left empty by a refresh.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }

                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder9);

                // Each child view is registered with the ad view by its role. The ad_unified
                // layout must contain all nine ids, because every one of them is used below
                // without a null check.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());

                // Optional fields that are null become INVISIBLE and keep their space; a missing
                // icon uses GONE instead and takes no space.
                if (unifiedNativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                }

                if (unifiedNativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                }

                // The icon is read through the o4 cast rather than through UnifiedNativeAd, so the
                // delivered ad must be an o4 instance.
                o4 nativeAdImpl = (o4) unifiedNativeAd;
                if (nativeAdImpl.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (unifiedNativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
                }

                if (unifiedNativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
                }

                if (unifiedNativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (unifiedNativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // The ad is linked to its view only after every field has been filled in.
                adView.setNativeAd(unifiedNativeAd);
                unifiedNativeAd.getVideoController();

                // Clearing the frame first keeps exactly one ad in the placeholder; each refresh
                // replaces the previous view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        };

        try {
            // A RemoteException while adding the listener is only logged, and the method goes on
            // to build the loader.
            adLoaderBuilder.n2(new z4(adLoadedListener));
        } catch (RemoteException e) {
            b.e.b.b.d.r.e_2.W2("Failed to add google native ad listener", e);
        }

        // Failures are ignored, so a refresh that fails to load leaves the current ad on screen.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };

        try {
            adLoaderBuilder.r6(new mg2(adListener));
        } catch (RemoteException e) {
            b.e.b.b.d.r.e_2.W2("Failed to set AdListener.", e);
        }

        AdLoader  adLoader = null;
        try {
            // If building fails, the method logs the error and returns without loading, so the ad
            // already shown stays in place.
            adLoader = new AdLoader(this, adLoaderBuilder.b2());
        } catch (RemoteException e) {
            b.e.b.b.d.r.e_2.Q2("Failed to build AdLoader.", e);
            return;
        }
        // Each call sends a fresh request through the loader just built.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
