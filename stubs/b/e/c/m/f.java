// Stand-in for a database reference (obfuscated), written from its callers: c() push, b() key, a(key) child, d(bean) set.
package b.e.c.m;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class f {
    public final i a;
    public final String b_4;
    public final Object c = null;

    f(i database, String path) {
        a = database;
        b_4 = path;
    }

    public f c() {
        return a(a.pushKey());
    }

    public f a(String key) {
        return new f(a, b_4 + "/" + key);
    }

    public String b() {
        return b_4.substring(b_4.lastIndexOf('/') + 1);
    }

    public void d(Object bean) {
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
        a.set(b_4, fields);
    }
}
