package app.moreapps;

import com.zendeza.pradip.operatingsystem.Question_Zone;

/**
 * Keeps the Question_Zone activity. The initialization status it receives is ignored.
 */
public class QuestionZoneCallback implements b.e.b.b.a.w.c_2 {

    public final Question_Zone zone;

    public QuestionZoneCallback(Question_Zone activity) {
        this.zone = activity;
    }

    @Override
    public void a(b.e.b.b.a.w.b_2 initializationStatus) {
    }
}
