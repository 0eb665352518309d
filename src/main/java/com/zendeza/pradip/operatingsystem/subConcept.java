/*
 * Shows the sub-topics of one chapter and opens the tapped one in Content. The chapter number
 * arrives in the "key" extra and picks one of twelve string arrays for the list. It is passed on,
 * together with the tapped position, so Content can find the text. The title comes from the
 * "actiTitle" extra when extras exist. Back and any menu item close the screen.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.moreapps.ConceptRowAdapter;

public class subConcept extends Main {
    public ListView listView;
    /**
     * Chapter index from the "key" extra. It stays 0 without extras, which selects the first
     * sub-topic array.
     */
    public int chapter;
    /**
     * Rows shown by ConceptRowAdapter; the tapped row index is sent to Content unchanged.
     */
    public String[] subTopics;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public void onBackPressed(){
       // Closes this screen through finishFromChild with itself as the child; nothing else is
       // started.
       finishFromChild(subConcept.this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_concept);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Both extras checks use this bundle: the title is read from "actiTitle" and the chapter
        // from "key". Without a bundle, the default title is used and chapter stays 0.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String actionBarTitle = extras.getString("actiTitle");
            setTitle(actionBarTitle);
        } else {
            setTitle("Sub Topics");
        }
        if (extras != null) {
            chapter = extras.getInt("key");
        }
        Resources res = getResources();

        // Chapter n selects array subconcept(n+1): chapter 4 gives subconcept5 and chapter 11
        // gives subconcept12.
        switch (chapter) {
            case 0:
                subTopics = res.getStringArray(R.array.subconcept1);
                break;
            case 1:
                subTopics = res.getStringArray(R.array.subconcept2);
                break;
            case 2:
                subTopics = res.getStringArray(R.array.subconcept3);
                break;
            case 3:
                subTopics = res.getStringArray(R.array.subconcept4);
                break;
            case 4:
                subTopics = res.getStringArray(R.array.subconcept5);
                break;
            case 5:
                subTopics = res.getStringArray(R.array.subconcept6);
                break;
            case 6:
                subTopics = res.getStringArray(R.array.subconcept7);
                break;
            case 7:
                subTopics = res.getStringArray(R.array.subconcept8);
                break;

            case 8:
                subTopics = res.getStringArray(R.array.subconcept9);
                break;
            case 9:
                subTopics = res.getStringArray(R.array.subconcept10);
                break;
            case 10:
                subTopics = res.getStringArray(R.array.subconcept11);
                break;

            case 11:
                subTopics = res.getStringArray(R.array.subconcept12);
                break;



            // Chapters outside 0 to 11, such as 12 or -1, fall back to the first chapter's array.
            // The chapter field itself keeps that value, and it is what gets sent to Content.
            default:
                subTopics = res.getStringArray(R.array.subconcept1);
        }

        this.listView = ((ListView)findViewById(R.id.subConcetplist));
        // Below API 21, action 0 (down) blocks the parent from intercepting and 1 (up) allows it
        // again. The event is then handed to the list and consumed.
        if (Build.VERSION.SDK_INT < 21) {
            // Keep the parent from intercepting touches while the list is touched
            this.listView.setOnTouchListener(new View.OnTouchListener()
            {
                public boolean onTouch(View view, MotionEvent event)
                {
                    switch (event.getAction())
                    {
                        case 0:
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case 1:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    view.onTouchEvent(event);
                    return true;
                }
            });
        }

        // Built from whichever array the switch chose, so the list length follows that array.
        final ConceptRowAdapter adapter = new ConceptRowAdapter(subConcept.this, subTopics);



        listView.setAdapter(adapter);





// Each branch for positions 0 to 12 starts Content with "key" set to the tapped position and
// "chapter" set to the current chapter. Tapping row 3 in chapter 2 sends key 3 and chapter 2. A
// row past position 12 starts nothing.
listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            // This screen is not finished, so it stays below Content.
            startActivity(intent);

        }
        if (i == 1) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 2) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 3) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 4) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 5) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 6) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 7) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 8) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 9) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 10) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 11) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }
        if (i == 12) {
            Intent intent = new Intent(subConcept.this, Content.class);
            intent.putExtra("key", i);
            intent.putExtra("chapter", chapter);

            startActivity(intent);

        }

    }
});


    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including up, just closes this screen and returns false.
        finish();


        super.onOptionsItemSelected(item);
        return false;
    }
}
