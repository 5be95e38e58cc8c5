/*
 * Gson-mapped video source whose playUrl JSON object is read straight into an insertion-ordered
 * map and handed out unchanged through the VSource interface, together with the platform string
 * and subject array.
 */
package app.model2;

import com.k.p.pojo.SubjectInfo;
import com.k.p.pojo.VSource;

import com.google.gson.annotations.SerializedName;
import stringtable.StringTable;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class MapVideoSource implements VSource {
    @SerializedName("platform")
    public String platform;

    @SerializedName("playUrl")
    public LinkedHashMap<String, String> playUrls;

    @SerializedName("subjects")
    public SubjectInfo[] subjects;

    @Override
    public String platform() {
        return platform;
    }

    @Override
    public LinkedHashMap<String, String> source() {
        // Returns the deserialized map itself, so a caller that edits it changes this object.
        return playUrls;
    }

    @Override
    public SubjectInfo[] subject() {
        return subjects;
    }

    @Override
    public String toString() {
        // The text is built from string table entries 111 to 114 around the map and the subjects
        // array; platform is not included.
        return StringTable.getString(111) + playUrls + StringTable.getString(112) + StringTable.getString(113) + Arrays.toString(subjects) + StringTable.getString(114);
    }
}
