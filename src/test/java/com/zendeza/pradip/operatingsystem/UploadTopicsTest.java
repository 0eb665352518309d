/*
 * Checks the topic upload form and holds the image steps that both upload forms share; formButton
 * picks which form Main opens. An upload with images finishes after the click returns, so the
 * steps wait for the done toast before reading the record back. Afterwards they either read that
 * record or count the rows of the online content list the upload filled.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static android.graphics.Color.BLUE;
import static android.graphics.Color.RED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UploadTopicsTest extends ContentSteps {
    static final String DONE = "Data Uploaded sucessfully";

    static void waitForToast(String part) throws InterruptedException {
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(part));
    }

    /** Picks both images, taps Upload twice while they go up, and reads back the one record. */
    static Bundle uploadBoth(int formButton, String busy, int[] fields, String... texts) throws Exception {
        Activity form = fromMain(formButton);
        fill(form, fields, texts);
        pick(form, R.id.btnqimage, image(RED));
        pick(form, R.id.btnfansimage, image(BLUE));
        ImageView question = form.findViewById(R.id.imageViewque);
        ImageView answer = form.findViewById(R.id.ivfanswer);
        // Picked images appear in their views after a delay, so the upload starts only once both
        // views show their colours.
        waitFor(() -> color(question) == RED && color(answer) == BLUE);
        form.findViewById(R.id.btnupload).performClick();
        // The second tap comes while the first upload is still running. It only gets the busy
        // toast, and record still finds a single record.
        form.findViewById(R.id.btnupload).performClick();
        assertEquals(busy, ShadowToast.getTextOfLatestToast());
        waitForToast(DONE);
        Bundle record = record(form);
        // Both images are stored as separate copies, each keeping its own colour, even when both
        // are named in the same millisecond.
        assertNotEquals(record.getString("qimage"), record.getString("aimage"));
        assertEquals(RED, color(record.getString("qimage")));
        assertEquals(BLUE, color(record.getString("aimage")));
        return record;
    }

    static void singleImages(int formButton) throws Exception {
        for (int button : new int[] {R.id.btnqimage, R.id.btnfansimage}) {
            // Each round starts with an empty store and no toasts, so the record and done toast
            // read afterwards belong to this round.
            emptyStore();
            ShadowToast.reset();
            Activity form = fromMain(formButton);
            pick(form, button, image(RED));
            form.findViewById(R.id.btnupload).performClick();
            waitForToast(DONE);
            Bundle record = record(form);
            // For example, picking with btnfansimage fills aimage and leaves qimage null.
            assertEquals(RED, color(record.getString(button == R.id.btnqimage ? "qimage" : "aimage")));
            assertNull(record.getString(button == R.id.btnqimage ? "aimage" : "qimage"));
        }
    }

    /** A re-picked image replaces the first pick; a second tap on Upload writes a second record. */
    static void repickThenUploadAgain(int formButton) throws Exception {
        Activity form = fromMain(formButton);
        pick(form, R.id.btnqimage, image(BLUE));
        // The second pick, red, replaces the blue one.
        pick(form, R.id.btnqimage, image(RED));
        form.findViewById(R.id.btnupload).performClick();
        waitForToast(DONE);
        assertEquals(RED, color(record(form).getString("qimage")));
        // Clears the first done toast, so the wait below stands for the second upload.
        ShadowToast.reset();
        form.findViewById(R.id.btnupload).performClick();
        waitForToast(DONE);
        contentlist list = open(form, R.id.btnOnlineContent);
        // Rows reach the list through the main looper, which is idled before they are counted.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, rows(list, R.id.recycler_view));
    }

    static void failure(int formButton) throws Exception {
        Activity form = fromMain(formButton);
        // A file URI that points nowhere makes the upload fail, and the failure toast names the
        // file.
        pick(form, R.id.btnfansimage, Uri.parse("file:///nowhere/gone.png"));
        form.findViewById(R.id.btnupload).performClick();
        waitForToast("gone.png");
        // The failed upload writes nothing, so the online list stays empty.
        assertEquals(0, rows(open(form, R.id.btnOnlineContent), R.id.recycler_view));
    }

    @Test
    public void textOnlyTopicIsUploadedAsOneRecord() throws Exception {
        uploadtopics form = fromMain(R.id.btnuploadtopic);
        fill(form, new int[] {R.id.editText1, R.id.tvfans1, R.id.tvfans2}, "Paging", "Pages", "Frames");
        form.findViewById(R.id.btnupload).performClick();
        assertEquals(DONE, ShadowToast.getTextOfLatestToast());
        Bundle record = record(form);
        // Topics are type 1, against the MCQ form's 2; the three fields map to topictitle, ans1
        // and ans2.
        assertEquals(1, record.getInt("topictype"));
        assertEquals("Paging", record.getString("topictitle"));
        assertEquals("Pages", record.getString("ans1"));
        assertEquals("Frames", record.getString("ans2"));
        assertNull(record.getString("qimage"));
    }

    /** The two forms' clocks stand still here, as when both images are named in one millisecond. */
    @Test
    @Config(instrumentedPackages = "com.zendeza.pradip.operatingsystem.upload")
    public void pickedImagesShowAndTheRecordCarriesTheirStoredCopies() throws Exception {
        assertEquals("Segments", uploadBoth(R.id.btnuploadtopic, "Upload in progress", new int[] {R.id.editText1}, "Segments")
                .getString("topictitle"));
    }

    @Test
    public void aSingleImageGoesToTheFieldOfItsButton() throws Exception {
        singleImages(R.id.btnuploadtopic);
    }

    @Test
    public void aRepickedImageReplacesTheFirstAndUploadingAgainWritesASecondRecord() throws Exception {
        repickThenUploadAgain(R.id.btnuploadtopic);
    }

    @Test
    public void aFailedUploadShowsItsMessageAndWritesNothing() throws Exception {
        failure(R.id.btnuploadtopic);
    }
}
