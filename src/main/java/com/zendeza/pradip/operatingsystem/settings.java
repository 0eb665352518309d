/*
 * Settings screen that keeps one on/off switch in shared preferences and opens outside pages. The
 * switch starts from the stored value and writes each change straight back. Four buttons open web
 * pages, three through openUrl and the support button through the app store listing. Back and any
 * menu item just finish the screen.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

public class settings extends Main {

   /**
    * Mirrors the boolean stored under key "True" in the "Status" preferences file opened with mode
    * 0.
    */
   public Switch zoomSwitch;
    @Override
public void onBackPressed()
{

    finish();

}
    /**
     * Starts an ACTION_VIEW intent for the parsed URL from the given settings screen.
     */
    public static void openUrl(settings context, String url) {
        Uri uri = Uri.parse(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onCreate(Bundle salvis) {
        super.onCreate(salvis);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setTitle("CONTROLS");
        zoomSwitch = (Switch) findViewById(R.id.zoomstate);
        Button facebook=(Button)findViewById(R.id.fb);
        Button blog=(Button)findViewById(R.id.blog);
        Button telegram=(Button)findViewById(R.id.telegram);
        Button support=(Button)findViewById(R.id.support);
        final SharedPreferences prefs = getSharedPreferences("Status",0);

        // A missing key reads as false, so the switch starts off on first run.
        zoomSwitch.setChecked(prefs.getBoolean("True",false));
        zoomSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Reads the switch itself, which already holds the new state, and stores it with
                // apply(), which writes in the background. A toast then confirms ON or OFF.
                if(zoomSwitch.isChecked())
                {
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("True",true);
                    editor.apply();
                    Toast.makeText(settings.this,"ON",Toast.LENGTH_LONG).show();

                }
                else
                {
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("True",false);
                    editor.apply();
                    Toast.makeText(settings.this,"OFF",Toast.LENGTH_LONG).show();
                }
            }
        });

       // Each link button opens its own fixed page through openUrl.
       facebook.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               openUrl(settings.this, "https://www.facebook.com/examplepage/");
           }
       });
        blog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl(settings.this, "https://blog.example/");
            }
        });
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl(settings.this, "https://t.me/examplechannel");
            }
        });
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        // The store's web page for the fixed package id is tried first.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+"com.example.quizapp")));
        } catch (ActivityNotFoundException anfe) {
            // With no app for the web link, the store app's own link is tried.
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+"com.example.quizapp")));
        }
    }

        });




    }








    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Every menu item, including up, closes the screen; false is returned after the base handler runs.
finish();


        super.onOptionsItemSelected(item);
        return false;
    }
}
