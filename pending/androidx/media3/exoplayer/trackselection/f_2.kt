/*
 * Acts as a completion listener for a messaging token task and as a bundle creator that delegates
 * to DefaultTrackSelector.Parameters.a; its companion holds static helpers for ZIP
 * compression-method codes, range checks and string building. A successful token goes to Singular,
 * then TopicSubscriber.pushToken, then topic subscription; a failed task is only logged.
 */
package androidx.media3.exoplayer.trackselection

import android.os.Bundle
import androidx.appcompat.widget.n0_2
import androidx.datastore.preferences.protobuf.u_2
import androidx.media3.common.Bundleable
import antlr.Grammar
import com.apkfuns.logutils.LogUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.singular.sdk.Singular
import app.config.TopicSubscriber
import app.ui.ext.LiveDataExtKt
import net.lingala.zip4j.exception.ZipException

class f_2 : Bundleable.Creator<Bundleable>, OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            // Throws ClassCastException if the task result is not a String.
            val token = task.result as String
            Singular.setFCMDeviceToken(token)
            LiveDataExtKt.update(TopicSubscriber.pushToken, token)
            TopicSubscriber.subscribeTopics()
            LogUtils.d(n0_2.c("FirebaseMessaging token ", task.result))
        } else {
            LogUtils.w("FirebaseMessaging token failed \n${task.exception}")
        }
    }

    override fun fromBundle_2(bundle: Bundle?): Bundleable {
        return DefaultTrackSelector.Parameters.a(bundle)
    }

    companion object {
        /** 按ZIP方法码查找对应的压缩方式序号 */
        @JvmStatic
        @Throws(ZipException::class)
        fun a(z: Int): Int {
            // Returns the first index from u_2.c(3) whose b code equals z, so z = 8 gives 2 when 2
            // is yielded; no match throws ZipException.
            for (i in u_2.c(3)) {
                if (b(i) == z) {
                    return i
                }
            }
            throw ZipException("Unknown compression method")
        }

        /** 压缩方式序号对应的ZIP方法码 */
        @JvmStatic
        fun b(z: Int): Int {
            // Maps 1, 2, 3 to the ZIP method codes 0 (stored), 8 (deflated) and 99 (AES marker);
            // any other input throws.
            return when (z) {
                1 -> 0
                2 -> 8
                3 -> 99
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun c(method: Int): Int {
            // Returns 1 through 4 unchanged, so it only serves as a range check that throws
            // outside that range.
            return when (method) {
                1 -> 1
                2 -> return 2
                3 -> return 3
                4 -> return 4
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun d(stringBuilder: StringBuilder, str: String?, c: Char): String {
            stringBuilder.append(str)
            stringBuilder.append(c)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun e(field: Int) {
            if (field == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun f(grammar: Grammar, stringBuffer: StringBuffer, str: String?) {
            stringBuffer.append(grammar.getClassName())
            stringBuffer.append(str)
        }
    }
}
