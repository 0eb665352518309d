package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the upload, online and offline screen tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class ContentSteps {
    /**
     * Every contentlist opened through start is kept here so that endLists can stop its threads.
     * The list is static and is cleared after each test.
     */
    private static final List<contentlist> lists = new ArrayList<>();

    /** Robolectric creates no provider from the manifest; the database stand-in's data outlives a test. */
    @Before
    public void startStore() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Each test starts from an empty uploads node, so rows written by one test cannot show up
        // in the next.
        emptyStore();
    }

    static void emptyStore() {
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("uploads").setValue(new Object());
    }

    /** contentlist counts on raw threads that outlive it: end them, so none posts into the next test. */
    @After
    public void endLists() throws InterruptedException {
        for (contentlist list : lists) {
            // Raising progress to 1000 is what lets each contentlist's counting threads leave
            // their loop.
            list.progress = 1000;
        }
        lists.clear();
        // Threads are found by whether any frame of their stack is in contentlist. Each one is
        // joined for at most one second, so a thread that never ends slows the test down but
        // cannot hang it.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (Arrays.toString(thread.getValue()).contains(contentlist.class.getName())) {
                thread.getKey().join(1000);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The activity class is loaded from the intent's component name, so the intent must be
        // explicit; if it is not, getComponent returns null and this call fails.
        Activity started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        if (started instanceof contentlist) {
            lists.add((contentlist) started);
        }
        return (T) started;
    }

    static <T extends Activity> T next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    static <T extends Activity> T open(Activity from, int buttonId) throws Exception {
        from.findViewById(buttonId).performClick();
        return next(from);
    }

    static <T extends Activity> T fromMain(int buttonId) throws Exception {
        return open(Robolectric.buildActivity(Main.class).setup().get(), buttonId);
    }

    static contentlist onlineContent() throws Exception {
        contentlist list = start(new Intent(RuntimeEnvironment.getApplication(), contentlist.class));
        shadowOf(getMainLooper()).idle();
        return list;
    }

    /** Waits, boundedly, for the app's raw threads, running what they post to the main looper. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, so roughly five seconds in all. Each pass
        // idles the main looper so that work posted from background threads runs. The final assert
        // fails the test if the condition never held.
        for (int k = 0; k < 500 && !done.getAsBoolean(); k++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static Uri image(int color) throws Exception {
        // The file is named after the colour's int value, so equal colours reuse one 4 by 4 PNG
        // file and different colours get separate files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps the image button and hands the chooser's result back: the given file. */
    static void pick(Activity form, int buttonId, Uri image) {
        form.findViewById(buttonId).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        // The form's onActivityResult receives RESULT_OK with the file's Uri as data, just as a
        // real picker result would deliver it.
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
    }

    /**
     * ids and texts are paired by index, so there must be at least as many texts as ids.
     */
    static void fill(Activity form, int[] ids, String... texts) {
        for (int k = 0; k < ids.length; k++) {
            ((EditText) form.findViewById(ids[k])).setText(texts[k]);
        }
    }

    static int rows(Activity list, int listId) {
        return ((ListView) list.findViewById(listId)).getAdapter().getCount();
    }

    static View row(Activity list, int listId, int position) {
        // The row is built straight from the adapter at the given position, so it does not depend
        // on the list having laid out its children.
        ListView rows = list.findViewById(listId);
        return rows.getAdapter().getView(position, null, rows);
    }

    /** Online Content opened from an upload form holds one record; its row's tap carries it. */
    static Bundle record(Activity form) throws Exception {
        contentlist list = open(form, R.id.btnOnlineContent);
        shadowOf(getMainLooper()).idle();
        // Exactly one row proves that the form wrote one record into the emptied uploads node.
        assertEquals(1, rows(list, R.id.recycler_view));
        row(list, R.id.recycler_view, 0).performClick();
        return shadowOf(list).getNextStartedActivity().getExtras();
    }

    /** The colour of an image view, a stored image file or a flat background. */
    static int color(Object of) {
        if (of instanceof String) {
            // Both a stored file Uri string and a bitmap are read at pixel (0, 0), which is enough
            // because the test images are a single flat colour.
            return BitmapFactory.decodeFile(Uri.parse((String) of).getPath()).getPixel(0, 0);
        }
        if (of instanceof ImageView) {
            Object image = ((ImageView) of).getDrawable();
            // An image view whose drawable is not a bitmap, for example one still empty while
            // loading, reads as 0, so waitFor keeps polling.
            return image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap().getPixel(0, 0) : 0;
        }
        return ((ColorDrawable) ((View) of).getBackground()).getColor();
    }

    static String text(ViewGroup parent, int child) {
        return ((TextView) parent.getChildAt(child)).getText().toString();
    }

    /** The first row of newcont.db's secondtable. */
    static Cursor saved() {
        Cursor rows = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("newcont.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY).query("secondtable", null, null, null, null, null, "_id");
        // Rows come back in _id order, so this is the earliest saved row. On an empty table
        // moveToFirst returns false and reading a column would fail. Callers own the cursor and
        // its database.
        rows.moveToFirst();
        return rows;
    }
}
