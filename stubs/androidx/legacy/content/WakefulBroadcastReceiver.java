// Stand-in for WakefulBroadcastReceiver, written from its callers: starts a service under a partial wake lock that completeWakefulIntent releases.
package androidx.legacy.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {
    private static final String ID = "wakeful.id";
    private static final Map<Integer, PowerManager.WakeLock> LOCKS = new ConcurrentHashMap<>();
    private static int next;

    public static void startWakefulService(Context context, Intent intent) {
        int id = ++next;
        intent.putExtra(ID, id);
        PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "operatingsystem:wakeful");
        // Held with no timeout until completeWakefulIntent, while the library's lock lapses after
        // a minute.
        lock.acquire();
        LOCKS.put(id, lock);
        context.startService(intent);
    }

    public static void completeWakefulIntent(Intent intent) {
        PowerManager.WakeLock lock = LOCKS.remove(intent.getIntExtra(ID, 0));
        if (lock != null) {
            lock.release();
        }
    }
}
