/*
 * Acts as the level-select and score screen. It reads the last saved "Score" from "MyPref", loads
 * a banner ad and an interstitial ad, and unlocks level buttons by score. Each unlocked level
 * opens quizcorner with a fixed question range and a title. Levels 2 and 3 get a click listener
 * only once unlocked, and a score dialog shows on opening above 22 or when the score button is
 * pressed.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class quizinst extends AppCompatActivity {
    public Button level1Button,level2Button,level3Button,generateButton;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizinst);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        setTitle("You Can do it..........!");


        // The font is loaded from the app's assets and applied only to the quetxt view.
        Typeface myFont=Typeface.createFromAsset(getApplication().getAssets(),"Note/prg.TTF");
        TextView yourFont=(TextView)findViewById(R.id.quetxt);
        yourFont.setTypeface(myFont);

        final SharedPreferences pref=getSharedPreferences("MyPref", MODE_PRIVATE);

        // Defaults to 0 when nothing is saved, which leaves only level 1 open.
        int score=pref.getInt("Score", 0);


         final AdView mAdView = (AdView) findViewById(R.id.adView1);
         // One request object serves the banner and every interstitial load.
         final AdRequest adRequest = new AdRequest.Builder().build();




        mAdView.loadAd(adRequest);



        interstitialAd = new InterstitialAd(this);
        // Set the adUnitId (defined in values/strings.xml)
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd(adRequest);
        // After an interstitial is closed, a new one is requested so another is ready.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                interstitialAd.loadAd(adRequest);




            }
        });


        level1Button=(Button)findViewById(R.id.level1);
        level2Button=(Button)findViewById(R.id.level2);
        level3Button=(Button)findViewById(R.id.level3);
        generateButton=(Button)findViewById(R.id.generate);
        // Levels 2 and 3 start grey and not activated, with no click listener, so tapping them
        // does nothing until the score check below.
        level2Button.setActivated(false);level2Button.setBackgroundColor(Color.parseColor("#DFD7D7"));
        level3Button.setBackgroundColor(Color.parseColor("#DFD7D7"));level3Button.setActivated(false);

        level1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(quizinst.this,quizcorner.class);
                // Level 1 covers questions 999 to 1014, which is 16 questions.
                intent.putExtra("start",999);
                intent.putExtra("end",1014);
                intent.putExtra("cattitle","Level 1");
                startActivity(intent);
            }
        });

        // A score of at least 12 opens level 2, with questions 1015 to 1034 (20 in all).
        if(score > 11)
        {
            level1Button.setActivated(false);
            level2Button.setActivated(true);
            level2Button.setBackgroundColor(Color.parseColor("#294dec"));
            level2Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent=new Intent(quizinst.this,quizcorner.class);
                    intent.putExtra("start",1015);
                    intent.putExtra("end",1034);
                    intent.putExtra("cattitle","Level 2");
                    startActivity(intent);

                }
            });


        }

        // A score of at least 17 opens level 3, with questions 1035 to 1058 (24 in all). Such a
        // score also passes the level 2 check above, so both levels open.
        if(score > 16)
        {
            level3Button.setActivated(true);

            level3Button.setBackgroundColor(Color.parseColor("#294dec"));
            level3Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent=new Intent(quizinst.this,quizcorner.class);
                    intent.putExtra("start",1035);
                    intent.putExtra("end",1058);
                    intent.putExtra("cattitle","Level 3");
                    startActivity(intent);


                }
            });


        }


        // The button label shows the stored score.
        generateButton.setText("Your score is : "+score);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                AlertDialog.Builder alertBuilder=new AlertDialog.Builder(quizinst.this);
                View view1=getLayoutInflater().inflate(R.layout.score,null);
                TextView textView=(TextView)view1.findViewById(R.id.score);
                // The bands run 23 and up, 21 to 22, 16 to 20, and 11 to 15, with anything lower
                // below them. A score of 18 gives the "doing very good" text.
                if(score>22)textView.setText("Your score is "+score+" and you are at your best!");
                else if(score>20)textView.setText("Your score is "+score+" and you are better than good....!");
                else if(score>15)textView.setText("Your score is "+score+" and you are doing very good!");
                else if(score>10)textView.setText("Your score is "+score+" and keep learning Target is not so far");
                else textView.setText("Your score is "+score+" and you need more improvement. Keep going, you can do it!");

                alertBuilder.setView(view1);
                AlertDialog alertDialog=alertBuilder.create();
                alertDialog.show();
            }
        });

        // At 23 or more, the top-band dialog opens on its own when the screen starts.
        if(score>22)


        {
            AlertDialog.Builder alertBuilder=new AlertDialog.Builder(quizinst.this);
            View view1=getLayoutInflater().inflate(R.layout.score,null);
            TextView textView=(TextView)view1.findViewById(R.id.score);
            textView.setText("Your score is "+score+" and you are at your best!");
            alertBuilder.setView(view1);
            AlertDialog alertDialog=alertBuilder.create();
            alertDialog.show();
        }

    }
}
