/*
 * Stand-in for androidx.appcompat.widget.k_2, an R8-merged helper class (no public API) that the
 * source-fetch code calls. Only b(int) is kept here: it turns a result code into the ResCodeInfo
 * that is reported to the fetch callback (2 = HTTP status or execution failure, 4 = network error,
 * 5 = interrupted, 6 = IllegalMonitorStateException). The code is kept; name and description stay
 * null. (Its c(long) was String.valueOf(long); those callers call String.valueOf directly.)
 * Needs com.k.p.pojo.ResCodeInfo (and through it stringtable.StringTable) in the same build.
 */
package androidx.appcompat.widget;

import com.k.p.pojo.ResCodeInfo;

public final class k_2 {

    private k_2() {
    }

    /** A new ResCodeInfo with the given code. */
    public static ResCodeInfo b(int code) {
        return new ResCodeInfo(null, code);
    }
}
