// Stand-in for the realtime database (obfuscated), written from its callers: one in-process data tree and its listeners.
package b.e.c.m;

import android.os.Handler;
import android.os.Looper;

import b.e.c.m.x.s0;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class i {
    private static final i instance = new i();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<s0> listeners = new ArrayList<>();
    private volatile Object root;
    private long lastKey;

    public static i a() {
        return instance;
    }

    public f b(String path) {
        return new f(this, path);
    }

    public void o(Runnable task) {
        main.post(task);
    }

    void listen(s0 registration) {
        listeners.add(registration);
        registration.e.onDataChange(new DataSnapshot(get(registration.f.a)));
    }

    synchronized String pushKey() {
        lastKey = Math.max(System.currentTimeMillis(), lastKey + 1);
        return Long.toString(lastKey);
    }

    synchronized void set(String path, Object value) {
        root = put(root, path.split("/"), 0, value);
        main.post(() -> {
            for (s0 r : listeners) {
                if (path.equals(r.f.a) || path.startsWith(r.f.a + "/")) {
                    r.e.onDataChange(new DataSnapshot(get(r.f.a)));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] keys, int at, Object value) {
        if (at == keys.length) {
            return value;
        }
        Map<String, Object> m = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        m.put(keys[at], put(m.get(keys[at]), keys, at + 1, value));
        return m;
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }
}
