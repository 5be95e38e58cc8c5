package com.k.p.pojo;

import androidx.annotation.Keep;

import fb.JsonName;
import stringtable.StringTable;

@Keep
public class SubjectInfo {
    @JsonName("label")
    public String label;
    @JsonName("url")
    public String url;

    /**
     * Returns the same fixed table string for every instance, whatever label and url hold.
     */
    @Override
    public String toString() {
        return StringTable.get(70);
    }
}
