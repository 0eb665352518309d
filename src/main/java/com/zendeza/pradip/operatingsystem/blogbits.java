/*
 * Shows a web page in a WebView under a toolbar, together with a progress dialog whose message is
 * a random quote, a native ad slot and an interstitial ad. onCreate reads the quotes, starts the
 * ad loads, sets up the WebView and starts a handler loop that calls loadNativeAd every 45
 * seconds. loadNativeAd passes each loaded ad to populateNativdeAdView, which fills a freshly
 * inflated ad view before it replaces what the frame held. onResume draws a new rand from 0 to 4
 * and a new quote, and onBackPressed uses rand to decide whether to show the interstitial.
 * onDestroy stops the loop, destroys the last native ad and dismisses the dialog.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.e.b.b.d.r.e_2;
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Random;

public class blogbits extends AppCompatActivity {

    public WebView mywebview;
    /**
     * Shown when a page starts loading, and dismissed when it finishes or fails, after either
     * interstitial case in onBackPressed, and in onDestroy.
     */
    public ProgressDialog mProgressDialog;
    /**
     * Loaded once in onCreate and loaded again with the same request each time it closes, so a new
     * ad can be ready for the next back press.
     */
    public InterstitialAd Finterstitial;
    /**
     * Redrawn in each onResume from 0 to 4; onBackPressed shows the interstitial on 0 for a
     * history step and on 1 for leaving, so each case matches one value in five.
     */
    public int rand;
    /**
     * Drawn at random from Quotes in onCreate, where it becomes the dialog message, and drawn
     * again in each onResume.
     */
    public String Quote;
    /**
     * The native ad now on screen; the load listener destroys the previous one before replacing
     * it, and onDestroy destroys the last one.
     */
    public UnifiedNativeAd nativeAd;
    public String[] Quotes;
    // Created with the activity on the main thread, so each loadNativeAd call runs on the main
    // looper.
    final Handler handler = new Handler();
    /**
     * With WebView history, steps back one page and shows the interstitial when rand is 0; without
     * history, shows it when rand is 1 and then leaves. Example: with rand 3 the press goes back
     * or leaves with no ad. The ad is shown only if it has finished loading, but the dialog is
     * dismissed in both ad cases either way.
     */
    @Override
    public void onBackPressed() {
        if (mywebview.canGoBack()) {
            mywebview.goBack();
            if (rand==0)
            {
                if (Finterstitial.isLoaded()) {
                    Finterstitial.show();
                }
                mProgressDialog.dismiss();
            }

        } else {
            if (rand==1)
            {
                if (Finterstitial.isLoaded()) {
                    Finterstitial.show();
                }
                mProgressDialog.dismiss();
            }
            // Goes to the dispatcher rather than back into this override, so the history check is
            // not run a second time.
            mOnBackPressedDispatcher.onBackPressed();
        }
    }
   /**
    * Requests one native ad: creates a loader builder for this activity, attaches the load
    * listener and an ad listener, builds the AdLoader and calls loadAd. A RemoteException from
    * either attach step is only logged and the method goes on, while a failure to build returns
    * before any request is made. Called once from onCreate and then on every pass of the 45-second
    * loop.
    */
   public final void loadNativeAd() {
        Preconditions.checkNotNull(this, "context cannot be null");
        final fh2 adClientFactory = oh2.j.b_4;
        final va adapterCreator = new va();

        AdLoader adLoader=null;
        zh2 adLoaderBuilder=new ih2(adClientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(this, false );
        // For each loaded ad, destroys the ad shown before it, keeps the new one in nativeAd,
        // fills a new ad_unified view and swaps it into the fl_adplaceholder3 frame.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Destroy the previously shown ad before replacing it.
                UnifiedNativeAd nativeAd1 = nativeAd;
                if (nativeAd1 != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout fl = (FrameLayout) findViewById(R.id.fl_adplaceholder3);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateNativdeAdView(unifiedNativeAd, adView);
                // Clears the frame before adding, so the frame holds only the newest ad view.
                fl.removeAllViews();
                fl.addView(adView);
            }

        };
        try {
            adLoaderBuilder.n2(new z4(listener));
        } catch (RemoteException e) {
            e_2.W2("Failed to add google native ad listener", e);
        }
        // Load failures are ignored here; the next attempt comes from the 45-second loop.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };

        try {
            adLoaderBuilder.r6(new mg2(adListener));
        } catch (RemoteException e) {
            e_2.W2("Failed to set AdListener.", e);
        }
        try {
            // adLoader stays null until this build succeeds, and the return in the catch keeps
            // loadAd from running on null.
            adLoader= new AdLoader(this,adLoaderBuilder.b2());
        } catch (RemoteException e) {
            e_2.Q2("Failed to build AdLoader.", e);
            return;
        }

             adLoader.loadAd(new AdRequest.Builder().build());

    }
    /**
     * First binds each asset view in the ad_unified layout to the ad view, then fills them from
     * the ad: the headline and media always, the other assets only when the ad has them. A missing
     * text asset becomes INVISIBLE and keeps its space, while a missing icon becomes GONE and
     * frees it. setNativeAd runs only after every view is bound and filled.
     */
    private void populateNativdeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.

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

        // The headline and media content are always set.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // The remaining assets may be missing, so they are checked before being displayed.
        if (nativeAd.getBody() == null) {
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

        // Precondition: the ad must be an o4, because the icon is read from its icon field. Any
        // other class fails this cast with ClassCastException.
        o4 nativeAdImpl= (o4) nativeAd;
        if (nativeAdImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.icon.drawable);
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
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registers the populated view with this native ad.
        adView.setNativeAd(nativeAd);

        nativeAd.getVideoController();
    }
    /**
     * MobileAds.initialize is called before the first loadNativeAd, and Quotes and Quote are read
     * before the progress dialog takes Quote as its message, so the first dialog already carries a
     * quote.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blogbits);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null)
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The completion callback does nothing, so the ad loads below do not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        loadNativeAd();
        final AdRequest Fadrequest = new AdRequest.Builder().build();
        Finterstitial = new InterstitialAd(this);
        Finterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        Finterstitial.loadAd(Fadrequest);

        // Fadrequest is final so this callback can pass the same request to loadAd again.
        Finterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next interstitial as soon as one closes, so isLoaded can be true
                // again at a later back press.
                Finterstitial.loadAd(Fadrequest);
            }

            @Override
            public void g() {

            }

            @Override
            public void h() {

            }
        });
        Quotes = getApplicationContext().getResources().getStringArray(R.array.quote);
        Random r = new Random();
        int maxval = Quotes.length ;
        // nextInt(maxval) returns 0 to length - 1, so any result is a valid index; an empty quote
        // array makes nextInt throw.
        int j = r.nextInt(maxval);
        Quote = Quotes[j];
 mywebview=(WebView) findViewById(R.id.Wb1);
        mywebview.getSettings().setEnableSmoothTransition(true);
        mywebview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
  mywebview.getSettings().setEnableSmoothTransition(true);
  mywebview.getSettings().setJavaScriptEnabled(true);
        mywebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mywebview.getSettings().setBuiltInZoomControls(true);
        mywebview.getSettings().setSupportZoom(true);
        // With wide viewport off, the page is laid out at the WebView's own width.
        mywebview.getSettings().setUseWideViewPort(false);
  mProgressDialog= new ProgressDialog(this);
        mProgressDialog.setTitle("Keep Calm - Data is Loading");
        mProgressDialog.setMessage(Quote);
        mywebview.loadUrl("https://articles.example/search/");
        // Keeps navigation inside this WebView and ties the progress dialog to page loads: shown
        // when a page starts, dismissed when it finishes or fails.
        mywebview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link in this same WebView and returns true, so the system does not
                // hand it to another app.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (mProgressDialog.isShowing()){
                    mProgressDialog.dismiss();

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The isShowing check means a page start while the dialog is already up does not
                // call show again.
                if(!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                   }

            }


            @Override
            public void onPageFinished(WebView view, String url) {

                // Skipped while the activity is finishing; onDestroy dismisses the dialog then.
                if(mProgressDialog.isShowing()&& !isFinishing() ){
                    if(mProgressDialog!=null)
                    mProgressDialog.dismiss();
                }

            }
        });

        // Starts the native ad refresh loop: the first reload comes 45000 ms after onCreate, and
        // each run posts itself again; onDestroy ends it with removeCallbacksAndMessages.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadNativeAd();
                // Repeat this runnable every 45 seconds;
                // 'this' is referencing the Runnable object
                handler.postDelayed(this, 45000);
            }
        }, 45000);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.blogmenu, menu);
        return true;
    }

    /**
     * Removes the refresh loop first so no new ad load starts, then destroys the current native ad
     * and dismisses the dialog.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Reloads the current page; the cache mode set after it is LOAD_DEFAULT, the same mode
            // set in onCreate.
            mywebview.reload();
            mywebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        if (id == R.id.action_download) {

            // Shares the WebView's current address as plain text through a chooser, prefixed with
            // "Click to Learn: "; getUrl must be non-null here.
            String surl = mywebview.getUrl().toString();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Click to Learn: " + surl);
            sendIntent.setType("text/plain");
            Intent chooser = Intent.createChooser(sendIntent, "Share using");
            startActivity(chooser);


        }
        // The toolbar's up arrow counts as a back press, so it follows the same history and
        // interstitial rules.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the WebView along with the activity; onResume resumes it.
     */
    @Override
    @SuppressLint("NewApi")
    public void onPause() {
        mywebview.onPause();
        super.onPause();
    }
    /**
     * Each time the screen comes back, resumes the WebView and draws fresh values: rand from 0 to
     * 4 for onBackPressed and a new Quote index from 0 to Quotes.length - 1.
     */
    @Override
    @SuppressLint("NewApi")
    public void onResume() {

        super.onResume();
        mywebview.onResume();
        Random rr=new Random();
        int maxva=5;
        // Example: nextInt(5) returning 1 makes the next back press that leaves the screen show a
        // loaded interstitial.
        rand=rr.nextInt(maxva );
        Random r = new Random();

        int maxval = Quotes.length;
        int j = r.nextInt(maxval);
        Quote =Quotes[j];
    }
}
