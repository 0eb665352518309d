/*
 * Tests the Online Content list screen against the Firebase uploads node. Records are pushed the
 * same way the upload forms push them, then the main looper is idled so that the listener's rows
 * appear. A row's title and image are checked, and tapping a row must open the record's viewer. A
 * second test reads the progress text, which counts up while data loads and switches to a
 * connectivity warning when there is no active network.
 */
package com.zendeza.pradip.operatingsystem;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import app.moreapps.UploadListAdapter.UploadViewHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static android.graphics.Color.RED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContentListTest extends ContentSteps {

    /** Writes a record the way the upload forms do: under a new push key, which it also carries. */
    static void upload(Upload upload) {
        com.google.firebase.database.DatabaseReference uploads = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("uploads");
        // The push key is set on the object before it is written, so the stored record carries its
        // own key.
        upload.uploadId = uploads.push().getKey();
        uploads.child(upload.uploadId).setValue(upload);
    }

    static int count(TextView status) {
        // Reads the leading number from the status text; for example, "12 Data is loading..."
        // gives 12.
        return Integer.parseInt(status.getText().toString().split(" ")[0]);
    }

    @Test
    public void listsEachUploadWithItsTitleAndImageAsItArrivesAndARowOpensIt() throws Exception {
        contentlist list = onlineContent();
        assertEquals(0, rows(list, R.id.recycler_view));
        upload(new Upload(1, "Threads", "a", "b", image(RED).toString(), null, null));
        // The two constructors give records of different shapes, and both must still appear as
        // rows with their titles.
        upload(new Upload(2, "Deadlock?", "1", "2", "3", "4", "2", "e", null, null, null));
        // Database callbacks are posted to the main looper, so the rows only arrive after it is
        // idled.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, rows(list, R.id.recycler_view));
        UploadViewHolder first = (UploadViewHolder) row(list, R.id.recycler_view, 0).getTag();
        assertEquals("Threads", first.title.getText().toString());
        // The image loads asynchronously, so the test polls until the row's image view shows the
        // red test bitmap.
        waitFor(() -> color(first.image) == RED);
        assertEquals("Deadlock?", ((UploadViewHolder) row(list, R.id.recycler_view, 1).getTag()).title.getText().toString());
        first.itemView.performClick();
        assertEquals(newfirebasedataview.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void progressCountsWhileItWaitsAndWarnsWithoutNetwork() throws Exception {
        TextView status = onlineContent().findViewById(R.id.txtProgress);
        waitFor(() -> status.getText().toString().endsWith("Data is loading..."));
        int first = count(status);
        // Waiting for a larger count proves the counter keeps advancing while the list waits.
        waitFor(() -> count(status) > first);

        // With no active network, a freshly opened list must report the connectivity issue instead
        // of counting.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TextView offline = onlineContent().findViewById(R.id.txtProgress);
        waitFor(() -> offline.getText().toString().endsWith("Connectivity Issue"));
    }
}
