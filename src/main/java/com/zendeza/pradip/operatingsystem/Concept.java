/*
 * Shows a list of concept titles plus 'all' and 'bookmark' buttons, each opening Theorysubcategory
 * with the chosen category in the "Cats" extra. An interstitial ad is loaded in onCreate and
 * reloaded after each close. onResume draws randomCategory from 0 to 4. The all button shows the
 * ad only when it is 0 and the bookmark button only when it is 1, so each has a one-in-five chance
 * per resume. List item clicks never show the ad.
 */
package com.zendeza.pradip.operatingsystem;


import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.moreapps.ConceptRowAdapter;


import java.util.Random;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Concept extends Main {
	public Button allButton;
	public Button bookmarkButton;
	public String[] titles;
	public ListView listView;
	public InterstitialAd interstitialAd2;
	public int randomCategory;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, including the up arrow, closes the activity.
		finish();
		super.onOptionsItemSelected(item);
		return false;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_concept);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// With no extras, the title is set to null.
		Bundle extras = getIntent().getExtras();
		String value = null;
		if (extras != null) {
			value = extras.getString("Title");
		}
		setTitle(value);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus status) {

					}
				});
		final AdRequest adRequest2 = new AdRequest.Builder()
				.build();

		interstitialAd2 = new InterstitialAd(this);
		interstitialAd2.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitialAd2.loadAd(adRequest2);
		interstitialAd2.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Loading again after each close keeps an ad ready for the next show.
				interstitialAd2.loadAd(adRequest2);
			}
		});

		titles = getResources().getStringArray(R.array.concept);
		listView = (ListView) findViewById(R.id.concetpList);
		// Below Lollipop the list gets its own touch handling, so an enclosing scrolling parent
		// does not take its gestures.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			listView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int action = event.getAction();
					switch (action) {
						case MotionEvent.ACTION_DOWN:
							// Disallow the parent to intercept touch events.
							v.getParent().requestDisallowInterceptTouchEvent(true);
							break;
						case MotionEvent.ACTION_UP:
							// Allow the parent to intercept touch events.
							v.getParent().requestDisallowInterceptTouchEvent(false);
							break;
					}
					// Handle ListView touch events.
					v.onTouchEvent(event);
					// The event is always consumed here, after being passed to the list by hand.
					return true;
				}
			});
		}
		allButton = (Button) findViewById(R.id.btnall);
		bookmarkButton = (Button) findViewById(R.id.btntheorybookmark);

		allButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String xx = "all";
				Intent intent = new Intent(Concept.this, Theorysubcategory.class);
				intent.putExtra("Cats", xx);
				startActivity(intent);

				// randomCategory comes from onResume, so it lies between 0 and 4 here.
				if (randomCategory == 0) {
					if (interstitialAd2.isLoaded()) {
						interstitialAd2.show();
					}
				}
			}
		});

		bookmarkButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String xx = "bookmark";
				Intent intent = new Intent(Concept.this, Theorysubcategory.class);
				intent.putExtra("Cats", xx);
				startActivity(intent);
				if (randomCategory == 1) {
					if (interstitialAd2.isLoaded()) {
						interstitialAd2.show();
					}
				}
			}
		});

		ConceptRowAdapter adapter = new ConceptRowAdapter(this, titles);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int i,
					long id) {
				// The clicked row's toString becomes the category, unlike the fixed 'all' and
				// 'bookmark' values of the buttons.
				String cc = parent.getItemAtPosition(i).toString();

				String xx = null;
				xx = cc;
				Intent intent = new Intent(Concept.this, Theorysubcategory.class);
				intent.putExtra("Cats", xx);
				startActivity(intent);
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();
		// Drawn again on every resume, so coming back from Theorysubcategory gives a new chance of
		// an ad.
		randomCategory = new Random().nextInt(5);

	}
}
