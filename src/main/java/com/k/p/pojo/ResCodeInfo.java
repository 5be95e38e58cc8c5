/*
 * An error record passed to Callback.onError and serialized by Gson. The platform comes from the
 * string table and the name and code from the constructor, while the description and preparatory
 * fields are set by callers.
 */
package com.k.p.pojo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import stringtable.StringTable;

@Keep
public class ResCodeInfo {

    @SerializedName("platform")
    public String platform = StringTable.getString(129);

    @SerializedName("name")
    public String name = null;

    @SerializedName("code")
    public int code;

    @SerializedName("description")
    public String description;

    @SerializedName("preparatory")
    public String preparatory;

    public ResCodeInfo(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
