/*
 * Listener for the mobile ads SDK's initialization result for a Question_Zone activity; the
 * callback is empty, so the result is ignored and the activity stays unread.
 */
package app.moreapps;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zendeza.pradip.operatingsystem.Question_Zone;

public class QuestionZoneCallback implements OnInitializationCompleteListener {

    public final Question_Zone zone;

    public QuestionZoneCallback(Question_Zone activity) {
        this.zone = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
