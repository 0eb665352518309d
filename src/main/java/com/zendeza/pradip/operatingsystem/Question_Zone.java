/*
 * Runs a multiple-choice quiz over a range of question rows from a local database, with banner,
 * native and interstitial ads around it. onCreate reads the range and title from the launching
 * intent, opens the database, places a cursor on the first row of the range and wires the buttons.
 * showQuestion fills the question and four options from whichever row the cursor is on, and the
 * option, answer and bookmark handlers all read that same row. Next and previous move the cursor
 * and a separate 1-based counter together. The interstitial is offered at the end of the range, on
 * back and on any menu item, and a handler reloads the native ad every 45 s until onDestroy clears
 * it and closes both cursors.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.moreapps.OsDataAltDbHelper;
import app.moreapps.QuestionZoneCallback;
import b.e.b.b.g.a.fh2;
import b.e.b.b.g.a.ih2;
import b.e.b.b.g.a.mg2;
import b.e.b.b.g.a.o4;
import b.e.b.b.g.a.oh2;
import b.e.b.b.g.a.va;
import b.e.b.b.g.a.z4;
import b.e.b.b.g.a.zh2;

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

import java.io.IOException;

public class Question_Zone extends Main {

    public ImageButton answerButton,saveButton1;
    public Button nextButton,savedListButton, previousButton,option1Button,option2Button,option3Button,option4Button,saveButton;
    public TextView questionText, totalText, titleText;

    /**
     * Bounds of the question range, taken from the intent extras "start" and "end". Next and
     * previous compare them against the row's _id column, and startIndex - 1 is the cursor's first
     * position. Both stay 0 when the activity is launched without extras.
     */
    public int startIndex, endIndex;
    /**
     * Shown in titleText. When extras exist it is replaced by the "cattitle" extra, which is null
     * if that key is absent.
     */
    public String categoryTitle = "Question Zone";
    /**
     * Replaced by a new helper on every bookmark tap, so after a save it no longer refers to the
     * helper created in onCreate.
     */
    public OsDataAltDbHelper dbHelper;
    public SQLiteDatabase writableDb;
    /**
     * currentCursor comes from queryAll, and its position is the question on screen. allCursor
     * comes from queryBookmarked. Both are closed only in onDestroy.
     */
    public Cursor currentCursor = null, allCursor = null;
    /**
     * totalCount is the inclusive size of the range. currentIndex is the 1-based position within
     * it, shown as currentIndex/totalCount.
     */
    public int totalCount, currentIndex;
    /**
     * The most recently loaded native ad, destroyed when a newer one arrives.
     */
    public UnifiedNativeAd nativeAd;

    public InterstitialAd interstitialAd4;
    /**
     * Runs the 45 s native-ad reload loop, which onDestroy clears.
     */
    final Handler handlerAd = new Handler();

    /**
     * Shows the answer (column 6) and explanation (column 7) of the cursor's current row in a
     * dialog built from the answerdailoug layout. It therefore reflects whatever row next or
     * previous last moved to. The cursor must be on a row, or getString throws.
     */
    public void ans(View view) {

        String answer = currentCursor.getString(6);

        String explanation = currentCursor.getString(7);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.answerdailoug, null);
        TextView oktext = (TextView) dialogLayout.findViewById(R.id.oktext);
        TextView explanationtext = (TextView) dialogLayout.findViewById(R.id.explanation);
        oktext.setText(answer);
        explanationtext.setText(explanation);
        //dialog
        builder.P.mView = dialogLayout;
        builder.P.mViewLayoutResId = 0;
        builder.P.mViewSpacingSpecified = false;
        AlertDialog dialog = builder
                .create();

        dialog.show();
    }

    /**
     * Order matters here. The database must be checked and opened before queryAll, and the cursor
     * must be positioned before showQuestion reads it. The click handlers set up afterwards all
     * read the cursor's current row.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_zone);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }



        // The completion callback is empty, so nothing waits on initialization before the
        // interstitial below is requested.
        MobileAds.initialize(Question_Zone.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd4 = new InterstitialAd(this);
        interstitialAd4.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd4.loadAd(adRequest);
        // Once the user closes the interstitial it is loaded again with the same request, so a
        // later showInterstitialAd call has an ad ready.
        interstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd4.loadAd(adRequest);
            }

        });

        setTitle("MCQ Zone");
        // Without extras, startIndex and endIndex stay 0 and categoryTitle keeps its default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startIndex = bundle.getInt("start");
            endIndex = bundle.getInt("end");
            categoryTitle = bundle.getString("cattitle");
        }
        titleText = (TextView)findViewById(R.id.queTitle);
        titleText.setText(categoryTitle);


        // Database initialization
        dbHelper = new OsDataAltDbHelper(this);

        // A failed check stops the activity with an Error. A failed open rethrows an SQLException,
        // but only prints an IOException and carries on.
        try {
            dbHelper.checkDatabase();
        } catch (IOException e) {
            throw new Error("unable to database");
        }


        //database opening
        try {
            dbHelper.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Inclusive range size: start 11 and end 20 give 10 questions.
        totalCount = endIndex - startIndex + 1;


        option1Button = (Button) findViewById(R.id.op1);
        option2Button = (Button) findViewById(R.id.op2);
        option3Button = (Button) findViewById(R.id.op3);
        option4Button = (Button) findViewById(R.id.op4);
        savedListButton= (Button) findViewById(R.id.op5);

        previousButton = (Button) findViewById(R.id.pre);
        saveButton =(Button)findViewById(R.id.save);
        nextButton = (Button) findViewById(R.id.showdata);

        questionText = (TextView) findViewById(R.id.quetxt);
        totalText = (TextView) findViewById(R.id.quetotal);
        answerButton = (ImageButton) findViewById(R.id.answer);
        saveButton1 =(ImageButton)findViewById(R.id.save1);

        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ans(v);
            }
        });

        // get Cursor and extra Saved Questions into allCursor
        currentCursor = dbHelper.queryAll();
        allCursor = dbHelper.queryBookmarked();
        allCursor.moveToFirst();
        allCursor.getCount();

        // Cursor positions are zero-based while startIndex counts from 1, so start 11 places the
        // cursor at position 10 before showQuestion reads it.
        currentCursor.moveToPosition(startIndex - 1);
        showQuestion();

        LinearLayout linearlyout = (LinearLayout)findViewById(R.id.view11);

        MobileAds.initialize(Question_Zone.this, new QuestionZoneCallback(Question_Zone.this));


        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.l);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        final AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        linearlyout.addView(adView);

        loadNativeAd();
        // Each option handler compares its own column (2 to 5) with the answer in column 6,
        // ignoring case, so an option reading "paging" matches an answer "Paging". A match shows a
        // toast and the correct-answer color; a miss shows only the wrong-answer color. The color
        // stays until next or previous resets the backgrounds.
        option1Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String userGivenAns1;
                userGivenAns1 = currentCursor.getString(2);
                String anstxt1 = currentCursor.getString(6);

                if (userGivenAns1.equalsIgnoreCase(anstxt1)) {

                    Toast.makeText(Question_Zone.this, "Awesome...!", Toast.LENGTH_SHORT).show();
                    // parseColor reads "#" plus six hex digits as an opaque RGB color.
                    String color = "007C0F";
                    option1Button.setBackgroundColor(Color.parseColor("#" + color));
                } else {
                    String color = "CA5013";
                    option1Button.setBackgroundColor(Color.parseColor("#" + color));

                }
            }

        });


        option2Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String userGivenAns2;
                userGivenAns2 = currentCursor.getString(3);

                String anstxt2 = currentCursor.getString(6);

                if (userGivenAns2.equalsIgnoreCase(anstxt2)) {
                    Toast.makeText(Question_Zone.this, "Hats off! ", Toast.LENGTH_SHORT).show();
                    String color = "007C0F";

                    option2Button.setBackgroundColor(Color.parseColor("#" + color));

                } else {
                    String color = "CA5013";
                    option2Button.setBackgroundColor(Color.parseColor("#" + color));

                }
            }

        });

        option3Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String userGivenAns3;
                userGivenAns3 = currentCursor.getString(4);

                String anstxt3 = currentCursor.getString(6);

                if (userGivenAns3.equalsIgnoreCase(anstxt3)) {
                    Toast.makeText(Question_Zone.this, " Congratulations!", Toast.LENGTH_SHORT).show();
                    // Options 3 and 4 use a different correct-answer color value from options 1
                    // and 2. The wrong-answer value is the same for all four.
                    String color = "279200";
                    option3Button.setBackgroundColor(Color.parseColor("#" + color));
                } else {
                    String color = "CA5013";
                    option3Button.setBackgroundColor(Color.parseColor("#" + color));

                }
            }

        });



        option4Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String userGivenAns4;
                userGivenAns4 = currentCursor.getString(5);

                String anstxt4 = currentCursor.getString(6);

                if (userGivenAns4.equalsIgnoreCase(anstxt4)) {
                    Toast.makeText(Question_Zone.this, "Pat on the back", Toast.LENGTH_SHORT).show();
                    String color = "279200";
                    option4Button.setBackgroundColor(Color.parseColor("#" + color));
                } else {
                    String color = "CA5013";
                    option4Button.setBackgroundColor(Color.parseColor("#" + color));

                }
            }

        });

        // The counter starts at 1 for the row placed by moveToPosition above.
        currentIndex = 1;
        totalText.setTextColor(Color.parseColor("#FF6C00"));

        // next button 
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor stops advancing once the current row's _id equals endIndex, while
                // currentIndex stops at totalCount; the two are tracked separately. With start 11
                // and end 20, nine taps reach 10/10, and each further tap shows "It's Last" and
                // offers the interstitial.
                long Id = currentCursor.getLong(currentCursor.getColumnIndex("_id"));
                if (Id != endIndex) {
                    currentCursor.moveToNext();
                }
                showQuestion();
                // Backgrounds go back to the quizcornner drawable so the color from the last
                // answer does not carry over to the new question.
                option1Button.setBackgroundResource(R.drawable.quizcornner);
                option2Button.setBackgroundResource(R.drawable.quizcornner);
                option3Button.setBackgroundResource(R.drawable.quizcornner);
                option4Button.setBackgroundResource(R.drawable.quizcornner);
                if (currentIndex < totalCount) {
                    currentIndex++;
                    totalText.setText("" + currentIndex + "/" + totalCount);
                } else {
                    Toast.makeText(Question_Zone.this, "It's Last", Toast.LENGTH_SHORT).show();
                    totalText.setText("" + currentIndex + "/" + totalCount);
                    showInterstitialAd();

                }

            }
        });


        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors next: the cursor stops moving back when _id equals startIndex, and the
                // counter stops at 1, where "It's first" is shown.
                long prevId = currentCursor.getLong(currentCursor.getColumnIndex("_id"));
                if (prevId != startIndex) {
                    currentCursor.moveToPrevious();
                }
                showQuestion();
                option1Button.setBackgroundResource(R.drawable.quizcornner);
                option2Button.setBackgroundResource(R.drawable.quizcornner);
                option3Button.setBackgroundResource(R.drawable.quizcornner);
                option4Button.setBackgroundResource(R.drawable.quizcornner);
                if (currentIndex > 1) {
                    currentIndex--;
                    totalText.setText("" + currentIndex + "/" + totalCount);
                } else {
                    Toast.makeText(Question_Zone.this, "It's first ", Toast.LENGTH_SHORT).show();
                    totalText.setText("" + currentIndex + "/" + totalCount);
                }

            }
        });

        //bookmark button
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //create database if its not created yet
                dbHelper = new OsDataAltDbHelper(getApplicationContext());
                writableDb = dbHelper.getWritableDatabase();

                // The bookmark is keyed by column 0 of the current row and set to "1". Tapping
                // again writes the same value. Each tap also replaces dbHelper with a new helper
                // on the application context, closed once the write is done.
                String id = currentCursor.getString(0);
                dbHelper.updateBookmark(id, "1");
                dbHelper.close();
                Toast.makeText(getApplicationContext(), "Saved Successfully!", Toast.LENGTH_SHORT).show();
            }
        });
        // A second save control with the same behavior as saveButton; it bookmarks the row
        // currently shown.
        saveButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //create database if its not created yet
                dbHelper = new OsDataAltDbHelper(getApplicationContext());
                writableDb = dbHelper.getWritableDatabase();

                String id = currentCursor.getString(0);
                dbHelper.updateBookmark(id, "1");
                dbHelper.close();
                Toast.makeText(getApplicationContext(), "Saved Successfully!", Toast.LENGTH_SHORT).show();
            }
        });

        // Opens the savedquelist screen without finishing this one, so back returns here.
        savedListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(Question_Zone.this,savedquelist.class);
                startActivity(intent);

            }
        });

        //close database
        dbHelper.close();

        // reload native ad every 45 sec using handler
        // The runnable reposts itself. After the first 45000 ms delay, the native ad is reloaded
        // every 45 s until onDestroy removes it.
        Runnable rate = new Runnable() {

            @Override
            public void run() {

                reloadNativeAd(Question_Zone.this);

                handlerAd.postDelayed(this, 45000);  // 45000 miliseconds=45 sec
            }
        };
        // The first reload runs 45 s after onCreate, not at once, because loadNativeAd above has
        // already requested the first ad.
        handlerAd.postDelayed(rate, 45000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on handlerAd, which stops the
        // self-reposting reload before the activity goes away.
        handlerAd.removeCallbacksAndMessages(null);
        // The cursors are closed here rather than in onCreate because the click handlers read
        // currentCursor for the activity's whole life.
        currentCursor.close();
        allCursor.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    /**
     * Builds a native-ad loader for this activity, registers nativeAdListener and an ad listener
     * on it, then wraps it in an AdLoader and requests one ad. Every call, including each 45 s
     * reload, builds a new loader. A RemoteException while adding either listener is logged and
     * loading goes on. One while building the AdLoader is logged and the method returns with no
     * request made.
     */
    public final void loadNativeAd() {
        Preconditions.checkNotNull(this, "context cannot be null");
        final fh2 clientFactory = oh2.j.b_4;
        final va loaderDependency = new va();
        if (clientFactory == null) {
            // throw null raises a NullPointerException, so a missing factory stops loading here.
            throw null;
        }
        zh2 loaderBuilder = new ih2(clientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", loaderDependency).b(this, false);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(final UnifiedNativeAd ad) {
                // Destroying the previous ad before replacing it keeps only one live native ad,
                // since a new one arrives on each reload.
                if (Question_Zone.this.nativeAd != null) {
                    Question_Zone.this.nativeAd.destroy();
                }
                Question_Zone.this.nativeAd = ad;
                final FrameLayout frameLayout = (FrameLayout)Question_Zone.this.findViewById(R.id.fl_adplaceholder);
                // A fresh ad_unified view is inflated for each ad, and every asset view is
                // registered on it before any content is set.
                final UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView)Question_Zone.this.getLayoutInflater().inflate(R.layout.ad_unified, null);
                unifiedNativeAdView.setMediaView((MediaView)unifiedNativeAdView.findViewById(R.id.ad_media));
                unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
                unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
                unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
                unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
                unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
                unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
                unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
                unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
                ((TextView)unifiedNativeAdView.getHeadlineView()).setText(ad.getHeadline());
                // Headline and media are filled without a null check, unlike the optional assets
                // below.
                unifiedNativeAdView.getMediaView().setMediaContent(ad.getMediaContent());
                // A missing text asset is INVISIBLE: its view is hidden but keeps its space. A missing
                // icon below uses GONE instead, which frees the space.
                if (ad.getBody() == null) {
                    unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                }
                else {
                    unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView)unifiedNativeAdView.getBodyView()).setText(ad.getBody());
                }
                if (ad.getCallToAction() == null) {
                    unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                }
                else {
                    unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button)unifiedNativeAdView.getCallToActionView()).setText(ad.getCallToAction());
                }
                // The icon is read from o4's icon field, so the ad passed in must be an o4.
                final o4 nativeAdImpl = (o4)ad;
                if (nativeAdImpl.icon == null) {
                    unifiedNativeAdView.getIconView().setVisibility(View.GONE);
                }
                else {
                    ((ImageView)unifiedNativeAdView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
                    unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
                }
                if (ad.getPrice() == null) {
                    unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                }
                else {
                    unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView)unifiedNativeAdView.getPriceView()).setText(ad.getPrice());
                }
                if (ad.getStore() == null) {
                    unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                }
                else {
                    unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView)unifiedNativeAdView.getStoreView()).setText(ad.getStore());
                }
                // getStarRating gives a Double, which floatValue converts for the RatingBar.
                if (ad.getStarRating() == null) {
                    unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((RatingBar)unifiedNativeAdView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                    unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (ad.getAdvertiser() == null) {
                    unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((TextView)unifiedNativeAdView.getAdvertiserView()).setText(ad.getAdvertiser());
                    unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // setNativeAd comes after every asset view is registered and filled.
                unifiedNativeAdView.setNativeAd(ad);
                ad.getVideoController();
                // Clearing the placeholder first means each reload replaces the shown ad view
                // instead of adding another.
                frameLayout.removeAllViews();
                frameLayout.addView(unifiedNativeAdView);
            }
        };
        try {
            loaderBuilder.n2(new z4(nativeAdListener));
        }
        catch (RemoteException ex) {
            b.e.b.b.d.r.e_2.W2("Failed to add google native ad listener", ex);
        }
        // Load failures are ignored; the next timed reload simply tries again.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };
        try {
            loaderBuilder.r6(new mg2(adListener));
        }
        catch (RemoteException ex) {
            b.e.b.b.d.r.e_2.W2("Failed to set AdListener.", ex);
        }
        // adLoader stays null only on the failure path, which returns before loadAd is reached.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, loaderBuilder.b2());
        }
        catch (RemoteException ex2) {
            b.e.b.b.d.r.e_2.Q2("Failed to build AdLoader.", ex2);
            return;
        }
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // calling reload function

    public static void reloadNativeAd(Question_Zone activity) {
        // Static entry point used by the reload runnable; it calls loadNativeAd on the given
        // activity.
        activity.loadNativeAd();
    }

    /**
     * Back finishes the activity and then offers the interstitial, which appears only if one has
     * loaded.
     */
    @Override
    public void onBackPressed() {
        finishFromChild(Question_Zone.this);

        //when back pressed show ad
        showInterstitialAd();
    }

    /**
     * Every menu item, including the home-up arrow enabled in onCreate, finishes the activity and
     * offers the interstitial. false is returned whatever the superclass returns.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        showInterstitialAd();
        super.onOptionsItemSelected(item);
        return false;
    }

    /**
     * Fills the question (column 1) and four options (columns 2 to 5) from the cursor's current
     * row. It leaves button backgrounds alone, so callers reset them.
     */
    public void showQuestion() {
        String question, op1, op2, op3, op4;
        question = currentCursor.getString(1);
        op1 = currentCursor.getString(2);
        op2 = currentCursor.getString(3);
        op3 = currentCursor.getString(4);
        op4 = currentCursor.getString(5);
        questionText.setText(question);
        option1Button.setText(op1);
        option2Button.setText(op2);
        option3Button.setText(op3);
        option4Button.setText(op4);
    }

    /**
     * Shows the interstitial only once loading has finished, and does nothing otherwise. After
     * each showing, onAdClosed loads the next one.
     */
    public void showInterstitialAd() {
        if (interstitialAd4.isLoaded()) {
            interstitialAd4.show();
        }
    }

}
