// Stand-in for a storage reference (obfuscated), written from its callers: f(name) child, m(uri) upload, h() download-Uri task.
package b.e.c.x;

import android.net.Uri;

import java.io.File;

public class i {
    final File file;

    i(File file) {
        this.file = file;
    }

    public i f(String name) {
        return new i(new File(file, name));
    }

    public a0 m(Uri uri) {
        return new a0(this, uri);
    }

    public b.e.b.b.k.i<Uri> h() {
        b.e.b.b.k.i<Uri> task = new b.e.b.b.k.i<>();
        task.complete(Uri.fromFile(file));
        return task;
    }
}
