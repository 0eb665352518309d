package app.moreapps;

import com.zendeza.pradip.operatingsystem.Content;

/**
 * Keeps the Content activity. The initialization status it receives is ignored.
 */
public class ContentCallback implements b.e.b.b.a.w.c_2 {

    public final Content content;

    public ContentCallback(Content activity) {
        this.content = activity;
    }

    @Override
    public void a(b.e.b.b.a.w.b_2 initializationStatus) {
    }
}
