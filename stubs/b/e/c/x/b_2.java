// Stand-in for the file storage (obfuscated), written from its callers: c(path) is a reference into a folder under the app's files dir.
package b.e.c.x;

import com.google.firebase.provider.FirebaseInitProvider;

import java.io.File;

public class b_2 {
    public static b_2 a() {
        return new b_2();
    }

    public i c(String path) {
        return new i(new File(FirebaseInitProvider.context.getFilesDir(), "storage/" + path));
    }
}
