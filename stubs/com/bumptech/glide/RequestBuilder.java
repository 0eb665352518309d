// Stand-in for an image request, written from its callers: into(view) loads the image off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestBuilder extends BaseRequestOptions {
    private static final Map<ImageView, RequestBuilder> current = new WeakHashMap<>();
    private final Context context;
    private final Object source;

    RequestBuilder(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    public void into(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        current.put(view, this);
        if (source == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // One new thread per request with no memory or disk cache, unlike Glide's pooled executors
        // and caches.
        new Thread(() -> {
            Bitmap bitmap;
            try {
                // Decodes at full size with no downsampling.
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
