// Stand-in for NotificationCompat, written from its callers: its Builder's setContentTitle, setContentText, setAutoCancel, mColor, mContentIntent and mNotification (icon, delete intent); build() builds.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static class Builder {
        public int mColor;
        public PendingIntent mContentIntent;
        public final Notification mNotification = new Notification();
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            // Ignores channelId, which NotificationCompat sets as the channel from Android 8.0 on.
            builder = new Notification.Builder(context);
        }

        public void setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
        }

        public void setContentText(CharSequence text) {
            builder.setContentText(text);
        }

        public void setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
        }

        public Notification build() {
            return builder.setSmallIcon(mNotification.icon).setColor(mColor).setContentIntent(mContentIntent)
                    .setDeleteIntent(mNotification.deleteIntent).build();
        }
    }
}
