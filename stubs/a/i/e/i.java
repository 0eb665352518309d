// Stand-in for NotificationCompat.Builder under its obfuscated name, written from its callers: e title, d text, c auto-cancel, n colour, f content intent, u icon and delete intent; a() builds.
package a.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class i {
    public int n;
    public PendingIntent f;
    public final Notification u = new Notification();
    private final Notification.Builder builder;

    public i(Context context, String channelId) {
        builder = new Notification.Builder(context);
    }

    public void e(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void d(CharSequence text) {
        builder.setContentText(text);
    }

    public void c(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    public Notification a() {
        return builder.setSmallIcon(u.icon).setColor(n).setContentIntent(f).setDeleteIntent(u.deleteIntent).build();
    }
}
