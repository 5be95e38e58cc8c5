package com.k.p.pojo;

import androidx.annotation.Keep;

import fb.JsonName;
import stringtable.StringTable;

@Keep
public class ResCodeInfo {

    @JsonName("platform")
    public String platform = StringTable.get(129);

    @JsonName("name")
    public String name = null;

    @JsonName("code")
    public int code;

    @JsonName("description")
    public String description;

    @JsonName("preparatory")
    public String preparatory;

    /**
     * Only name and code are set here; description and preparatory stay null.
     */
    public ResCodeInfo(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
