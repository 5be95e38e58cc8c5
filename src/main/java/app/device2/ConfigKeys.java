/*
 * Holds one key string read from the shared string table when the class loads.
 */
package app.device2;

import stringtable.StringTable;

final public class ConfigKeys {
    public final static String KEY = StringTable.getString(108);
}
