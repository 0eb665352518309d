/*
 * Handles a finished image upload for the MCQ screen and, once every selected image has a download
 * URL, writes one question record to the database. Each upload has its own listener that holds the
 * source image Uri. On success it schedules a progress-bar reset and asks storage for the download
 * URL. When the URL arrives, the listener adds it to the activity's shared pendingUris list and
 * counts it in uploadCount. The listener whose URL brings the count to the number of selected
 * images runs the branch that matches the selection.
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
import com.zendeza.pradip.operatingsystem.uploadmcq;

public class McqUploadSuccessListener implements OnSuccessListener {
    public final uploadmcq activity;
    /**
     * Uri of the local image this listener's upload came from, compared against questionImageUri
     * to decide where its URL goes in the list.
     */
    public final Uri source;

    public McqUploadSuccessListener(uploadmcq activity, Uri source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onSuccess(Object o) {
        // The task passes its result as a plain Object, so it is cast to the upload snapshot to
        // reach the stored file's reference.
        StorageTask.SnapshotBase taskSnapshot = (UploadTask.TaskSnapshot) o;
        // After 500 ms the progress bar is set back to 0 on the thread that created this Handler.
        new Handler().postDelayed(new UploadProgressReset(McqUploadSuccessListener.this), 500);

        Toast.makeText(activity, "Uploaded Images", Toast.LENGTH_LONG).show();

        Task<Uri> uri = taskSnapshot.getStorage().getDownloadUrl();

        taskSnapshot.getStorage().getDownloadUrl();
        // The rest runs once the download URL task has completed, so the main thread never waits
        // for it.
        uri.addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri finalUri) {
                // The question image's URL goes first, whichever upload finishes first.
                activity.pendingUris.add(source.equals(activity.questionImageUri) ? 0 : activity.pendingUris.size(), finalUri);
                // uploadCount counts URLs received, not uploads started; the branches below
                // compare it with the number of selected images to detect the last one.
                activity.uploadCount++;
                Toast.makeText(activity, activity.uploadCount + "", Toast.LENGTH_LONG).show();

                // Only the question image was selected
                if (activity.uploadCount == activity.selectedImages.size() &&
                        activity.questionImageUri != null && activity.selectedImages.size() == 1) {

                    // With only the question image, its URL is stored in topicName, and
                    // subjectName keeps whatever the activity already held.
                    activity.topicName = activity.pendingUris.get(0).toString();


                    // push() creates a new unique child key; the same key is stored inside the
                    // record and used as its path, so one write creates it.
                    String uploadId = activity.databaseReference.push().getKey();
                    // The texts are read from the input fields now, when the last URL arrives, so
                    // edits made while the images upload end up in the record.
                    Upload upload = new Upload(
                            2,
                            activity.questionText.getText().toString(),
                            activity.option1Text.getText().toString(),
                            activity.option2Text.getText().toString(),
                            activity.option3Text.getText().toString(),
                            activity.option4Text.getText().toString(),
                            activity.option5Text.getText().toString(),
                            activity.option6Text.getText().toString(),
                            activity.topicName,
                            activity.subjectName,
                            uploadId
                    );
                    Toast.makeText(activity, "Data Uploaded sucessfully", Toast.LENGTH_LONG).show();
                    activity.databaseReference.child(uploadId).setValue(upload);


                }
                if (activity.uploadCount == activity.selectedImages.size() &&
                        activity.answerImageUri != null && activity.selectedImages.size() == 1) {
                    // With only the answer image, its URL is the only entry in pendingUris and
                    // goes into subjectName, while topicName keeps its previous value.
                    activity.subjectName = activity.pendingUris.get(0).toString();

                    String uploadId = activity.databaseReference.push().getKey();
                    Upload upload = new Upload(
                            2,
                            activity.questionText.getText().toString(),
                            activity.option1Text.getText().toString(),
                            activity.option2Text.getText().toString(),
                            activity.option3Text.getText().toString(),
                            activity.option4Text.getText().toString(),
                            activity.option5Text.getText().toString(),
                            activity.option6Text.getText().toString(),
                            activity.topicName,
                            activity.subjectName,
                            uploadId
                    );
                    Toast.makeText(activity, "Data Uploaded sucessfully", Toast.LENGTH_LONG).show();
                    activity.databaseReference.child(uploadId).setValue(upload);
                }
                if (activity.uploadCount == activity.selectedImages.size() &&
                        activity.answerImageUri != null && activity.uploadCount == 2) {

                    // Both images: uploadCount and selectedImages.size() are both 2, so the list
                    // holds two URLs. For example, if the answer finishes first the list is
                    // [answerUrl]; the question URL is then inserted at 0, giving [questionUrl,
                    // answerUrl].
                    activity.topicName = activity.pendingUris.get(0).toString();
                    activity.subjectName = activity.pendingUris.get(1).toString();

                    String uploadId = activity.databaseReference.push().getKey();
                    Upload upload = new Upload(
                            2,
                            activity.questionText.getText().toString(),
                            activity.option1Text.getText().toString(),
                            activity.option2Text.getText().toString(),
                            activity.option3Text.getText().toString(),
                            activity.option4Text.getText().toString(),
                            activity.option5Text.getText().toString(),
                            activity.option6Text.getText().toString(),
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
