package app.model2;

import com.k.p.pojo.ResCodeInfo;

import json.JsonField;
import stringtable.StringTable;

/**
 * Response envelope: state, result code and a payload whose type the caller picks.
 */
public final class ParsedSource<T> {
    @JsonField("state")
    public String state;

    @JsonField("code")
    public ResCodeInfo code;

    @JsonField("data")
    public T data;

    @Override
    public String toString() {
        return StringTable.get(70);
    }
}
