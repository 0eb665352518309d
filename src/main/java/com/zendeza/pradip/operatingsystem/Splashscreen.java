/*
 * Shows an animated splash screen and then hands over to Main. onCreate applies a font from the
 * app's assets to two texts and starts fade and slide animations on the layout, the logo images
 * and the texts. It then starts splashThread, which waits, starts Main without a transition and
 * finishes this activity. onDestroy interrupts the thread, so a splash closed while waiting does
 * not go on to start Main.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Splashscreen extends Activity {

    public ImageView logoImage;
    /**
     * Background timer thread; interrupting it skips the jump to Main.
     */
    public Thread splashThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splashscreen);



        logoImage = (ImageView) findViewById(R.id.splash);
        ImageView logoImage0 = (ImageView) findViewById(R.id.splash0);

        TextView textView = (TextView) findViewById(R.id.splashtext);
        TextView textView1 = (TextView) findViewById(R.id.splashtext1);
        // Loaded once from the app's assets and shared by both splash texts.
        Typeface typeface = Typeface.createFromAsset(getApplication().getAssets(), "Note/prg.TTF");

        textView.setTypeface(typeface);
        textView1.setTypeface(typeface);

        Animation AnimationFade = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // reset() makes each animation play from its beginning, and clearAnimation drops any
        // animation already on the view.
        AnimationFade.reset();
        LinearLayout linearLayout = (LinearLayout)findViewById(R.id.lin_lay);
        linearLayout.clearAnimation();
        linearLayout.startAnimation(AnimationFade);

        Animation AnimationTranslate = AnimationUtils.loadAnimation(this, R.anim.translate);
        AnimationTranslate.reset();
        logoImage.clearAnimation();
        logoImage.startAnimation(AnimationTranslate);

        Animation AnimationTranslate1 = AnimationUtils.loadAnimation(this, R.anim.translate1);
        AnimationTranslate1.reset();
        textView.clearAnimation();
        textView.startAnimation(AnimationTranslate1);

        // textView1 reuses the logo's translate animation through its own Animation instance.
        Animation AnimationTranslate2 = AnimationUtils.loadAnimation(this, R.anim.translate);
        AnimationTranslate2.reset();
        textView1.clearAnimation();
        textView1.startAnimation(AnimationTranslate2);

        Animation AnimationTranslate21 = AnimationUtils.loadAnimation(this, R.anim.translate2);
        AnimationTranslate21.reset();
        logoImage0.clearAnimation();
        logoImage0.startAnimation(AnimationTranslate21);

        splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Each pass sleeps 40 ms but adds 70 to waited, so the loop runs 43 times (70
                    // × 43 = 3010) for about 1720 ms of sleep.
                    while (waited < 3000) {
                        sleep(40);
                        waited += 70;
                    }
                    Intent intent = new Intent(Splashscreen.this,
                            Main.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);


                    finish();
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // finally also runs after an interrupt, so this activity finishes even when
                    // Main is never started.
                    finish();

                }
            }
        };
        splashThread.start();
    }

    @Override
    public void onDestroy() {
        splashThread.interrupt();
        super.onDestroy();
    }

}
