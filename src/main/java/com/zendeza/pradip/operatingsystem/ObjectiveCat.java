/*
 * Shows a list of objective-question sets and opens the question screen for the one tapped. On
 * creation it sets up the layout and toolbar and takes its title from the launching intent's
 * "Title" extra. It then loads row labels from a string array resource into a ListView through
 * ObjectiveRowAdapter, and below API 21 adds a touch listener so an enclosing view does not take
 * the list's scroll gestures. A tap maps the row position to a fixed range of question numbers and
 * a heading, sent as the "start", "end" and "cattitle" extras to Question_Zone. The back key and
 * every options-menu selection close the screen with finish().
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.moreapps.ObjectiveRowAdapter;

/**
 * The order of entries in the R.array.ObjectiveCat resource must match the position checks in the
 * click handler, because rows are matched by index and never by their label text.
 */
public class ObjectiveCat extends Main {
    /**
     * Assigned in onCreate from the layout, so it is null until onCreate has run.
     */
    public ListView objectiveList;
    /**
     * Default heading used when the activity is started with no extras at all.
     */
    public String title = "Objective Zone";


    /**
     * Row labels, one per list row, loaded in onCreate; only positions 0 through 47 are handled by
     * the click listener, so any further rows open nothing.
     */
    public String[] categories;

    /**
     * Returning true lets the inflated menu be shown; selecting any of its items ends up in
     * onOptionsItemSelected, which closes this screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Closes the screen directly with finish() instead of calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Builds the screen in a fixed order: layout first, so the findViewById calls for the toolbar
     * and list can find their views, then title, adapter and listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objective_cat);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Extras are null when the starting intent carried none; in that case the default title is
        // kept.
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            // If extras exist but hold no "Title" key, Bundle.getString returns null and the
            // default title is replaced by null.
            title = bd.getString("Title");
        }
        setTitle(title);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Note/prg.TTF");

        // Guarded because getSupportActionBar() can return null, and calling it unguarded would
        // throw.
        if (getSupportActionBar() != null) {
            // Shows the up arrow; tapping it is delivered to onOptionsItemSelected, which finishes
            // the activity.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Must run before the adapter is built at the end of onCreate, which receives this array.
        categories = getResources().getStringArray(R.array.ObjectiveCat);

        objectiveList = (ListView) findViewById(R.id.Objectivelist);

        // On older devices, keep the parent from stealing the list's scroll gestures
        if (Build.VERSION.SDK_INT < 21) {
            // Attached only below API 21; on newer versions the list keeps its default touch
            // handling.
            objectiveList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // getAction() returns the raw action, so a pointer index packed into the value
                    // would make multi-touch events miss both cases below.
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // On finger down, tells the parent chain not to intercept, so vertical
                            // drags stay with the list instead of scrolling an outer container.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            // On finger up, lets the parent intercept again so later gestures
                            // outside the list behave normally.
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // The event is passed on to the list's own handler by hand, so scrolling, row
                    // highlighting and item clicks still work even though this listener consumes
                    // it.
                    view.onTouchEvent(motionEvent);
                    // Returning true marks the event handled, which stops the list's onTouchEvent
                    // being called a second time for the same event.
                    return true;
                }

            });

        }

        // The adapter gets this activity as its context and the label array, and supplies the
        // list's rows.
        ObjectiveRowAdapter objKtUtkAdapter = new ObjectiveRowAdapter(this, categories);
        objectiveList.setAdapter(objKtUtkAdapter);
        // Position i is the zero-based row index; each branch sends one question range, so the
        // ranges chain without gaps, each start being the previous end plus one.
        objectiveList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The conditions are separate ifs rather than else-ifs, but they test distinct
                // values of i, so at most one activity is started per tap.
                if (i == 0) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    // For example, the first row sends start 1 and end 21, and the second row
                    // picks up at 22, one past that end.
                    n.putExtra("start", 1);
                    n.putExtra("end", 21);
                    // The heading text is sent exactly as written, spaces included, and several
                    // consecutive rows share one heading.
                    n.putExtra("cattitle", "OS Basic");
                    startActivity(n);
                } if (i == 1) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 22);
                    n.putExtra("end", 32);
                    n.putExtra("cattitle", "OS Basic");
                    startActivity(n);
                } if (i == 2) {
                    // Rows 2 to 6 all send the "Process  Management" heading, splitting 33 through
                    // 138 into five ranges.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 33);
                    n.putExtra("end", 53);
                    n.putExtra("cattitle", "Process  Management");
                    startActivity(n);
                } if (i == 3) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 54);
                    n.putExtra("end", 74);
                    n.putExtra("cattitle", "Process  Management");
                    startActivity(n);
                } if (i == 4) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 75);
                    n.putExtra("end", 95);
                    n.putExtra("cattitle", "Process  Management");
                    startActivity(n);
                } if (i == 5) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 96);
                    n.putExtra("end", 116);
                    n.putExtra("cattitle", "Process  Management");
                    startActivity(n);
                } if (i == 6) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 117);
                    n.putExtra("end", 138);
                    n.putExtra("cattitle", "Process  Management");
                    startActivity(n);
                } if (i == 7) {
                    // Row 7 is the only one with the "Scheduler" heading, covering 139 to 160.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 139);
                    n.putExtra("end", 160);
                    n.putExtra("cattitle", "Scheduler");
                    startActivity(n);
                } if (i == 8) {
                    // Rows 8 and 9 share one heading; row 9 covers 182 to 193, shorter than the
                    // usual span.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 161);
                    n.putExtra("end", 181);
                    n.putExtra("cattitle", "CPU Scheduling ");
                    startActivity(n);
                } if (i == 9) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 182);
                    n.putExtra("end", 193);
                    n.putExtra("cattitle", "CPU Scheduling ");
                    startActivity(n);
                } if (i == 10) {
                    // Rows 10 and 11 form the "Concurrency" group; row 11 runs from 215 to 239, a
                    // longer span than its neighbour.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 194);
                    n.putExtra("end", 214);
                    n.putExtra("cattitle", "Concurrency");
                    startActivity(n);
                } if (i == 11) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 215);
                    n.putExtra("end", 239);
                    n.putExtra("cattitle", "Concurrency");
                    startActivity(n);
                }if (i == 12) {
                    // Rows 12 to 14 form the "Deadlock" group, covering 240 through 302.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 240);
                    n.putExtra("end", 260);
                    n.putExtra("cattitle", "Deadlock");
                    startActivity(n);
                }if (i == 13) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 261);
                    n.putExtra("end", 281);
                    n.putExtra("cattitle", "Deadlock");
                    startActivity(n);
                }if (i == 14) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 282);
                    n.putExtra("end", 302);
                    n.putExtra("cattitle", "Deadlock");
                    startActivity(n);
                }
                // Rows 15 to 17 form the "Threads" group, continuing from 303 where the previous
                // group stopped at 302.
                if (i == 15) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 303);
                    n.putExtra("end", 323);
                    n.putExtra("cattitle", "Threads");
                    startActivity(n);
                } if (i == 16) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 324);
                    n.putExtra("end", 344);
                    n.putExtra("cattitle", "Threads");
                    startActivity(n);
                } if (i == 17) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 345);
                    n.putExtra("end", 365);
                    n.putExtra("cattitle", "Threads");
                    startActivity(n);
                } if (i == 18) {
                    // Rows 18 to 21 share the memory heading; row 21 ends at 453 so row 22 starts
                    // at 454.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 366);
                    n.putExtra("end", 386);
                    n.putExtra("cattitle", "Memory mamagement ");
                    startActivity(n);
                } if (i == 19) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 387);
                    n.putExtra("end", 407);
                    n.putExtra("cattitle", "Memory mamagement ");
                    startActivity(n);
                } if (i == 20) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 408);
                    n.putExtra("end", 428);
                    n.putExtra("cattitle", "Memory mamagement ");
                    startActivity(n);
                } if (i == 21) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 429);
                    n.putExtra("end", 453);
                    n.putExtra("cattitle", "Memory mamagement ");
                    startActivity(n);
                }if (i == 22) {
                    // Rows 22 to 25 form the "Virtual Memory " group; row 25 spans 517 to 542,
                    // ending one before the next group's 543.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 454);
                    n.putExtra("end", 474);
                    n.putExtra("cattitle", "Virtual Memory ");
                    startActivity(n);
                } if (i == 23) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 475);
                    n.putExtra("end", 495);
                    n.putExtra("cattitle", "Virtual Memory ");
                    startActivity(n);
                } if (i == 24) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 496);
                    n.putExtra("end", 516);
                    n.putExtra("cattitle", "Virtual Memory ");
                    startActivity(n);
                } if (i == 25) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 517);
                    n.putExtra("end", 542);
                    n.putExtra("cattitle", "Virtual Memory ");
                    startActivity(n);
                }if (i == 26) {
                    // Rows 26 to 32 form the "File System" group, seven ranges from 543 through
                    // 689.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 543);
                    n.putExtra("end", 563);
                    n.putExtra("cattitle", "File System");
                    startActivity(n);
                } if (i == 27) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 564);
                    n.putExtra("end", 584);
                    n.putExtra("cattitle", "File System");
                    startActivity(n);
                } if (i == 28) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 585);
                    n.putExtra("end", 605);
                    n.putExtra("cattitle", "File System");
                    startActivity(n);
                } if (i == 29) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 606);
                    n.putExtra("end", 626);
                    n.putExtra("cattitle", "File System");
                    startActivity(n);
                } if (i == 30) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 627);
                    n.putExtra("end", 647);
                    n.putExtra("cattitle", "File System");
                    startActivity(n);
                }
                if (i == 31) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 648);
                    n.putExtra("end", 668);
                    n.putExtra("cattitle", "File System");
                    startActivity(n);
                }if (i == 32) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 669);
                    n.putExtra("end", 689);
                    n.putExtra("cattitle", "File System");
                    startActivity(n);
                }if (i == 33) {
                    // Rows 33 to 41 form the "I/O System" group; its last range, 858 to 874, is
                    // cut shorter so the next group begins at 875.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 690);
                    n.putExtra("end", 710);
                    n.putExtra("cattitle", "I/O System");
                    startActivity(n);
                }if (i == 34) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 711);
                    n.putExtra("end", 731);
                    n.putExtra("cattitle", "I/O System");
                    startActivity(n);
                }
                if (i == 35) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 732);
                    n.putExtra("end", 752);
                    n.putExtra("cattitle", "I/O System");
                    startActivity(n);
                }if (i == 36) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 753);
                    n.putExtra("end", 773);
                    n.putExtra("cattitle", "I/O System");
                    startActivity(n);
                }if (i == 37) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 774);
                    n.putExtra("end", 794);
                    n.putExtra("cattitle", "I/O System");
                    startActivity(n);
                }if (i == 38) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 795);
                    n.putExtra("end", 815);
                    n.putExtra("cattitle", "I/O System");
                    startActivity(n);
                } if (i == 39) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 816);
                    n.putExtra("end", 836);
                    n.putExtra("cattitle", "I/O System");
                    startActivity(n);
                }if (i == 40) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 837);
                    n.putExtra("end", 857);
                    n.putExtra("cattitle", "I/O System");
                    startActivity(n);
                } if (i == 41) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 858);
                    n.putExtra("end", 874);
                    n.putExtra("cattitle", "I/O System");
                    startActivity(n);
                } if (i == 42) {
                    // Rows 42 to 44 form the "Protection" group, ending at 935.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 875);
                    n.putExtra("end", 895);
                    n.putExtra("cattitle", "Protection");
                    startActivity(n);
                } if (i == 43) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 896);
                    n.putExtra("end", 916);
                    n.putExtra("cattitle", "Protection");
                    startActivity(n);
                } if (i == 44) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 917);
                    n.putExtra("end", 935);
                    n.putExtra("cattitle", "Protection");
                    startActivity(n);
                } if (i == 45) {
                    // Rows 45 to 47 form the "Security" group, starting at 936.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 936);
                    n.putExtra("end", 956);
                    n.putExtra("cattitle", "Security");
                    startActivity(n);
                } if (i == 46) {
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 957);
                    n.putExtra("end", 977);
                    n.putExtra("cattitle", "Security");
                    startActivity(n);
                } if (i == 47) {
                    // The last handled row; its range ends at 998, the highest question number
                    // sent by this screen.
                    Intent n = new Intent(ObjectiveCat.this, Question_Zone.class);
                    n.putExtra("start", 978);
                    n.putExtra("end", 998);
                    n.putExtra("cattitle", "Security");
                    startActivity(n);
                }


            }
        });
    }

    /**
     * Reached for the up arrow and for every item of the inflated menu, since no item id is
     * checked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // finish() runs first, so the screen closes whatever item was chosen.
        finish();
        // The superclass still sees the selection, but its boolean result is not used.
        super.onOptionsItemSelected(item);
        // Returns false regardless of what the superclass returned.
        return false;
    }
}
