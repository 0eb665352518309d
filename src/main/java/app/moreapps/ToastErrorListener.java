/*
 * When a Play services task fails, shows the exception's message as a short toast on the held
 * uploadtopics activity; the error is not logged or rethrown.
 */
package app.moreapps;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.zendeza.pradip.operatingsystem.uploadtopics;

public class ToastErrorListener implements OnFailureListener {

    public final uploadtopics activity;

    public ToastErrorListener(uploadtopics activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
