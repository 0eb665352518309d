// Stand-in for an image request (obfuscated), written from its callers: w/into(view) loads the image off the main thread.
package b.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import b.c.a.q.a_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class h extends a_2 {
    private static final Map<ImageView, h> current = new WeakHashMap<>();
    private final Context context;
    private final Object source;

    h(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    public void w(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        current.put(view, this);
        if (source == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode();
            } catch (IOException | RuntimeException e) {
                bitmap = null;
            }
            Bitmap loaded = bitmap;
            main.post(() -> {
                if (loaded != null && current.get(view) == this) {
                    view.setImageBitmap(loaded);
                }
            });
        }).start();
    }

    public void into(ImageView view) {
        w(view);
    }

    private Bitmap decode() throws IOException {
        Uri uri = source instanceof Uri ? (Uri) source : Uri.parse(source.toString());
        String scheme = uri.getScheme();
        if (scheme == null) {
            return BitmapFactory.decodeFile(source.toString());
        }
        try (InputStream in = scheme.startsWith("http") ? new URL(uri.toString()).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
