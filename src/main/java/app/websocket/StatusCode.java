/*
 * Holds a name and an integer code and formats both through a StringTable pattern in toString,
 * caching the text after the first call.
 */
package app.websocket;

import stringtable.StringTable;

public final class StatusCode {
    public final String name;
    public final int code;
    public transient String cachedString;

    public StatusCode(String str, int i) {
        this.name = str;
        this.code = i;
    }

    @Override
    public final String toString() {
        if (cachedString == null) {
            cachedString = String.format(StringTable.getString(110),
                    new Object[]{this.name, code});
        }
        return cachedString;
    }
}
