/*
 * Lists the children of the "uploads" node of the Firebase Realtime Database in a RecyclerView,
 * with a progress counter on screen while the data arrives. onCreate checks for an active network
 * and starts a background thread that counts up, posting each step through handler to the main
 * thread. With a network it counts from 0 to 110 and then shows a slow-connection note; without
 * one it counts from 0 to 500 beside a connectivity message. It then files a value listener with
 * the database's event manager and schedules the add, and each data change rebuilds uploads and
 * sets a new adapter. onDestroy interrupts the counter and drops any pending posts.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.moreapps.UploadListAdapter;

import com.google.firebase.database.AddEventRegistration;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.ArrayList;
import java.util.List;

public class contentlist extends  Main {
    public ProgressBar progressBar;
    public TextView statusText;
    /**
     * Incremented by the counter thread and read by the posted runnables on the main thread, which
     * read it when they run, not when they were posted.
     */
    public int progress = 0;
    /**
     * Created on the main thread, so every runnable the counter posts runs where views may be
     * touched.
     */
    public Handler handler = new Handler();
    /**
     * Interrupted in onDestroy; either loop returns when its sleep is interrupted.
     */
    public Thread counterThread;
    public RecyclerView recyclerView;
    public UploadListAdapter adapter;
    public DatabaseReference databaseRef;
    public List<Upload> uploads;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contentlist);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("OS Online Content");
       if(getSupportActionBar()!=null)
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        statusText = (TextView) findViewById(R.id.txtProgress);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        ConnectivityManager cm = (ConnectivityManager)this.getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // An active network picks the 110-step count that ends in the slow-Internet note; no
        // network picks the 500-step count.
        if (activeNetwork != null) {
            //set the current progress to progress bar
            counterThread = new Thread(new Runnable() {

                public void run() {

                    // Runs 111 passes, 0 through 110, about 100 ms apart, so the note appears
                    // after roughly 11 seconds.
                    while(progress<=110) {
                        handler.post(new Runnable() {

                            public void run() {

                                progressBar.setProgress(progress);
                                // With a max of 110, a progress of 55 fills half the bar.
                                progressBar.setMax(110);
                                statusText.setText( progress+ " %\n Keep Calm \nData is loading...");
                                statusText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            }
                        });
                        try {
                            Thread.sleep(100L);
                        }
                        catch (InterruptedException e) {
                            e.printStackTrace();
                            // Interrupted by onDestroy: the screen is gone, so the count stops.
                            return;
                        }
                        progress++;

                    }
                    // The loop ends with progress at 111; the message goes through the handler,
                    // since only the main thread may touch the view.
                    if(progress==111) {
                        handler.post(new Runnable() {

                            public void run() {
                                statusText.setText("May be Slow Internet");
                            }
                        });

                    }
                }
            });
            counterThread.start();
            if( activeNetwork.getType()==ConnectivityManager.TYPE_WIFI){
            }else if( activeNetwork.getType()==ConnectivityManager.TYPE_MOBILE){
            }
        } else {

            counterThread = new Thread(new Runnable() {

                public void run() {

                    // Runs 501 passes, 0 through 500, at 100 ms each, so about 50 seconds.
                    while(progress<=500) {
                        handler.post(new Runnable() {

                            public void run() {

                                progressBar.setProgress(progress);
                                progressBar.setMax(500);
                                statusText.setText( progress+ " % \n Connectivity Issue");
                                statusText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                // The label also turns orange to mark the missing connection.
                                statusText.setTextColor(Color.parseColor("#f96e04"));

                            }
                        });
                        try {
                            Thread.sleep(100L);
                        }
                        catch (InterruptedException e) {
                            e.printStackTrace();
                            // Interrupted by onDestroy: the screen is gone, so the count stops.
                            return;
                        }
                        progress++;

                    }
                }
            });
            counterThread.start();
        }
        uploads = new ArrayList<>();
        databaseRef=FirebaseDatabase.getInstance().getReference("uploads");
        // Each change clears the list, adds every child of "uploads" converted to Upload, and
        // hands the list to a new adapter.
        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                uploads.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    uploads.add(child.getValue(Upload.class));
                }
                adapter = new UploadListAdapter(uploads, contentlist.this);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled listen is only reported in a short toast.
                Toast.makeText(contentlist.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        // Register the value listener on the "uploads" reference.
        ValueEventRegistration registration = new ValueEventRegistration(databaseRef.repo, valueEventListener, new QuerySpec(databaseRef.path, databaseRef.params));
        // The registration map is shared, so each read and write of it below happens under its
        // lock.
        ZombieEventManager eventManager = ZombieEventManager.instance;
        synchronized (eventManager.globalEventRegistrations) {
            List<EventRegistration> registrations = eventManager.globalEventRegistrations.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                eventManager.globalEventRegistrations.put(registration, registrations);
            }
            registrations.add(registration);
            // When the registration's spec is not the default one, it is also filed under a second
            // key built from the default spec at its path, with the same repo and listener.
            if (!registration.spec.isDefault()) {
                QuerySpec defaultSpec = QuerySpec.defaultQueryAtPath(registration.spec.path);
                ValueEventRegistration defaultRegistration = new ValueEventRegistration(registration.repo, registration.eventListener, defaultSpec);
                List<EventRegistration> defaultRegistrations = eventManager.globalEventRegistrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    eventManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // Both fields are set inside the lock, before the scheduleNow call below, so the
            // registration is fully filed before it is handed on.
            registration.isUserInitiated = true;
            registration.listener = eventManager;
        }
        // Queues the add of this registration on the repo through AddEventRegistration; data
        // callbacks for the listener come after it runs.
        databaseRef.repo.scheduleNow(new AddEventRegistration(databaseRef, registration));
    }

    /**
     * Interrupts the counter so its sleep throws and the loop returns, then removes every runnable
     * still queued on handler so none touches the views afterward.
     */
    @Override
    public void onDestroy() {
        counterThread.interrupt();
        handler.removeCallbacksAndMessages(null);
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
