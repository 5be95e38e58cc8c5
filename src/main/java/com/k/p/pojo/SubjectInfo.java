/*
 * A label and url pair returned by VSource.subject.
 */
package com.k.p.pojo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import stringtable.StringTable;

@Keep
public class SubjectInfo {
    @SerializedName("label")
    public String label;
    @SerializedName("url")
    public String url;

    @Override
    public String toString() {
        // Ignores both fields and returns the same table string for every instance.
        return StringTable.getString(70);
    }
}
