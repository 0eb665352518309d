/*
 * Shows rows of secondtable, from the database opened through NewContentDbHelper, as a list
 * filtered by category. The category comes from the "cati" extra, ALL when that key is missing,
 * and is shown in a spinner; picking an item restarts this activity with the picked text as the
 * category and finishes the current one. onCreate opens the database, runs the query the category
 * selects, shows a dialog that closes the screen when there are no rows, and builds one Model per
 * row of type 1 or 2 for the RecyclerView. onDestroy closes the cursor and then the helper.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.moreapps.ModelListAdapter;
import app.moreapps.NewContentDbHelper;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class newdata extends Main {
    public String CategoryValue;
    public Cursor cursor = null;
    public NewContentDbHelper newContentDbHelper;

    public Integer Count;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newdata);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Typeface Dept=ResourcesCompat.getFont(this, R.font.prg);
        setSupportActionBar(toolbar);
       if(getSupportActionBar()!=null)
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Intent intent=getIntent();
        // Precondition: the launching intent must carry extras, since they are read below without
        // a null check.
        Bundle extras=intent.getExtras();

            CategoryValue = extras.getString("cati", "ALL");
            final MaterialBetterSpinner materialBetterSpinner=(MaterialBetterSpinner)findViewById(R.id.spinnerqutestype);
            ArrayAdapter arrayAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, getResources().getStringArray(R.array.notestype));
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            materialBetterSpinner.setAdapter(arrayAdapter);
            materialBetterSpinner.setMetHintTextColor(getResources().getColor(R.color.white));
            materialBetterSpinner.setTypeface(Dept);
            materialBetterSpinner.setCompoundDrawablePadding(20);
            // Only the display is upper-cased; the switch below compares CategoryValue as it was
            // received.
            materialBetterSpinner.setText(CategoryValue.toUpperCase());
            materialBetterSpinner.setTextColor(getResources().getColor(R.color.white));
            materialBetterSpinner.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.drop,0,0,0);
            materialBetterSpinner.setBackground(getResources().getDrawable(R.drawable.spinnerlayout));
    newContentDbHelper =new NewContentDbHelper(getApplicationContext());
        try {

            // checkDatabase must run before openDatabase; an IOException here ends the app with an
            // Error, while one from openDatabase is only printed.
            newContentDbHelper.checkDatabase();

        } catch (IOException e) {

            throw new Error("unable to database");

        }

        try {

            newContentDbHelper.openDatabase();

        }catch(SQLException sqle){

            throw sqle;

        }catch (IOException e) {
            e.printStackTrace();
        }
            // Restarts the screen with the spinner's text as the new cati value, and finish drops
            // the current instance so only one copy stays on the back stack.
            materialBetterSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                    String Arg=materialBetterSpinner.getText().toString();

                    final Intent myIntent = new Intent(getApplicationContext(), newdata.class);
                    myIntent.putExtra("cati",Arg);
                    startActivity(myIntent);
                    finish();
                }
            });
        // Example: "UNSEEN" selects rows whose seen column matches "11", and "M.C.Q" selects rows
        // whose type column matches "2"; any other value, lower case included, falls through to
        // queryAll.
        switch (CategoryValue){

            case "SEEN":
                cursor = newContentDbHelper.database.query("secondtable", null, "seen LIKE ?", new String[]{"10"}, null, null, null);
                break;
            case "UNSEEN":
                cursor = newContentDbHelper.database.query("secondtable", null, "seen LIKE ?", new String[]{"11"}, null, null, null);
                break;
            case "BOOKMARK":
                cursor=newContentDbHelper.queryBookmarked();
                break;
            case "ALL":
                cursor=newContentDbHelper.queryAll();
                break;
            case "TOPICS":
                cursor = newContentDbHelper.database.query("secondtable", null, "type LIKE ?", new String[]{"1"}, null, null, null);
                break;
            case "M.C.Q":
                cursor = newContentDbHelper.database.query("secondtable", null, "type LIKE ?", new String[]{"2"}, null, null, null);
                break;
            default:
                cursor=newContentDbHelper.queryAll();
                break;
        }

        Count=cursor.getCount();
        // With no rows, shows the firstsave dialog, and cancelling it finishes the activity; the
        // list below is still built, and stays empty.
        if(cursor.getCount()==0) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(newdata.this);
            alertDialogBuilder.setView(getLayoutInflater().inflate(R.layout.firstsave, null));
                    final Dialog dd=alertDialogBuilder.create();
            dd.show();
            dd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(final DialogInterface dialog) {
                    finish();

                }
            });


        }

        final ArrayList<Model> allModels = new ArrayList<Model>();
        ModelListAdapter modelAdapter = new ModelListAdapter(allModels ,this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(1, false);
        final RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        cursor.moveToPosition(1);
        // moveToLast returns false on an empty cursor, so no row is read then.
        if (cursor != null && cursor.moveToLast()) {

            // Walk the rows from last to first; type 1 rows become view type 0, type 2 rows view type 1.
            for(int i=1;i<=Count;i++) {

                // Column 1 holds the type, and rows of any other type add no Model. Example: a
                // type 2 row becomes Model(1, column 2 text, column 0 value, 2, 0).
                switch (cursor.getInt(1)){
                    case 1:
                         allModels.add(new Model(0, cursor.getString(2), (cursor.getInt(0)), cursor.getInt(1),0));
                        break;
                    case 2:
                        allModels.add(new Model(1, cursor.getString(2), (cursor.getInt(0)), cursor.getInt(1),0));
                        break;

                }
                cursor.moveToPrevious();
            }
        }
        Collections.reverseOrder();
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        // Added and removed items animate over 1000 ms each.
        animator.mAddDuration = 1000;
        animator.mRemoveDuration = 1000;
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(animator);
        mRecyclerView.setAdapter(modelAdapter);

    }

    @Override
    public void onDestroy() {
        // The cursor is closed before the helper that owns its database.
        cursor.close();
        newContentDbHelper.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finishFromChild ends this activity.
        finishFromChild(this);
    }
    /**
     * The toolbar's up arrow takes the same path as the back button.
     */
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
}
