/*
 * Stand-in for androidx.appcompat.app.z_2, an R8-outlined helper (no public API) that
 * stringtable.StringTable calls to put four id/value pairs into its raw map at a time. b(...) puts
 * the pairs exactly as given (the encoded values stay encoded); it decodes nothing.
 */
package androidx.appcompat.app;

import java.util.HashMap;

public final class z_2 {

    private z_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(int id1, HashMap map, String value1, int id2, String value2, int id3,
                         String value3, int id4, String value4) {
        map.put(id1, value1);
        map.put(id2, value2);
        map.put(id3, value3);
        map.put(id4, value4);
    }
}
