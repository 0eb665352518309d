/*
 * Handles a finished image upload on the topics screen. Once every selected image has a download
 * URL, it writes one record with the question, two options and the image URLs to the database.
 * Each upload has its own listener holding its source Uri. On success it schedules a progress-bar
 * reset, fetches the download URL, adds it to the activity's shared pendingUris list and counts it
 * in uploadCount. The listener that brings the count up to the number of selected images runs the
 * branch matching the selection.
 */
package app.moreapps;

import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;
import com.zendeza.pradip.operatingsystem.Upload;
import com.zendeza.pradip.operatingsystem.uploadtopics;

public class TopicUploadSuccessListener implements OnSuccessListener {
    public final uploadtopics activity;
    public final Uri source;

    public TopicUploadSuccessListener(uploadtopics activity, Uri source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onSuccess(Object o) {
        StorageTask.SnapshotBase taskSnapshot = (UploadTask.TaskSnapshot) o;
        // TopicProgressReset sets the progress bar to 0 after 500 ms, on the thread that created
        // this Handler.
        new Handler().postDelayed(new TopicProgressReset(TopicUploadSuccessListener.this), 500);

        Toast.makeText(activity, "Image Uploaded", Toast.LENGTH_LONG).show();

        Task<Uri> uri = taskSnapshot.getStorage().getDownloadUrl();

        taskSnapshot.getStorage().getDownloadUrl();
        // The rest runs once the download URL task has completed, so the main thread never waits
        // for it.
        uri.addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri finalUri) {
                // The question image's URL goes first, whichever upload finishes first.
                activity.pendingUris.add(source.equals(activity.questionImageUri) ? 0 : activity.pendingUris.size(), finalUri);
                // Counts URLs received; when it reaches selectedImages.size(), this is the last
                // image of the submission.
                activity.uploadCount++;
                Toast.makeText(activity, activity.uploadCount + "", Toast.LENGTH_LONG).show();

                // Only the question image was selected
                if (activity.uploadCount == activity.selectedImages.size() &&
                        activity.questionImageUri != null && activity.selectedImages.size() == 1) {

                    // With only the question image, its URL goes into topicName while subjectName
                    // keeps its current value.
                    activity.topicName = activity.pendingUris.get(0).toString();



                    // A fresh push() key names the new child and is also stored inside the record.
                    String uploadId = activity.databaseReference.push().getKey();
                    // The question and option texts are read from the fields at this moment, not
                    // when the upload began.
                    Upload upload = new Upload(
                            1,
                            activity.questionText.getText().toString(),
                            activity.option1Text.getText().toString(),
                            activity.option2Text.getText().toString(),
                            activity.topicName,
                            activity.subjectName,
                            uploadId
                    );
                    Toast.makeText(activity, "Data Uploaded sucessfully", Toast.LENGTH_LONG).show();
                    activity.databaseReference.child(uploadId).setValue(upload);


                }
                if (activity.uploadCount == activity.selectedImages.size() &&
                        activity.answerImageUri != null && activity.selectedImages.size() == 1) {
                    // With only the answer image, its URL is stored in subjectName, leaving
                    // topicName as it was.
                    activity.subjectName = activity.pendingUris.get(0).toString();

                    String uploadId = activity.databaseReference.push().getKey();
                    Upload upload = new Upload(
                            1,
                            activity.questionText.getText().toString(),
                            activity.option1Text.getText().toString(),
                            activity.option2Text.getText().toString(),
                            activity.topicName,
                            activity.subjectName,
                            uploadId
                    );
                    Toast.makeText(activity, "Data Uploaded sucessfully", Toast.LENGTH_LONG).show();
                    activity.databaseReference.child(uploadId).setValue(upload);
                }
                if (activity.uploadCount == activity.selectedImages.size() &&
                        activity.answerImageUri != null && activity.uploadCount == 2) {

                    // Both images: index 0 is always the question image's URL because that URL is
                    // inserted at the front, giving [questionUrl, answerUrl] whichever upload
                    // finished first.
                    activity.topicName = activity.pendingUris.get(0).toString();
                    activity.subjectName = activity.pendingUris.get(1).toString();

                    String uploadId = activity.databaseReference.push().getKey();
                    Upload upload = new Upload(
                            1,
                            activity.questionText.getText().toString(),
                            activity.option1Text.getText().toString(),
                            activity.option2Text.getText().toString(),
                            activity.topicName,
                            activity.subjectName,
                            uploadId
                    );
                    Toast.makeText(activity, "Data Uploaded sucessfully", Toast.LENGTH_LONG).show();
                    activity.databaseReference.child(uploadId).setValue(upload);
                }
            }
        });
    }
}
