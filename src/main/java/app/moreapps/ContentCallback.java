/*
 * Receives the mobile ads SDK's initialization-complete callback for a Content activity; the body
 * is empty, so completion changes nothing and the held activity goes unread.
 */
package app.moreapps;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zendeza.pradip.operatingsystem.Content;

public class ContentCallback implements OnInitializationCompleteListener {

    public final Content content;

    public ContentCallback(Content activity) {
        this.content = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
