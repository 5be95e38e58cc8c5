/*
 * Logs whether a topic unsubscribe succeeded and passes the result to an optional callback.
 */
package app.config

import com.apkfuns.logutils.LogUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** 主题取消订阅完成回调。 */
class TopicUnsubscribeListener(
    private val topic: String,
    private val callback: ((Boolean) -> Unit)?
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        // The callback gets the same isSuccessful value that is logged. A null callback only logs.
        LogUtils.d("unsubscribe $topic Topic ${if (task.isSuccessful) "success" else "fail"}")
        callback?.invoke(task.isSuccessful)
    }
}
