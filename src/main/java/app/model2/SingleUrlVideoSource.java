/*
 * Gson-mapped video source whose playUrl JSON field is a single string. source() wraps that string
 * in a one-entry map, so it satisfies the same VSource map contract as the map-based source.
 */
package app.model2;

import com.k.p.pojo.SubjectInfo;
import com.k.p.pojo.VSource;

import com.google.gson.annotations.SerializedName;
import stringtable.StringTable;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class SingleUrlVideoSource implements VSource {
    @SerializedName("platform")
    public String platform;

    @SerializedName("playUrl")
    public String playUrl;

    @SerializedName("subjects")
    public SubjectInfo[] subjects;

    @Override
    public String platform() {
        return platform;
    }

    @Override
    public LinkedHashMap<String, String> source() {
        // A new map is built on every call, so edits to the result never reach playUrl. A null
        // playUrl still gives one entry, with a null value.
        LinkedHashMap<String, String> keys = new LinkedHashMap<>();
        // The single key is string table entry 128.
        keys.put(StringTable.getString(128), playUrl);
        return keys;
    }

    @Override
    public SubjectInfo[] subject() {
        return subjects;
    }

    @Override
    public String toString() {
        // Same layout as the map-based source's text, with the single url in place of the map.
        return StringTable.getString(111) + playUrl + StringTable.getString(112) + StringTable.getString(113) + Arrays.toString(subjects) + StringTable.getString(114);
    }
}
