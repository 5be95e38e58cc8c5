/*
 * Stand-in that decodes nothing. It takes the place of the minified decrypt helper
 * androidx.datastore.preferences.protobuf.k1_2 that stringtable.StringTable calls once per entry of
 * its encoded table. a(...) ignores both arguments and always returns "", so every
 * StringTable.getString(id) gives an empty string. No entry is decoded here or anywhere else.
 */
package androidx.datastore.preferences.protobuf;

public final class k1_2 {

    private k1_2() {
    }

    /** Returns "" whatever it is given; the encoded value and the key are not read. */
    public static String a(String encoded, String key) {
        return "";
    }
}
