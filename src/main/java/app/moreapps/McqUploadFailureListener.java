/*
 * Failure callback for an MCQ image upload: it shows the exception's message to the user as a
 * short toast on the uploading activity.
 */
package app.moreapps;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.zendeza.pradip.operatingsystem.uploadmcq;

public class McqUploadFailureListener implements OnFailureListener {
    public final uploadmcq activity;

    public McqUploadFailureListener(uploadmcq activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
