// Stand-in for the database's process-wide registration table (obfuscated), written from its caller contentlist.
package b.e.c.m.x;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class w0 {
    public static final w0 b = new w0();
    public final Map<j, List<j>> a = new HashMap<>();
}
