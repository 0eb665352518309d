// Stand-in for AppCompat helpers reached as m.j, written from their callers: ads start-up, a null check and font loading.
package a.b.k;

import android.content.Context;
import android.graphics.Typeface;

import b.e.b.b.a.w.c_2;

import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

public class m {
    public static class j {
        public static void F0(Context context, c_2 listener) {
            MobileAds.initialize(context, listener);
        }

        public static void s(Object object, String message) {
            Objects.requireNonNull(object, message);
        }

        public static Typeface k0(Context context, int id) {
            return context.getResources().getFont(id);
        }
    }
}
