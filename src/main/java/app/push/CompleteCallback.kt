package app.push

import android.content.Intent
import app.config.TopicSubscriber
import app.function.Function1
import com.apkfuns.logutils.LogUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessagingService

/**
 * With type 0, target must be a FirebaseMessagingService and callback an Intent. Any other type needs a
 * topic String and an optional Function1, and mismatched types throw ClassCastException.
 */
class CompleteCallback<T>(val type:Int, val target: Any, val callback: Any?): OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when(type){
            0->{
                val handler = target as FirebaseMessagingService
                callback as Intent
                handler.handleIntent(callback)
            }
            else->{
                val topic = target as String
                @Suppress("UNCHECKED_CAST") val callback = callback as ((Boolean) -> Unit)?
                val topicSubscriber = TopicSubscriber
                // The result is logged, and the callback, if present, gets whether the task
                // succeeded.
                val result = if(task.isSuccessful) "success" else "fail"
                LogUtils.d("subscribe $topic Topic $result", *arrayOf<Any>())
                callback?.invoke(task.isSuccessful)
            }

        }

    }
}
