package app.moreapps;

import android.widget.Toast;

import com.zendeza.pradip.operatingsystem.uploadmcq;

/**
 * Shows the failure message briefly. uploadCount and pendingUris are left unchanged here.
 */
public class McqUploadFailureListener implements b.e.b.b.k.e_2 {
    public final uploadmcq activity;

    public McqUploadFailureListener(uploadmcq activity) {
        this.activity = activity;
    }

    @Override
    public void d(Exception e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
