package app.moreapps;

import android.widget.Toast;

import com.zendeza.pradip.operatingsystem.uploadtopics;

/**
 * Shows the failure's message in a short toast over the uploadtopics activity.
 */
public class ToastErrorListener implements b.e.b.b.k.e_2 {

    public final uploadtopics activity;

    public ToastErrorListener(uploadtopics activity) {
        this.activity = activity;
    }

    @Override
    public void d(Exception e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
