/*
 * Shows one content item passed in the launching intent's extras and lets the user save it to a
 * local SQLite table for offline reading. onCreate reads the extras, sets up the interstitial,
 * opens the database helper and loads a native ad, then builds the views in code: topictype 1
 * gives a text item with two answer texts, and topictype 2 gives a four-option quiz with an
 * explanation dialog. In both branches the floating button writes any loaded images to private
 * files through hasBitmapDrawable and saveBitmapToFile, then inserts a row into secondtable. A
 * Handler reloads the native ad every 45 seconds until onDestroy clears it, and the value onResume
 * picks for randomIndex decides whether leaving the screen shows the interstitial.
 */
package com.zendeza.pradip.operatingsystem;

import app.moreapps.NewContentDbHelper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class newfirebasedataview extends Main {


    /**
     * Full-screen ad created and first loaded in onCreate, and reloaded each time it is closed;
     * the back and up handlers show it only after isLoaded() is true.
     */
    public InterstitialAd interstitialAd6;
    /**
     * Set in onResume to a value from 0 to 3; onBackPressed shows the interstitial only when it
     * equals 1, so about one resume in four ends with an ad on back.
     */
    public int randomIndex;
    /**
     * Font loaded from the app assets in whichever onCreate branch runs, then applied to every
     * text view and button that branch creates.
     */
    public Typeface typeface3;
    /**
     * The native ad now on screen, kept so the next loaded ad can destroy it before replacing it;
     * it stays null until the first load succeeds.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Helper opened in onCreate; the save handlers store its writable handle in its database field
     * and insert into secondtable through that handle.
     */
    public NewContentDbHelper database;
    /**
     * Vertical container from the layout that each onCreate branch fills with the views it builds,
     * in the order those branches add them.
     */
    public LinearLayout contentLayout;
    /**
     * Path returned by saveBitmapToFile for the question image on the latest save, or null when no
     * bitmap was available or the write failed; it goes into the toimage column.
     */
    public String questionImagePath;
    /**
     * Same as questionImagePath but for the answer image, stored in the ansimage column.
     */
    public String answerImagePath;
    /**
     * Created when the activity is constructed on the main thread, so the ad-refresh runnable it
     * posts runs on the UI thread, where the ad views may be changed.
     */
    final Handler handler = new Handler();


    /**
     * Writes the bitmap into the app-private "OfflineImages" directory, which Android names with
     * an "app_" prefix on disk. The file name is the current time in milliseconds, "OSALLINONE",
     * the nanosecond clock (so the two images of one save get two files) and ".jpg". The absolute
     * path is returned; when the write threw, the partial file is deleted and null is returned,
     * so the row stores no image, as for one not yet loaded.
     */
    public static String saveBitmapToFile(newfirebasedataview newfirebasedataview,Bitmap bitmap) {
        // Declared outside the try so the finally block can close it whether or not the write
        // succeeded.
        FileOutputStream foutputStream = null;
        // create directory
        ContextWrapper contentWrapper = new ContextWrapper(newfirebasedataview.getApplicationContext());
        // app-private directory app_OfflineImages
        File directory = contentWrapper.getDir("OfflineImages", Context.MODE_PRIVATE);
        // create file
        File file = new File(directory, System.currentTimeMillis() + "OSALLINONE" + System.nanoTime() + ".jpg");
        try {
            foutputStream = new FileOutputStream(file);
            // For PNG the quality argument is ignored, since the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, foutputStream);
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        } finally {
            try {
                if (foutputStream != null) {
                    foutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // This path is what the save handlers put into the toimage or ansimage column, so the row
        // points at a file instead of holding the image bytes.
        return file.getAbsolutePath();
    }

    @Override
    public void onBackPressed() {
        // The activity is finished before the ad check, so any interstitial shown here appears as
        // the screen is closing.
        finishFromChild(newfirebasedataview.this);
        // Only when randomIndex is 1 (one of the four values 0 to 3) is the ad attempted; if it
        // has not finished loading, nothing is shown.
        if (randomIndex == 1){
            if (interstitialAd6.isLoaded()) {
                interstitialAd6.show();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow goes through the same back handling, including its randomIndex check, and
        // then shows the interstitial if it is loaded, whatever randomIndex holds.
        onBackPressed();
        if (interstitialAd6.isLoaded()){
        interstitialAd6.show();
    }
        // Returning true reports the up navigation as handled.
        return true;
    }

    /**
     * Requests one native ad and, once it arrives, inflates the ad_unified layout, fills it and
     * puts it alone in the fl_adplaceholder6 frame; onCreate calls this once and the periodic
     * runnable calls it again through refreshNativeAd.
     */
    public final void loadNativeAd() {


        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000001");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Destroy the previously shown ad before replacing it.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        // The new ad is kept in the field so the next load can destroy it.
                        nativeAd = unifiedNativeAd;
                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder6);
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);
                        populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        // Clearing the frame first keeps exactly one ad view in it when a refresh
                        // replaces the previous ad.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }

                    // Registers each asset view with the ad view first, then fills the views, so
                    // later lookups such as getBodyView() return the same views from the inflated
                    // layout.
                    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
                        // Set the media view.
                        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

                        // Set other ad assets.
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        adView.setStoreView(adView.findViewById(R.id.ad_store));
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                        // Hide the optional assets that the ad does not provide.
                        if (nativeAd.getBody() == null) {
                            // INVISIBLE keeps the space of a missing asset so the layout does not
                            // shift; only the icon below uses GONE and gives up its space.
                            adView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                        }

                        if (nativeAd.getCallToAction() == null) {
                            adView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }

                        if (nativeAd.getIcon() == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getPrice() == null) {
                            adView.getPriceView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                        }

                        if (nativeAd.getStore() == null) {
                            adView.getStoreView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getStoreView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                        }

                        if (nativeAd.getStarRating() == null) {
                            adView.getStarRatingView().setVisibility(View.INVISIBLE);
                        } else {
                            ((RatingBar) adView.getStarRatingView())
                                    .setRating(nativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getAdvertiser() == null) {
                            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                        } else {
                            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }
                        // Registering the ad last, after every asset view is set, ties the filled
                        // views to this ad.
                        adView.setNativeAd(nativeAd);
                        VideoController vc = nativeAd.getVideoController();
                    }

                });
        // A failed load does nothing, so the previous ad stays in the frame until a later refresh
        // succeeds.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Static entry point the delayed runnable in onCreate uses to reload the native ad on the
     * given activity.
     */
    public static void refreshNativeAd(newfirebasedataview activity){

        activity.loadNativeAd();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle outState) {
        // The layout must be set before findViewById calls such as the toolbar and fab lookups,
        // which would otherwise find nothing.
        super.onCreate(outState);
        setContentView(R.layout.activity_newfirebasedataview);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("New Content");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Bundle bundle2 = getIntent().getExtras();
        // Reads every item field from the extras once; the values are final so the click listeners
        // created below can capture them.
        final String e = bundle2.getString("fid");
        // getInt returns 0 when topictype is absent, so neither branch below runs and the screen
        // shows only the toolbar and the ads.
        final Integer integer = bundle2.getInt("topictype");
        final String topic = bundle2.getString("topictitle");
        final String opta = bundle2.getString("ans1");
        final String optb = bundle2.getString("ans2");
        final String op1 = bundle2.getString("op1");
        final String op2 = bundle2.getString("op2");
        final String op3 = bundle2.getString("op3");
        final String op4 = bundle2.getString("op4");
        final String answer = bundle2.getString("ans6");
        final String explanation = bundle2.getString("ans7");
        final String qimage = bundle2.getString("qimage");
        final String aimage = bundle2.getString("aimage");

        MobileAds.initialize(newfirebasedataview.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd6 = new InterstitialAd(newfirebasedataview.this);
        interstitialAd6.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        interstitialAd6.loadAd(adRequest);
        // Reloading with the same request after each close means the next back or up press can
        // find a fresh ad already loaded.
        interstitialAd6.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd6.loadAd(adRequest);

            }
        });

        database = new NewContentDbHelper(getApplicationContext());
        try {
            // A failure to check the database ends onCreate with an Error, while a failure to open
            // it below is rethrown only for SQLException; an IOException there is printed and
            // setup continues.
            database.checkDatabase();
        } catch (IOException e1) {
            throw new Error("unable to database");
        }
        try {
            database.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // The first native ad is requested here; the runnable at the end of onCreate reloads it
        // every 45 seconds after this.
        loadNativeAd();
        String databasePath = database.dbPath;
        database.queryAll();

        // Topictype 1 builds a reading item: question text, divider, question image, banner ad,
        // divider, first answer text, answer image, second answer text.
        if (integer == 1) {
            contentLayout = findViewById(R.id.view);
            typeface3 = Typeface.createFromAsset(getApplication().getAssets(), "Note/prg.TTF");
            com.google.android.material.floatingactionbutton.FloatingActionButton fab = findViewById(R.id.fab);
            final View v1 = new View(newfirebasedataview.this);
            v1.setLayoutParams(new android.widget.LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, 2));
            v1.setBackgroundColor(Color.parseColor("#0F0F0F"));

            final View v2 = new View(newfirebasedataview.this);
            v2.setLayoutParams(new android.widget.LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, 2));
            v2.setBackgroundColor(Color.parseColor("#0F0F0F"));

            TextView qdesc = new TextView(newfirebasedataview.this);
            final LinearLayout.LayoutParams qdesclayout = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            qdesclayout.gravity = Gravity.CENTER;
            qdesclayout.setMargins(2, 10, 10, 10);
            qdesc.setPadding(5, 5, 5, 8);
            qdesc.setBackgroundResource(R.drawable.buttonstyle);
            qdesc.setTextColor(getResources().getColor(R.color.white));
            qdesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            qdesc.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            // Html.fromHtml renders any HTML markup in the extras as styled text instead of
            // showing the raw tags.
            qdesc.setText(Html.fromHtml(topic));
            qdesc.setTypeface(typeface3, Typeface.BOLD);

            TextView ans1 = new TextView(newfirebasedataview.this);
            LinearLayout.LayoutParams ansdesclayout = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ansdesclayout.gravity = Gravity.CENTER;
            ansdesclayout.setMargins(10, 10, 10, 10);
            ans1.setLayoutParams(ansdesclayout);
            ans1.setTextColor(getResources().getColor(R.color.black));
            ans1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ans1.setText(Html.fromHtml(opta));
            ans1.setTypeface(typeface3);

            AdRequest adRequestlarge2 = null;
            TextView ans2 = new TextView(newfirebasedataview.this);
            LinearLayout.LayoutParams ansdesclayoutds = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ansdesclayoutds.gravity = Gravity.RIGHT;
            ansdesclayoutds.setMargins(10, 10, 10, 10);
            ans2.setLayoutParams(ansdesclayout);
            ans2.setText(Html.fromHtml(optb));
            ans2.setTextColor(getResources().getColor(R.color.black));
            ans2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ans2.setTypeface(typeface3);

            MobileAds.initialize(newfirebasedataview.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // The large banner is placed between the two dividers, below the question image.
            AdView adViewlarge2 = new AdView(newfirebasedataview.this);
            adViewlarge2.setAdSize(AdSize.LARGE_BANNER);
            adViewlarge2.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
            adRequestlarge2 = new AdRequest.Builder().build();
            adViewlarge2.loadAd(adRequestlarge2);

            LinearLayout.LayoutParams qimagelayout = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            qimagelayout.setMargins(10, 5, 10, 5);
            // PhotoView, so the image can be pinch-zoomed; Glide loads it asynchronously, so the
            // drawable may still be missing when the save button is pressed.
            final PhotoView qimageview = new PhotoView(newfirebasedataview.this);
            qimageview.setLayoutParams(ansdesclayout);
            qimageview.setAdjustViewBounds(true);
            qimageview.setPadding(2, 2, 2, 2);
            Glide.with(getApplicationContext()).load(qimage).into(qimageview);

            LinearLayout.LayoutParams ansimagelayout = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ansimagelayout.setMargins(10, 6, 10, 5);
            final PhotoView ansimageview = new PhotoView(newfirebasedataview.this);
            ansimageview.setLayoutParams(ansdesclayout);
            ansimageview.setAdjustViewBounds(true);
            ansimageview.setPadding(2, 4, 2, 2);
            Glide.with(getApplicationContext()).load(aimage).into(ansimageview);

            // The order of these addView calls is the top-to-bottom order on screen.
            contentLayout.addView(qdesc);
            contentLayout.addView(v1);
            contentLayout.addView(qimageview);
            contentLayout.addView(adViewlarge2);
            contentLayout.addView(v2);
            contentLayout.addView(ans1);
            contentLayout.addView(ansimageview);
            contentLayout.addView(ans2);

            // Saves this item for offline use. Any bitmap image currently shown is written to a
            // file first, and only its path goes into the row. Any image not yet available, not a
            // bitmap, or not written, is stored as null.
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image is saved only when Glide has already put a bitmap into the view;
                    // otherwise the column gets null, and a later save can fill it.
                    if (hasBitmapDrawable(newfirebasedataview.this, qimageview)) {
                        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) qimageview.getDrawable()).getBitmap();
                        questionImagePath = saveBitmapToFile(newfirebasedataview.this, b);
                    } else {
                        questionImagePath = null;
                    }
                    if (hasBitmapDrawable(newfirebasedataview.this, ansimageview)) {
                        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) ansimageview.getDrawable()).getBitmap();
                        answerImagePath = saveBitmapToFile(newfirebasedataview.this, b);
                    } else {
                        answerImagePath = null;
                    }
                    // The helper's writable handle is stored in its database field first, since
                    // the insert and update below go through that field.
                    database.database = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // The type value matches the branch, 1 here and 2 in the quiz branch, so the
                    // row records which layout the item needs.
                    values.put("type", 1);
                    values.put("fid", e);
                    values.put("topic", topic);
                    values.put("toimage", questionImagePath);
                    values.put("ansimage", answerImagePath);
                    values.put("opta", opta);
                    values.put("optb", optb);
                    values.put("bookmark", 7);
                    values.put("seen", 11);
                    // Insert the entry; if that fails, update instead
                    long insert = database.database.insert("secondtable", null, values);
                    // insert returns -1 when the row cannot be inserted, for example when a
                    // constraint rejects it, and only then is the update attempted.
                    if (insert == -1) {
                        database.database.updateWithOnConflict("secondtable", values, null, null, SQLiteDatabase.CONFLICT_IGNORE);
                    }

                    // The message depends only on the insert result: a row id means saved, -1
                    // means the update path ran.
                    Snackbar.make(view, insert
                                    != -1 ? "Data saved for OFFLINE ACCESS " : "Data Updated ",
                            Snackbar.LENGTH_LONG).setAction("Action", null).show();
                }
            });
        }


        //..................................................................................................................................
        if (integer == 2) {
            // Topictype 2 builds a quiz: question text, divider, question image, banner ad,
            // divider, answer image, four option buttons and an explanation button.
            contentLayout = findViewById(R.id.view);
            typeface3 = Typeface.createFromAsset(getApplication().getAssets(), "Note/prg.TTF");
            com.google.android.material.floatingactionbutton.FloatingActionButton fab = findViewById(R.id.fab);


            final View v1 = new View(newfirebasedataview.this);
            v1.setLayoutParams(new android.widget.LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, 2));
            v1.setBackgroundColor(Color.parseColor("#0F0F0F"));

            final View v2 = new View(newfirebasedataview.this);
            v2.setLayoutParams(new android.widget.LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, 2));
            v2.setBackgroundColor(Color.parseColor("#0F0F0F"));


            TextView qdesc = new TextView(newfirebasedataview.this);
            final LinearLayout.LayoutParams qdesclayout = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            qdesclayout.gravity = Gravity.CENTER;
            qdesclayout.setMargins(2, 10, 10, 10);
            qdesc.setPadding(5, 5, 5, 5);
            qdesc.setBackgroundResource(R.drawable.backgroundstyle);
            qdesc.setTextColor(getResources().getColor(R.color.white));
            qdesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            qdesc.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            qdesc.setText(Html.fromHtml(topic));
            qdesc.setTypeface(typeface3, Typeface.BOLD);


            AdRequest adRequestlarge2 = null;
            MobileAds.initialize(newfirebasedataview.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdView adViewlarge2 = new AdView(newfirebasedataview.this);
            adViewlarge2.setAdSize(AdSize.LARGE_BANNER);
            adViewlarge2.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
            adRequestlarge2 = new AdRequest.Builder().build();
            adViewlarge2.loadAd(adRequestlarge2);

            LinearLayout.LayoutParams qimagelayout = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            qimagelayout.setMargins(10, 5, 10, 5);
            final PhotoView qimageview = new PhotoView(newfirebasedataview.this);
            qimageview.setLayoutParams(qimagelayout);
            qimageview.setAdjustViewBounds(true);
            qimageview.setPadding(2, 2, 2, 2);
            Glide.with(getApplicationContext()).load(qimage).into(qimageview);

            LinearLayout.LayoutParams ansimagelayout = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ansimagelayout.setMargins(10, 5, 10, 5);
            final PhotoView ansimageview = new PhotoView(newfirebasedataview.this);
            ansimageview.setLayoutParams(ansimagelayout);
            ansimageview.setAdjustViewBounds(true);
            ansimageview.setPadding(2, 2, 2, 2);
            Glide.with(getApplicationContext()).load(aimage).into(ansimageview);

            // Each option button holds one of the extras op1 to op4 and shows a numbered icon at
            // its start.
            final Button opt1button = new Button(newfirebasedataview.this);
            final android.widget.LinearLayout.LayoutParams optlayout1 = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            optlayout1.setMargins(10, 5, 10, 5);
            opt1button.setLayoutParams(optlayout1);
            opt1button.setText(Html.fromHtml(op1));
            opt1button.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            opt1button.setTypeface(typeface3);
            opt1button.setPaddingRelative(5, 0, 5, 0);
            opt1button.setPadding(3, 0, 0, 0);
            opt1button.setTextColor(getResources().getColor(R.color.white));
            opt1button.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            opt1button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.one), null, null, null);
            opt1button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The option text is compared with the answer extra ignoring case, so for
                    // example an option "Paging" matches an answer "paging"; a match shows a toast
                    // and turns the button green, and any other option turns orange.
                    if (op1.equalsIgnoreCase(answer)) {
                        Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                        // The color change is never reset, so several buttons can stay marked
                        // after repeated tries.
                        opt1button.setBackgroundColor(Color.parseColor("#007C0F"));
                    } else {
                        opt1button.setBackgroundColor(Color.parseColor("#CA5013"));
                    }
                }
            });
            final Button opt2button = new Button(newfirebasedataview.this);
            LinearLayout.LayoutParams optlayout2 = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            optlayout2.setMargins(10, 5, 10, 5);
            opt2button.setLayoutParams(optlayout2);
            opt2button.setText(Html.fromHtml(op2));
            opt2button.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            opt2button.setTextColor(getResources().getColor(R.color.white));
            opt2button.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            opt2button.setPadding(3, 0, 0, 0);
            opt2button.setTypeface(typeface3);
            opt2button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.two), null, null, null);
            opt2button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (op2.equalsIgnoreCase(answer)) {
                        Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                        opt2button.setBackgroundColor(Color.parseColor("#007C0F"));
                    } else {
                        opt2button.setBackgroundColor(Color.parseColor("#CA5013"));
                    }
                }
            });
            final Button opt3button = new Button(newfirebasedataview.this);
            LinearLayout.LayoutParams optlayout3 = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            optlayout3.setMargins(10, 5, 10, 5);
            opt3button.setLayoutParams(optlayout2);
            opt3button.setText(Html.fromHtml(op3));
            opt3button.setTypeface(typeface3);
            opt3button.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            opt3button.setTextColor(getResources().getColor(R.color.white));
            opt3button.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            opt3button.setPadding(1, 0, 0, 0);
            opt3button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.three), null, null, null);
            opt3button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (op3.equalsIgnoreCase(answer)) {
                        Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                        opt3button.setBackgroundColor(Color.parseColor("#007C0F"));
                    } else {
                        opt3button.setBackgroundColor(Color.parseColor("#CA5013"));
                    }
                }
            });
            final Button opt4button = new Button(newfirebasedataview.this);
            LinearLayout.LayoutParams optlayout4 = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            optlayout4.setMargins(10, 5, 10, 5);
            opt4button.setLayoutParams(optlayout2);
            opt4button.setText(Html.fromHtml(op4));
            opt4button.setTypeface(typeface3);
            opt4button.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            opt4button.setTextColor(getResources().getColor(R.color.white));
            opt4button.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            opt4button.setPadding(1, 0, 0, 0);
            opt4button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.four), null, null, null);
            opt4button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (op4.equalsIgnoreCase(answer)) {
                        Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                        opt4button.setBackgroundColor(Color.parseColor("#007C0F"));
                    } else {
                        opt4button.setBackgroundColor(Color.parseColor("#CA5013"));
                    }
                }
            });
            // Opens a dialog showing the correct answer and the explanation from the extras.
            final Button aexpl = new Button(newfirebasedataview.this);
            LinearLayout.LayoutParams expllayout = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            expllayout.setMargins(10, 8, 10, 5);
            aexpl.setLayoutParams(optlayout2);
            aexpl.setText("Explanation");
            aexpl.setTypeface(typeface3);
            aexpl.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            aexpl.setTextColor(getResources().getColor(R.color.GREEN));
            aexpl.setBackground(getResources().getDrawable(R.drawable.quizcornner));
            aexpl.setPadding(5, 0, 0, 0);
            aexpl.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_lightbulb_outline_black_24dp), null, null, null);
            aexpl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog is inflated on every click, so each press shows a fresh copy.
                    AlertDialog.Builder dailog = new AlertDialog.Builder(newfirebasedataview.this);
                    View builder1 = getLayoutInflater().inflate(R.layout.answerdailoug, null);
                    TextView textView = builder1.findViewById(R.id.oktext);
                    TextView txtexpl = builder1.findViewById(R.id.explanation);
                    textView.setText(answer);
                    txtexpl.setText(explanation);
                    dailog.setView(builder1);
                    AlertDialog alertDailog = dailog.create();
                    alertDailog.show();
                }
            });
            // The answer image comes before the options here, unlike the reading layout, where it
            // sits between the two answer texts.
            contentLayout.addView(qdesc);
            contentLayout.addView(v1);
            contentLayout.addView(qimageview);
            contentLayout.addView(adViewlarge2);
            contentLayout.addView(v2);
            contentLayout.addView(ansimageview);
            contentLayout.addView(opt1button);
            contentLayout.addView(opt2button);
            contentLayout.addView(opt3button);
            contentLayout.addView(opt4button);
            contentLayout.addView(aexpl);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same save rules as the reading branch: an image that is not yet a bitmap is
                    // stored as null.
                    if (hasBitmapDrawable(newfirebasedataview.this, qimageview)) {
                        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) qimageview.getDrawable()).getBitmap();
                        questionImagePath = saveBitmapToFile(newfirebasedataview.this, b);
                    } else {
                        questionImagePath = null;
                    }
                    if (hasBitmapDrawable(newfirebasedataview.this, ansimageview)) {
                        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) ansimageview.getDrawable()).getBitmap();
                        answerImagePath = saveBitmapToFile(newfirebasedataview.this, b);
                    } else {
                        answerImagePath = null;
                    }

                    database.database = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Type 2 rows also carry all four options, the answer and the explanation, so
                    // the quiz can be rebuilt offline.
                    values.put("type", 2);
                    values.put("fid", e);
                    values.put("topic", topic);
                    values.put("toimage", questionImagePath);
                    values.put("ansimage", answerImagePath);
                    values.put("opta", op1);
                    values.put("optb", op2);
                    values.put("optc", op3);
                    values.put("optd", op4);
                    values.put("answer", answer);
                    values.put("expl", explanation);
                    values.put("bookmark", 7);
                    values.put("seen", 11);
                    // Insert the entry; if that fails, update instead
                    long insert = database.database.insert("secondtable", null, values);
                    // Only a failed insert leads to the update; a successful insert returns a row
                    // id other than -1.
                    if (insert == -1) {
                        database.database.updateWithOnConflict("secondtable", values, null, null, SQLiteDatabase.CONFLICT_IGNORE);
                    }

                    Snackbar.make(view, insert
                                    != -1 ? "Data Saved for OFFLINE ACCESS " : "Data Updated In Offline Access",
                            Snackbar.LENGTH_LONG).setAction("Action", null).show();
                }
            });
        }

        // The native ad refresh period in milliseconds: the first reload comes 45000 ms after
        // onCreate and each later one 45000 ms after the previous run.
        final int delay = 45000; //milliseconds

        // Reload the native ad periodically
        handler.postDelayed(new Runnable() {
            // Each run reloads the ad and then posts itself again, which keeps the loop going
            // until onDestroy removes it.
            public void run() {
                refreshNativeAd(newfirebasedataview.this);

                handler.postDelayed(this, delay);
            }
        }, delay);
    }

    /**
     * Returns true only for a BitmapDrawable that holds a bitmap, the one kind the save handlers
     * cast and write. The newfirebasedataview argument is not read.
     */
    public static boolean hasBitmapDrawable(newfirebasedataview newfirebasedataview,ImageView imageView) {
        // A view whose Glide load has not finished may have no drawable; null fails the instanceof
        // test, so the result is false.
        final Drawable drawable = imageView.getDrawable();
        boolean d = drawable instanceof BitmapDrawable;
        // A bitmap drawable only counts when it actually holds a bitmap
        if (d && drawable instanceof BitmapDrawable) {
            d = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null;
        }
        return d;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new value each time the screen returns to the foreground, so the ad chance on back is
        // drawn again after every resume.
        randomIndex = new Random().nextInt(4);


    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback, which stops the self-reposting refresh
        // runnable so it no longer reloads ads into a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
