// Stand-in for an upload task (obfuscated), written from its callers: copies off the main thread; h_2 is the state.
package b.e.c.x;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import b.e.b.b.k.e_2;
import b.e.b.b.k.f;

import com.google.firebase.provider.FirebaseInitProvider;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class a0 {
    public int h_2 = 0x4;
    private final List<e_2> failureListeners = new ArrayList<>();
    private final List<f> successListeners = new ArrayList<>();

    a0(i reference, Uri uri) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = FirebaseInitProvider.context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                reference.file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(reference.file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                main.post(() -> {
                    h_2 = 0x80;
                    for (f listener : successListeners) {
                        listener.a(new g0.b_2(reference));
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    h_2 = 0x40;
                    for (e_2 listener : failureListeners) {
                        listener.d(e);
                    }
                });
            }
        }).start();
    }

    public void t(e_2 listener) {
        failureListeners.add(listener);
    }

    public void u(f listener) {
        successListeners.add(listener);
    }

    public static class b_2 {
        private final i reference;

        b_2(i reference) {
            this.reference = reference;
        }

        public i b() {
            return reference;
        }
    }
}
