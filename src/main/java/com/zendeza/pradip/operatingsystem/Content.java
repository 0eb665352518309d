/*
 * Shows one theory page: it reads row chapterIndex of the Theory table and loads that row's path
 * into a WebView. The menu offers a bookmark toggle and an error-report email. Ads come in three
 * forms: a banner, an interstitial shown on back, and a native ad loaded in onCreate and reloaded
 * every 45 seconds by a self-reposting Handler task. onCreate must run before the menu is built,
 * since onCreateOptionsMenu reads likeStatus and writes through dbHelper. onDestroy stops the
 * Handler, closes the cursor and database, and destroys the native ad.
 */
package com.zendeza.pradip.operatingsystem;


import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import app.moreapps.ContentCallback;
import app.moreapps.OsDataDbHelper;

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

public class Content extends Main {

	/**
	 * Kept open for the activity's lifetime and closed in onDestroy.
	 */
	public Cursor cursor = null;
	public OsDataDbHelper dbHelper;
	/**
	 * One-based row number in the Theory table, also passed to updateBookmark as the row to
	 * change.
	 */
	public int chapterIndex;
	/**
	 * Only the value 999 changes behaviour: it switches the page and title to the developer's
	 * page.
	 */
	public int chapter;

	public InterstitialAd interstitialAd3;
	public UnifiedNativeAd nativeAd;

	/**
	 * Column 5 of the row; "0" means bookmarked, matching what the toggle writes when checked.
	 */
	public String likeStatus;
	public String theoryId;
	public String theoryTitle;
	/**
	 * Created during construction on the main thread, so the refresh task and its ad loads run
	 * there.
	 */
	final Handler handler = new Handler();

	@Override
	public void onBackPressed() {
		finishFromChild(this);
		if (interstitialAd3.isLoaded()) {
			interstitialAd3.show();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus status) {

					}
				});

		FrameLayout adContainerView = findViewById(R.id.view1);

		MobileAds.initialize(this, new ContentCallback(this));

		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.l);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adContainerView.addView(adView);

		loadNativeAd();

		final AdRequest adRequest3 = new AdRequest.Builder()
				.build();

		interstitialAd3 = new InterstitialAd(this);
		interstitialAd3.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitialAd3.loadAd(adRequest3);
		interstitialAd3.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloading after each close keeps an ad ready for the next back press.
				interstitialAd3.loadAd(adRequest3);
			}
		});

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			extras.getInt("key");
			// Bundle.getInt gives chapter 0 when its key is missing, and chapterIndex gets 10 when
			// its key is missing.
			chapter = extras.getInt("chapter");
			extras.getInt("inter");
			chapterIndex = extras.getInt("chapterss", 10);
		}

		dbHelper = new OsDataDbHelper(this);

		try {
			// A failed check ends the activity with an Error; when opening, an SQLException is
			// rethrown, while an IOException is only printed and the code goes on.
			dbHelper.checkDatabase();
		} catch (IOException e1) {
			throw new Error("unable to database");
		}
		try {
			dbHelper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		cursor = dbHelper.database.query("Theory", null, null, null, null, null,
				null);
		// chapterIndex is one-based: chapterIndex 3 reads position 2, and the default of 10 reads
		// position 9.
		cursor.moveToPosition(chapterIndex - 1);

		String filepath = cursor.getString(cursor.getColumnIndex("thpath"));
		theoryId = cursor.getString(cursor.getColumnIndex("thuid"));
		theoryTitle = cursor.getString(cursor.getColumnIndex("title"));
		String thnormal_theory = cursor.getString(5);
		likeStatus = thnormal_theory;

		WebView webView = (WebView) findViewById(R.id.Wb);
		webView.getSettings().setEnableSmoothTransition(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.getSettings().setEnableSmoothTransition(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(1);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(false);
		// The boolean under "True" in the Status preferences decides the zoom controls, replacing
		// the setting made a few lines up.
		SharedPreferences prefs = getSharedPreferences("Status", MODE_PRIVATE);
		Boolean statusck = prefs.getBoolean("True", false);
		if (statusck) {
			webView.getSettings().setBuiltInZoomControls(true);
		} else {
			webView.getSettings().setBuiltInZoomControls(false);
		}
		webView.loadUrl(filepath);
		setTitle(theoryTitle);

		// Loaded after the theory path, this replaces the page and the title for chapter 999.
		if (chapter == 999) {
			webView.loadUrl("file:///android_asset/developer/thought.html");
			setTitle("Developers Thought");

		}

		// Reload the native ad every 45 seconds.
		// The first refresh comes 45000 ms after onCreate, because loadNativeAd already ran once
		// above; each run posts itself again.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Each refresh calls loadNativeAd again; the listener destroys and replaces the
				// previous ad.
				refreshNativeAd(Content.this);
				handler.postDelayed(this, 45000);
			}
		}, 45000);
	}

	/**
	 * Builds a native-ad loader, registers the loaded-ad listener and a failure listener, then
	 * requests one ad; if the loader cannot be built, no request is made.
	 */
	public final void loadNativeAd() {
		Preconditions.checkNotNull(this, "context cannot be null");
		Context context = this;
		fh2 clientFactory = oh2.j.b_4;
		va adapterCreator = new va();
		zh2 loaderBuilder = new ih2(clientFactory, context,
				"YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(context, false);

		UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
			@Override
			public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
				// Only one ad is held; the previous one is destroyed before it is replaced.
				if (nativeAd != null) {
					nativeAd.destroy();
				}
				nativeAd = unifiedNativeAd;
				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder);
				// Inflated with no parent; it is attached to the placeholder at the end of the
				// listener.
				UnifiedNativeAdView adViews = (UnifiedNativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified, null);

				adViews.setMediaView((MediaView) adViews.findViewById(R.id.ad_media));
				adViews.setHeadlineView(adViews.findViewById(R.id.ad_headline));
				adViews.setBodyView(adViews.findViewById(R.id.ad_body));
				adViews.setCallToActionView(adViews.findViewById(R.id.ad_call_to_action));
				adViews.setIconView(adViews.findViewById(R.id.ad_app_icon));
				adViews.setPriceView(adViews.findViewById(R.id.ad_price));
				adViews.setStarRatingView(adViews.findViewById(R.id.ad_stars));
				adViews.setStoreView(adViews.findViewById(R.id.ad_store));
				adViews.setAdvertiserView(adViews.findViewById(R.id.ad_advertiser));

				((TextView) adViews.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
				adViews.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());

				// Hide the optional asset views the ad does not provide.
				if (unifiedNativeAd.getBody() == null) {
					// INVISIBLE keeps each text slot's space, so the layout does not shift; the
					// icon below uses GONE and gives up its space.
					adViews.getBodyView().setVisibility(View.INVISIBLE);
				} else {
					adViews.getBodyView().setVisibility(View.VISIBLE);
					((TextView) adViews.getBodyView()).setText(unifiedNativeAd.getBody());
				}

				if (unifiedNativeAd.getCallToAction() == null) {
					adViews.getCallToActionView().setVisibility(View.INVISIBLE);
				} else {
					adViews.getCallToActionView().setVisibility(View.VISIBLE);
					((Button) adViews.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
				}

				o4 nativeAdImpl = (o4) unifiedNativeAd;
				if (nativeAdImpl.icon == null) {
					adViews.getIconView().setVisibility(View.GONE);
				} else {
					((ImageView) adViews.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
					adViews.getIconView().setVisibility(View.VISIBLE);
				}

				if (unifiedNativeAd.getPrice() == null) {
					adViews.getPriceView().setVisibility(View.INVISIBLE);
				} else {
					adViews.getPriceView().setVisibility(View.VISIBLE);
					((TextView) adViews.getPriceView()).setText(unifiedNativeAd.getPrice());
				}

				if (unifiedNativeAd.getStore() == null) {
					adViews.getStoreView().setVisibility(View.INVISIBLE);
				} else {
					adViews.getStoreView().setVisibility(View.VISIBLE);
					((TextView) adViews.getStoreView()).setText(unifiedNativeAd.getStore());
				}

				if (unifiedNativeAd.getStarRating() == null) {
					adViews.getStarRatingView().setVisibility(View.INVISIBLE);
				} else {
					((RatingBar) adViews.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
					adViews.getStarRatingView().setVisibility(View.VISIBLE);
				}

				if (unifiedNativeAd.getAdvertiser() == null) {
					adViews.getAdvertiserView().setVisibility(View.INVISIBLE);
				} else {
					((TextView) adViews.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
					adViews.getAdvertiserView().setVisibility(View.VISIBLE);
				}

				adViews.setNativeAd(unifiedNativeAd);
				unifiedNativeAd.getVideoController();

				// Clearing first keeps a single ad view in the placeholder across refreshes.
				frameLayout.removeAllViews();
				frameLayout.addView(adViews);
			}
		};

		try {
			loaderBuilder.n2(new z4(listener));
		} catch (RemoteException e) {
			// Registration failures are only logged; building the loader still goes ahead.
			b.e.b.b.d.r.e_2.W2("Failed to add google native ad listener", e);
		}

		// Load failures are ignored; the next 45-second refresh requests again.
		AdListener cLoad = new AdListener() {
			@Override
			public void onAdFailedToLoad(int i) {

			}
		};
		try {
			loaderBuilder.r6(new mg2(cLoad));
		} catch (RemoteException e) {
			b.e.b.b.d.r.e_2.W2("Failed to set AdListener.", e);
		}

		AdLoader adLoader = null;
		try {
			adLoader = new AdLoader(context, loaderBuilder.b2());
		} catch (RemoteException e) {
			b.e.b.b.d.r.e_2.Q2("Failed to build AdLoader.", e);
			return;
		}

		adLoader.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onDestroy() {
		// Removing all pending callbacks stops the refresh task, which would otherwise keep
		// reposting itself.
		handler.removeCallbacksAndMessages(null);
		cursor.close();
		dbHelper.close();
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.termmenu, menu);

		// The toggle lives in the bookmark item's action view; its icon and checked state start
		// from likeStatus.
		View count = menu.findItem(R.id.liketoogle).getActionView();
		ToggleButton button = (ToggleButton) count
				.findViewById(R.id.switch_show_protected);
		Boolean change;
		change = likeStatus.equals("0");
		MenuItem options = menu.findItem(R.id.liketoogle);
		// The checked state is set before the listener is attached, so restoring it writes nothing
		// to the database.
		if (change) {
			options.setIcon(R.drawable.liked);
			button.setChecked(true);
		} else {
			options.setIcon(R.drawable.unliked);
			button.setChecked(false);
		}
		button
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							// Checking writes "0" and unchecking writes "1" for this row, the same
							// values likeStatus is compared with above.
							dbHelper.updateBookmark(chapterIndex, "0");
							Toast.makeText(getApplicationContext(),
									"Bookmarked ", Toast.LENGTH_SHORT).show();
							MenuItem options = menu.findItem(R.id.liketoogle);
							options.setIcon(R.drawable.liked);
						} else {
							dbHelper.updateBookmark(chapterIndex, "1");
							Toast.makeText(getApplicationContext(),
									"Removed ", Toast.LENGTH_SHORT).show();
							MenuItem options = menu.findItem(R.id.liketoogle);
							options.setIcon(R.drawable.unliked);
						}

					}
				});

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.bugtheory) {

			// Builds a mailto email prefilled with this page's id and title; with no email app the
			// launch throws ActivityNotFoundException and a toast is shown.
			Intent send = new Intent(Intent.ACTION_SENDTO);
			send.setType("message/rfc822");
			send.setData(Uri.parse("mailto:"));
			String emailAddress[] = { "support@mail.example" };
			send.putExtra(Intent.EXTRA_EMAIL, emailAddress);
			send.putExtra(Intent.EXTRA_SUBJECT, "OS Error Report: ");
			String bodyText = "Theory_Id: " + theoryId + "\n Theory_Title: " + theoryTitle
					+ "\n\nWrite more about error:";
			send.putExtra(Intent.EXTRA_TEXT, bodyText);

			try {
				startActivity(Intent.createChooser(send,
						"Report Theory Error by E-mail..."));
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(getBaseContext(),
						"There isn't any email clients installed.",
						Toast.LENGTH_SHORT).show();
			}

		}
		if (id == android.R.id.home) {
			// The up arrow goes through onBackPressed, so it may show the interstitial too.
			onBackPressed();

		}
		super.onOptionsItemSelected(item);
		// false is returned for every item, after the superclass call.
		return false;
	}

	public static void refreshNativeAd(Content activity) {
		// Entry point for the refresh task; it only calls loadNativeAd on the given activity.
		activity.loadNativeAd();
	}

}
