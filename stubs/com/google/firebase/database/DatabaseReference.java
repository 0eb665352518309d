// Stand-in for a database reference, written from its callers: push(), getKey(), child(key), setValue(bean).
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {
    public final Repo repo;
    public final String path;
    public final Object params = null;

    DatabaseReference(Repo repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    /**
     * Keys here are decimal millisecond counts from Repo.pushKey, unlike Firebase's 20-character
     * push IDs; both sort in creation order.
     */
    public DatabaseReference push() {
        return child(repo.pushKey());
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(repo, path + "/" + key);
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public void setValue(Object bean) {
        Map<String, Object> fields = new HashMap<>();
        try {
            for (Field field : bean.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    fields.put(field.getName(), field.get(bean));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        repo.set(path, fields);
    }
}
