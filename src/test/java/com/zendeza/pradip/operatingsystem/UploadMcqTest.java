/*
 * Checks the MCQ upload form. A text-only question becomes one record of type 2, and the image
 * cases run UploadTopicsTest's shared steps with the MCQ form's button. The steps of ContentSteps
 * open the form from Main, fill it and read back the stored record.
 */
package com.zendeza.pradip.operatingsystem;

import android.os.Bundle;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.zendeza.pradip.operatingsystem.UploadTopicsTest.DONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class UploadMcqTest extends ContentSteps {
    /**
     * The question field first, then the six answer fields, in the order fill fills them. They map
     * to topictitle, op1 to op4, ans6 and ans7, so the fifth text, "LRU", lands in ans6.
     */
    static final int[] FIELDS = {R.id.editText1, R.id.tvfans1, R.id.tvfans2, R.id.tvfans3, R.id.tvfans4, R.id.tvfans5, R.id.tvfans6};

    @Test
    public void textOnlyQuestionIsUploadedAsOneRecord() throws Exception {
        uploadmcq form = fromMain(R.id.btnuploadmcq);
        fill(form, FIELDS, "Not a scheduler?", "FCFS", "SJF", "RR", "LRU", "LRU", "It replaces pages");
        form.findViewById(R.id.btnupload).performClick();
        // With no images the done toast is already there after the click, so no wait is needed.
        assertEquals(DONE, ShadowToast.getTextOfLatestToast());
        Bundle record = record(form);
        assertEquals(2, record.getInt("topictype"));
        assertEquals("Not a scheduler?", record.getString("topictitle"));
        assertEquals("FCFS", record.getString("op1"));
        assertEquals("SJF", record.getString("op2"));
        assertEquals("RR", record.getString("op3"));
        assertEquals("LRU", record.getString("op4"));
        assertEquals("LRU", record.getString("ans6"));
        assertEquals("It replaces pages", record.getString("ans7"));
        assertNull(record.getString("qimage"));
    }

    /** The two forms' clocks stand still here, as when both images are named in one millisecond. */
    @Test
    @Config(instrumentedPackages = "com.zendeza.pradip.operatingsystem.upload")
    public void pickedImagesShowAndTheRecordCarriesTheirStoredCopies() throws Exception {
        // The MCQ form shows its own busy message for the second tap, and its fifth answer field
        // still ends up in ans6.
        assertEquals("B", UploadTopicsTest.uploadBoth(R.id.btnuploadmcq, "Upload mcq in progress", FIELDS, "Q", "A", "B", "C", "D", "B", "E")
                .getString("ans6"));
    }

    @Test
    public void aSingleImageGoesToTheFieldOfItsButton() throws Exception {
        UploadTopicsTest.singleImages(R.id.btnuploadmcq);
    }

    @Test
    public void aRepickedImageReplacesTheFirstAndUploadingAgainWritesASecondRecord() throws Exception {
        UploadTopicsTest.repickThenUploadAgain(R.id.btnuploadmcq);
    }

    @Test
    public void aFailedUploadShowsItsMessageAndWritesNothing() throws Exception {
        UploadTopicsTest.failure(R.id.btnuploadmcq);
    }
}
