/*
 * Generic Gson envelope for a response that holds a state string, a ResCodeInfo code and a payload
 * of type T.
 */
package app.model2;

import com.k.p.pojo.ResCodeInfo;

import com.google.gson.annotations.SerializedName;
import stringtable.StringTable;

public final class ParsedSource<T> {
    @SerializedName("state")
    public String state;

    @SerializedName("code")
    public ResCodeInfo code;

    @SerializedName("data")
    public T data;

    @Override
    public String toString() {
        // Returns one fixed table entry, so the printed text never shows state, code or data.
        return StringTable.getString(70);
    }
}
