// Stand-in for the realtime database's data tree, written from its callers: one in-process tree and its listeners.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Repo {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ValueEventRegistration> listeners = new ArrayList<>();
    private volatile Object root;
    private long lastKey;

    public void scheduleNow(Runnable task) {
        main.post(task);
    }

    public void listen(ValueEventRegistration registration) {
        listeners.add(registration);
        registration.eventListener.onDataChange(new DataSnapshot(get(registration.spec.path)));
    }

    public synchronized String pushKey() {
        lastKey = Math.max(System.currentTimeMillis(), lastKey + 1);
        return Long.toString(lastKey);
    }

    public synchronized void set(String path, Object value) {
        root = put(root, path.split("/"), 0, value);
        main.post(() -> {
            for (ValueEventRegistration r : listeners) {
                // Only listeners at or above the written path fire, so one listening below it gets
                // no event, unlike Firebase, which also notifies listeners under a written node
                // whose value changed.
                if (path.equals(r.spec.path) || path.startsWith(r.spec.path + "/")) {
                    r.eventListener.onDataChange(new DataSnapshot(get(r.spec.path)));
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
