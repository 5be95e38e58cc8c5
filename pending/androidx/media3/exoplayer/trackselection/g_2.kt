/*
 * Acts as a bundle creator delegating to DefaultTrackSelector.SelectionOverride.a and as a
 * Function2 that turns a MediaItem into a bundle including its local configuration. Its companion
 * holds stateless helpers for hashing, string concatenation and one-entry collections.
 */
package androidx.media3.exoplayer.trackselection

import android.os.Bundle
import androidx.media3.common.Bundleable
import androidx.media3.common.MediaItem
import antlr.CppCodeGenerator
import com.google.android.gms.internal.ads.zzez
import org.json.JSONObject
import app.util.Function2

class g_2 : Bundleable.Creator<Bundleable>, Function2 {

    override fun fromBundle_2(bundle: Bundle?): Bundleable {
        return DefaultTrackSelector.SelectionOverride.a(bundle)
    }

    override fun apply(t1: Any): Any {
        return (t1 as MediaItem).toBundleIncludeLocalConfiguration()
    }

    companion object {
        @JvmStatic
        fun a(i: Int, i2: Int, i3: Int): Int {
            // Integer.hashCode(i) is i itself, so the result is (i + i2) * i3, e.g. a(1, 2, 3) =
            // 9; overflow wraps silently.
            return (Integer.hashCode(i) + i2) * i3
        }

        /** 以容量[i]构建只含[x]的字符串，[y]不参与结果 */
        @JvmStatic
        fun b(i: Int, x: String?, y: String?): String {
                return StringBuilder(i).let{
                    it.append(x)
                }.toString()
        }

        @JvmStatic
        fun c(i: String, i2: String?, i3: String?, i4: String?, i5: String?): String {
            // The builder starts with i's text, so this joins all five strings; null arguments
            // become the text null.
            return StringBuilder(i).apply {
                append(i2)
                append(i3)
                append(i4)
                append(i5)
            }.toString()
        }

        @JvmStatic
        fun d(a: String?, b: String?): HashMap<String?, String?> {
            return HashMap<String?, String?>().apply {
                put(a,b)
            }
        }

        @JvmStatic
        fun e(field: String?,field2:Int): JSONObject {
            return JSONObject().apply {
                // Android's JSONObject rejects a null name with JSONException.
                put(field,field2)
            }
        }

        @JvmStatic
        fun f(b: String,i:Int, tag: String?) {
            zzez.zzf(tag, StringBuilder(b).apply {
                append(i)
            }.toString())
        }

        @JvmStatic
        fun g(stringBuffer: StringBuffer, multi: String?, prefix: String?, sumo: CppCodeGenerator) {
            // The whole buffer, including any earlier content, is printed, not just the two
            // appended strings.
            stringBuffer.apply {
                append(multi)
                append(prefix)
            }.also {
                sumo.println(it.toString())
            }
        }
    }
}
