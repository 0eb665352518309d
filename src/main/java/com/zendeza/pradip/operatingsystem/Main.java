/*
 * Runs the home screen and also serves as the base of other screens. Full setup runs only when the
 * exact class is Main. That setup sets the layout, loads the typeface, opens the drawer from the
 * toolbar icon, fills the drawer menu and the chapter list, wires each button to a prebuilt
 * intent, and schedules the daily alarm. Registering this activity as the NavigationView listener
 * lets NavigationItemCallback cast that listener to Main.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.moreapps.ConceptRowAdapter;

import com.google.android.material.navigation.NavigationView;

/**
 * The home screen: a drawer whose items NavigationItemCallback handles, the chapters, and a
 * button for each screen that starts from here. It is also the base class of most screens, which
 * replace its content with their own, so the home setup runs only for Main itself.
 */
public class Main extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * This is assigned only in Main's own setup and read by the drawer's close toast.
     */
    public Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The exact class is compared instead of instanceof, so subclasses such as
        // NotificationActivity skip all of this and set their own content. They also do not
        // schedule the alarm again.
        if (getClass() != Main.class) {
            return;
        }
        setContentView(R.layout.activity_main);
        typeface = Typeface.createFromAsset(getAssets(), "Note/prg.TTF");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(Gravity.START);
            }
        });
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.activity_main_drawer);
        navigationView.setNavigationItemSelectedListener(this);

        // This array is final so the click listener can index it. Tapping position 2 sends key 2
        // and the third chapter string as actiTitle.
        final String[] chapters = getResources().getStringArray(R.array.concept);
        ListView chapterList = (ListView) findViewById(R.id.chapterlist);
        chapterList.setAdapter(new ConceptRowAdapter(this, chapters));
        chapterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Main.this, subConcept.class).putExtra("key", position).putExtra("actiTitle", chapters[position]));
            }
        });

        // Each intent is built once here and reused on every tap.
        opens(R.id.btnobjective, new Intent(this, ObjectiveCat.class).putExtra("Title", "Objective Zone"));
        opens(R.id.btnquiz, new Intent(this, quizinst.class));
        opens(R.id.btndaily, new Intent(this, NotificationList.class));
        opens(R.id.btnoffline, new Intent(this, newdata.class).putExtra("cati", "ALL"));
        opens(R.id.btnsavedoffline, new Intent(this, newsaveddata.class));
        opens(R.id.btnuploadtopic, new Intent(this, uploadtopics.class));
        opens(R.id.btnuploadmcq, new Intent(this, uploadmcq.class));

        // This runs on every creation of the home screen, including recreation after a rotation.
        NotificationEventReceiver.scheduleDailyAlarm(this);
    }

    /**
     * buttonId must exist in activity_main, or findViewById returns null and setOnClickListener
     * throws.
     */
    private void opens(int buttonId, final Intent intent) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent);
            }
        });
    }
}
