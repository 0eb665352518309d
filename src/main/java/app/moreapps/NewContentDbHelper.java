/*
 * Copies the newcont.db asset into the app's database directory, then serves reads and bookmark
 * updates on its secondtable table. Calls go in this order: checkDatabase makes sure the file
 * exists, openDatabase sets the shared database field, and the queries read that field.
 * updateBookmark swaps the field for a writable handle, and close releases it together with the
 * helper's own handle. Raising the constructor's version number makes onUpgrade copy the asset
 * over the stored file again.
 */
package app.moreapps;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NewContentDbHelper extends SQLiteOpenHelper {
    public static String secondTable = "secondtable";
    public final Context context;
    public SQLiteDatabase database;

    public String dbPath = null;


        /**
         * The file counts as present only if it exists, is not a directory and SQLite can open it
         * read-only; a failed open is swallowed and treated as a missing file.
         */
        public void checkDatabase() throws IOException { //checks database exist or not
        boolean dbExist = false;
        SQLiteDatabase sqldb = null;
        try {
            String databasePath = dbPath + "newcont.db";
            File dbfile = new File(databasePath);
            if (dbfile.exists() && !dbfile.isDirectory()) {
                sqldb = SQLiteDatabase.openDatabase(databasePath, null,
                        SQLiteDatabase.OPEN_READONLY);
            }
        } catch (SQLiteException e) {

        }
        if (sqldb != null) {
            sqldb.close();
            dbExist = true;

        } else {
            dbExist = false;
        }
        if (dbExist) {
            Log.e("database exist", "database exist will show");
        } else {
            // Opening through the helper makes it create the database file and its directory, so
            // the copy below has a folder to write into; close then releases that handle before
            // the file is overwritten.
            this.getReadableDatabase();
            try {
                this.close();
                Log.e("coop database", "copy of database will show");

                copyDatabase();
            } catch (IOException e) {
                throw new Error("Error copying database in create database");
            }
        }
    }
    public NewContentDbHelper(Context context) {
        super(context, "newcont.db", null, 25);
        this.context = context;
        // Both branches end in a slash, so dbPath plus newcont.db forms the full path, for example
        // .../databases/newcont.db.
        if (Build.VERSION.SDK_INT <= 18)
            dbPath = context.getApplicationInfo().dataDir
                    + "/databases/";
        else
            dbPath = context.getDatabasePath(getDatabaseName()).getParent() + "/";
        Log.e("Path 1", dbPath);
    }
    public final void copyDatabase() throws IOException {
        InputStream myInput = context.getAssets().open("newcont.db");
        String outputFileName = dbPath + "newcont.db";
        OutputStream myOutput = new FileOutputStream(outputFileName);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
        // just read, at most 1024.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls this when the stored version is below 25; the asset copy replaces
        // the whole file, and a copy failure is only printed.
        if (newVersion > oldVersion)
            try {
                copyDatabase();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    @Override
    public synchronized void close() {
        if (database != null)
            database.close();
        super.close();
    }

    public void openDatabase() throws IOException {
        String myPath = dbPath + "newcont.db";
        database = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READONLY);
    }

    // its used to read bookmark from database
    public Cursor queryBookmarked() {
        // LIKE with no wildcard matches a bookmark equal to 8, ignoring ASCII case.
        final String[] SELECTION_ARGS = {"8"};
        return database.query("secondtable", null, "bookmark LIKE ?", SELECTION_ARGS, null, null, null);
    }

    public Cursor queryAll() {
        return database.query("secondtable", null, null, null, null, null, null);
    }

    public void updateBookmark(String bookmarkId, String bookmarkType) {
        // Replaces the read-only handle from openDatabase, closed here, with a writable one, which
        // later queries then use.
        if (database != null && database.isReadOnly())
            database.close();
        database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("bookmark", bookmarkType);

        database.update("secondtable", contentValues, "_id = ?", new String[]{bookmarkId});
        Log.w("bitsupdate", "One Row Inserted...");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.disableWriteAheadLogging();
    }
}
