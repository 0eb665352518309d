/*
 * Lists theory entries from the app's local SQLite database for one category and lets the user
 * search and open them. onCreate reads the "Cats" and "title" extras and prepares the database. It
 * then loads rows from the Theory table, taking all of them, the bookmarked ones, or those whose
 * thtype contains the category, and binds them to the list through TheoryAdapter.
 * onCreateOptionsMenu wires the search field so every query change or submit re-runs one of three
 * static filters; each filter requeries by title and replaces the adapter. Tapping a row
 * highlights the current query in its term, then opens either a Play Store link or the Content
 * screen for that entry. The category chosen at creation drives both the initial load and which
 * filter the search uses.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.moreapps.OsDataDbHelper;
import app.moreapps.TheoryAdapter;
import app.moreapps.TheoryItem;

import java.io.IOException;
import java.util.ArrayList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Theorysubcategory extends AppCompatActivity {
    public OsDataDbHelper dbHelper;
    public ListView listView;
    public TextView selectedTermView;
    /**
     * Assigned in onCreateOptionsMenu; the item click handler reads its query, so it relies on the
     * options menu having been built first.
     */
    public SearchView searchView;
    public String pageTitle;
    /**
     * "all" and "bookmark" are special values; any other value is used as a substring of thtype.
     * It picks both the query in onCreate and the filter used by the search field.
     */
    public String category;
    public Toolbar toolbar;
    /**
     * Cleared in onCreate, but the loads there fill local lists of the same name that shadow this
     * field.
     */
    public ArrayList<String> items =  new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theorysubcategory);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Overwritten by each branch below: the "all" branch uses pageTitle, bookmark uses its own
        // text, and other categories use the category itself.
        setTitle("what is this");
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        dbHelper = new OsDataDbHelper(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // A missing "Cats" key gives "all", and a missing "title" key gives the search
            // heading.
            category=extras.getString("Cats","all");
            pageTitle=extras.getString("title", "All Tutorial - Search");
        }
        this.items.clear();
        try {
            // An IOException from checkDatabase becomes an Error and stops creation. From
            // openDatabase, an SQLException is rethrown, while an IOException is only printed and
            // creation continues.
            dbHelper.checkDatabase();
        } catch (IOException ioe) {
            throw new Error("unable to database");
        }
        try {
            dbHelper.openDatabase();
        } catch (
                SQLException sqle) {
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.listView = (ListView) findViewById(R.id.listViewContact);
        registerForContextMenu(this.listView);
        // Each branch opens its own helper and reads every matching Theory row into a TheoryItem:
        // column 0 gives theoryId, 1 gives term, 3 gives text and 4 gives detail. The branch sets
        // an adapter only when at least one row came back.
        if(this.category.equals("all")){
            OsDataDbHelper dbHelper = new OsDataDbHelper(this);
            ArrayList<TheoryItem> items = new ArrayList<>();
            try {
                SQLiteDatabase database = dbHelper.getReadableDatabase();
                String cs = "select * from Theory";
                Cursor cursor = database.rawQuery(cs,null);
                // With no rows, or on any exception, items becomes null and no adapter is set, so
                // the list stays empty and the dialog at the end of onCreate appears.
                if(cursor.moveToFirst()){
                    do {
                        TheoryItem item = new TheoryItem();
                        item.text = cursor.getString(3);
                        item.detail = cursor.getString(4);
                        item.term = cursor.getString(1);
                        item.theoryId = cursor.getInt(0);
                        items.add(item);
                    }while(cursor.moveToNext());
                }else{
                    items = null;
                }
                cursor.close();

            }catch (Exception ex){
                items = null;
            }
            dbHelper.close();
            if(items !=null){
                this.listView.setAdapter(new TheoryAdapter(getApplicationContext(),items));
            }
            setTitle(pageTitle);
        }else if (this.category.equals("bookmark")) {
            setTitle("My Bookmarked");
            OsDataDbHelper dbHelper = new OsDataDbHelper(this.getApplicationContext());
            ArrayList<TheoryItem> items = new ArrayList<>();
            try {
                SQLiteDatabase database = dbHelper.getReadableDatabase();
                // Without wildcards LIKE compares the whole value (ignoring ASCII case), so only
                // rows whose thbookmark is exactly "0" match.
                String cs = "select * from Theory where thbookmark like ?";
                Cursor cursor = database.rawQuery(cs, new String[]{"0"});
                if (cursor.moveToFirst()) {
                    do {
                        TheoryItem item = new TheoryItem();
                        item.text = cursor.getString(3);
                        item.detail = cursor.getString(4);
                        item.term = cursor.getString(1);
                        item.theoryId = cursor.getInt(0);
                        items.add(item);
                    } while (cursor.moveToNext());
                } else {
                    items = null;
                }
                cursor.close();

            } catch (Exception ex) {
                items = null;
            }
            dbHelper.close();
            if (items != null) {
                this.listView.setAdapter(new TheoryAdapter(this.getApplicationContext(), items));
            }
        }else{
                String cat = category;
                OsDataDbHelper dbHelper = new OsDataDbHelper(getApplicationContext());
                ArrayList<TheoryItem> items = new ArrayList<>();
                try {
                    SQLiteDatabase database = dbHelper.getReadableDatabase();
                    String cs = "select * from Theory where thtype like ?";
                    // The category is wrapped in % so a thtype containing it anywhere matches; for
                    // example, category "Memory" also matches a thtype of "Virtual Memory".
                    Cursor cursor = database.rawQuery(cs, new String[]{"%" + cat + "%"});
                    if (cursor.moveToFirst()) {
                        do {
                            TheoryItem item = new TheoryItem();
                            item.text = cursor.getString(3);
                            item.detail = cursor.getString(4);
                            item.term = cursor.getString(1);
                            item.theoryId = cursor.getInt(0);
                            items.add(item);
                        } while (cursor.moveToNext());
                    } else {
                        items = null;
                    }
                    cursor.close();

                } catch (Exception ex) {
                    items = null;
                }
                dbHelper.close();
                if (items != null) {
                    listView.setAdapter(new TheoryAdapter(getApplicationContext(), items));
                }
            setTitle(category);

        }
        // Closes the helper held in the field, which was opened before the branches; each branch
        // closed its own local helper already.
        dbHelper.close();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        new AdRequest.Builder().build();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView txtId = (TextView) view.findViewById(R.id.textViewId);
                TextView txtTrId = (TextView) view.findViewById(R.id.theoryIDD);
                selectedTermView= (TextView) view.findViewById(R.id.textterm);
                String selected = selectedTermView.getText().toString();
                // searchView is only set once the options menu exists, so this read depends on
                // that having happened.
                String highlighttext = searchView.getQuery().toString();
                // highlight every occurrence of the search query in the selected term
                TextView termView = selectedTermView;
                String termText = termView.getText().toString();
                // Finds every occurrence of the query in the term and gives each one a yellow
                // background.
                int index = termText.indexOf(highlighttext, 0);
                SpannableString spannable = new SpannableString(termView.getText());
                // Each pass searches from start, marks the hit, then resumes one character past
                // it, so overlapping hits are marked too. For example, query "aa" in "aaa" marks
                // positions 0 and 1.
                for (int start = 0; start < termText.length() && index != -1; start = index + 1) {
                    index = termText.indexOf(highlighttext, start);
                    if (index == -1) {
                        break;
                    }
                    spannable.setSpan(new BackgroundColorSpan(Color.YELLOW), index, highlighttext.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Called after every span; the final call shows all highlights.
                    termView.setText(spannable, TextView.BufferType.SPANNABLE);
                }
                String link = txtId.getText().toString();
                // The theoryIDD text must parse as an int, or parseInt throws.
                int txttrid = Integer.parseInt(txtTrId.getText().toString());
                // Rows whose textViewId text contains the Play Store details URL open externally
                // with ACTION_VIEW. Every other row opens Content, passing the parsed id under
                // "chapterss".
                if(link.contains("https://play.google.com/store/apps/details?id=")){
                    Intent gotoGoogle = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(gotoGoogle);
                }else {
                    Intent xyz = new Intent(Theorysubcategory.this, Content.class);
                    xyz.putExtra("chapterss", txttrid);
                    startActivity(xyz);
                }
            }
        });

        // The count is 0 when no adapter was set. The firstsave dialog then shows, and cancelling
        // it (back or an outside tap) finishes this activity.
        if (listView.getCount() == 0){
            AlertDialog.Builder aa = new AlertDialog.Builder(Theorysubcategory.this);
            LayoutInflater inflat = getLayoutInflater();
            View vv = inflat.inflate(R.layout.firstsave,null);
            aa.setView(vv);
            Dialog dd = aa.create();
            dd.show();
            dd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Theorysubcategory.this.finish();

                }
            });
        }
    }
    @Override
    public void onBackPressed() {
        // finishFromChild's default implementation calls finish(), so Back closes this screen.
        finishFromChild(this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.searchView);
        searchView= (SearchView) searchItem.getActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint("Search Tutorial");
        searchView.requestFocus();
        // Expanding the field means it opens ready for typing as soon as the menu appears.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Same three-way choice as onCreate. Bookmark search also passes "0", matching the
                // bookmark load.
                if(category.equals("all")){
                    filterByTitle(Theorysubcategory.this,newText);
                }else if (category.equals("bookmark")){
                    filterByTitleAndBookmark(Theorysubcategory.this,newText,"0");
                }else {
                    // title and type
                    filterByTitleAndType(Theorysubcategory.this, newText, category);
                }
                return false;
            }
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(category.equals("all")){
                    filterByTitle(Theorysubcategory.this,query);
                }else if(category.equals("bookmark")){
                    filterByTitleAndBookmark(Theorysubcategory.this,query,"0");
                } else{
                    // title and type
                    filterByTitleAndType(Theorysubcategory.this, query, category);
                }
                // Returning false lets SearchView carry out its own default submit handling as
                // well.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Rows whose title contains s match, sorted by title. For example, "sched" matches "Process
     * Scheduling", since LIKE ignores ASCII case. With no match, or on error, itme stays null and
     * the previous adapter stays in place, so the list keeps its earlier rows.
     */
    public static void filterByTitle(Theorysubcategory e, String s){
        ListView l = e.listView;
        ArrayList<TheoryItem> itme =null;
        OsDataDbHelper dbHelper = new OsDataDbHelper(e.getApplicationContext());
        try {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String cs ="select * from Theory where title like ? ORDER BY title";
            Cursor cursor = database.rawQuery(cs,new String[]{"%" + s + "%"});
            if(cursor.moveToFirst()){
                itme = new ArrayList<>();
                do {
                    TheoryItem item = new TheoryItem();
                    item.text = cursor.getString(3);
                    item.detail = cursor.getString(4);
                    item.term = cursor.getString(1);
                    item.theoryId = cursor.getInt(0);
                    itme.add(item);
                }while(cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception ex){
            itme = null;
        }
        dbHelper.close();
        if(itme!=null) {
            l.setAdapter(new TheoryAdapter(e.getApplicationContext(), itme));
        }
    }
    /**
     * type is passed without wildcards, so thbookmark must equal it as a whole value. As in
     * filterByTitle, no match leaves the current list unchanged.
     */
    public static void filterByTitleAndBookmark(Theorysubcategory e, String s,String type){
        ListView l = e.listView;
        ArrayList<TheoryItem> itms = null;
        OsDataDbHelper dbHelper = new OsDataDbHelper(e.getApplicationContext());
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String cs = "select * from Theory where title like ? AND thbookmark like ? ORDER BY title";
            Cursor cc = db.rawQuery(cs, new String[]{"%" + s + "%",type});
            if (cc.moveToFirst()) {
                itms = new ArrayList<>();
                do {
                    TheoryItem item = new TheoryItem();
                    item.text = cc.getString(3);
                    item.detail = cc.getString(4);
                    item.term = cc.getString(1);
                    item.theoryId = cc.getInt(0);
                    itms.add(item);
                } while (cc.moveToNext());
            }
            cc.close();
        }catch (Exception ex){
            itms = null;
        }
        dbHelper.close();
        if (itms != null) {
            l.setAdapter(new TheoryAdapter(e.getApplicationContext(), itms));
        }
    }
    /**
     * Like the load in onCreate, type is wrapped in wildcards, so any thtype containing the
     * category matches (LIKE ignores ASCII case).
     */
    public static void filterByTitleAndType(Theorysubcategory e, String title, String type){
        ListView l = e.listView;
        ArrayList<TheoryItem> itms = null;
        OsDataDbHelper dbHelper = new OsDataDbHelper(e.getApplicationContext());
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String cs = "select * from Theory where title like ? AND thtype like ? ORDER BY title";
            Cursor cc = db.rawQuery(cs, new String[]{"%" + title + "%","%" + type + "%"});
            if (cc.moveToFirst()) {
                itms = new ArrayList<>();
                do {
                    TheoryItem item = new TheoryItem();
                    item.text = cc.getString(3);
                    item.detail = cc.getString(4);
                    item.term = cc.getString(1);
                    item.theoryId = cc.getInt(0);
                    itms.add(item);
                } while (cc.moveToNext());
            }
            cc.close();
        }catch (Exception ex){
            itms = null;
        }
        dbHelper.close();
        // As in the other filters, an empty result keeps whatever the list showed before.
        if (itms != null) {
            l.setAdapter(new TheoryAdapter(e.getApplicationContext(), itms));
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow enabled in onCreate goes through onBackPressed, so Up and Back behave
        // alike.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
