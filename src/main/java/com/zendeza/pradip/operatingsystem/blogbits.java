package com.zendeza.pradip.operatingsystem;

import androidx.appcompat.app.AppCompatActivity;
import a.b.k.m;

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

import b.e.b.b.a.c_2;
import b.e.b.b.a.d_2;
import b.e.b.b.d.r.e_2;
import b.e.b.b.g.a.fh2;
import b.e.b.b.g.a.ih2;
import b.e.b.b.g.a.mg2;
import b.e.b.b.g.a.o4;
import b.e.b.b.g.a.oh2;
import b.e.b.b.g.a.va;
import b.e.b.b.g.a.z4;
import b.e.b.b.g.a.zh2;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Random;

/**
 * Shows the article site in a WebView, with a native ad in a placeholder that is reloaded on a
 * timer. Calls to the interstitial on back navigation depend on rand.
 */
public class blogbits extends AppCompatActivity {

    public WebView mywebview;
    public ProgressDialog mProgressDialog;
    public b.e.b.b.a.j Finterstitial;
    /**
     * Redrawn on every onResume as a value from 0 to 4. Back handling checks 0 while the page has
     * history and 1 when it has none, so each branch runs after about one resume in five.
     */
    public int rand;
    public String Quote;
    public b.e.b.b.a.t.j nativeAd;
    public String[] Quotes;
    // Created with the activity on the main thread, so each loadNativeAd call runs on the main
    // looper.
    final Handler handler = new Handler();
    @Override
    public void onBackPressed() {
        if (mywebview.canGoBack()) {
            mywebview.goBack();
            if (rand==0)
            {
                if (Finterstitial.a()) {
                    Finterstitial.f();
                }
                mProgressDialog.dismiss();
            }

        } else {
            if (rand==1)
            {
                if (Finterstitial.a()) {
                    Finterstitial.f();
                }
                mProgressDialog.dismiss();
            }
            mOnBackPressedDispatcher.onBackPressed();
        }
    }
   /**
    * Builds a loader for the native ad unit and requests one ad. It runs once from onCreate and
    * then every 45 seconds, so the listener below may replace an ad that is already on screen.
    */
   public final void loadNativeAd() {
        m.j.s(this, "context cannot be null");
        final fh2 adClientFactory = oh2.j.b_4;
        final va adapterCreator = new va();

        d_2 adLoader=null;
        zh2 adLoaderBuilder=(zh2) new ih2(adClientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(this, false );
        b.e.b.b.a.t.j.a_2 listener = new b.e.b.b.a.t.j.a_2() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void a(b.e.b.b.a.t.j unifiedNativeAd) {
                // Destroy the previously shown ad before replacing it.
                b.e.b.b.a.t.j nativeAd1 = nativeAd;
                if (nativeAd1 != null) {
                    nativeAd.a();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout fl = (FrameLayout) findViewById(R.id.fl_adplaceholder3);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateNativdeAdView(unifiedNativeAd, adView);
                // Each load inflates a fresh ad view, so clearing the placeholder first keeps
                // exactly one ad in it.
                fl.removeAllViews();
                fl.addView(adView);
            }

        };
        try {
            // Each builder step has its own try block. A failure to attach one listener is logged
            // and the build is still attempted.
            adLoaderBuilder.n2(new z4(listener));
        } catch (RemoteException e) {
            e_2.W2("Failed to add google native ad listener", e);
        }
        // Load failures are ignored here; the next timed call simply requests again.
        c_2 adListener = new c_2() {
            @Override
            public void c(int errorCode) {
            }
        };

        try {
            adLoaderBuilder.r6(new mg2(adListener));
        } catch (RemoteException e) {
            e_2.W2("Failed to set AdListener.", e);
        }
        try {
            adLoader= new d_2(this,adLoaderBuilder.b2());
        } catch (RemoteException e) {
            e_2.Q2("Failed to build AdLoader.", e);
            return;
        }

             // A default request is built for each load.
             adLoader.a(new b.e.b.b.a.e_2.a_2().a());

    }
    /**
     * Binds every asset view first, then fills them. An optional asset missing from the ad hides
     * its view, so layout placeholder text is never shown.
     */
    private void populateNativdeAdView(b.e.b.b.a.t.j nativeAd, UnifiedNativeAdView adView) {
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
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        adView.getMediaView().setMediaContent(nativeAd.f());

        // The remaining assets may be missing, so they are checked before being displayed.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // Precondition: the ad must be an o4, because the icon is read from its field c. Any other
        // class fails this cast with ClassCastException.
        o4 nativeAdImpl= (o4) nativeAd;
        if (nativeAdImpl.c == null) {
            // A missing icon uses GONE, so its space collapses. The other missing assets use
            // INVISIBLE and keep their space, so the layout does not shift.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registers the populated view with this native ad.
        adView.setNativeAd(nativeAd);

        nativeAd.j();
    }
    /**
     * Order matters: the quote is picked before the progress dialog is built, because the dialog
     * message is that quote.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blogbits);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null)
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        m.j.F0(this, new b.e.b.b.a.w.c_2() {
            @Override
            public void a(b.e.b.b.a.w.b_2 status) {

            }
        });
        loadNativeAd();
        final b.e.b.b.a.e_2 Fadrequest = new b.e.b.b.a.e_2.a_2().a();
        Finterstitial = new b.e.b.b.a.j(this);
        Finterstitial.d("YOUR_INTERSTITIAL_AD_UNIT_ID");
        Finterstitial.b(Fadrequest);

        // Fadrequest is final so this callback can pass the same request to b again.
        Finterstitial.c(new c_2() {
            @Override
            public void b() {
                Finterstitial.b(Fadrequest);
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
        // nextInt needs a positive bound, so an empty quote array would throw
        // IllegalArgumentException here.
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
        mywebview.getSettings().setUseWideViewPort(false);
  mProgressDialog= new ProgressDialog(this);
        mProgressDialog.setTitle("Keep Calm - Data is Loading");
        mProgressDialog.setMessage(Quote);
        mywebview.loadUrl("https://articles.example/search/");
        mywebview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every followed link loads into this same WebView. Returning true marks the
                // navigation as handled here.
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
                // The guard stops a redirect chain from stacking a second show on a dialog that is
                // already up.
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

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first call comes 45000 ms after onCreate, then at 90 s, 135 s and so on.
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

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (nativeAd != null) {
            nativeAd.a();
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
            mywebview.reload();
            mywebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        if (id == R.id.action_download) {

            // Shares the page currently shown, with a fixed text prefix, through the system
            // chooser.
            String surl = mywebview.getUrl().toString();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Click to Learn: " + surl);
            sendIntent.setType("text/plain");
            Intent chooser = Intent.createChooser(sendIntent, "Share using");
            startActivity(chooser);


        }
        // The toolbar up arrow reuses back handling, including the history walk and the rand
        // checks.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @SuppressLint("NewApi")
    public void onPause() {
        // The WebView is paused before the activity's own pause. On resume it is resumed only
        // after super.onResume.
        mywebview.onPause();
        super.onPause();
    }
    @Override
    @SuppressLint("NewApi")
    public void onResume() {

        super.onResume();
        mywebview.onResume();
        Random rr=new Random();
        int maxva=5;
        // With a bound of 5, rand lands in 0 to 4 on each resume.
        rand=rr.nextInt(maxva );
        Random r = new Random();

        // Quotes is assigned in onCreate, which always runs before onResume, so it is set here.
        int maxval = Quotes.length;
        int j = r.nextInt(maxval);
        Quote =Quotes[j];
    }
}
