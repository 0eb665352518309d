// Stand-in for the database value listener (obfuscated), written from its callers.
package b.e.c.m;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface t {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
