/*
 * Completion handler that copies a Deferred's outcome into a future completer: a
 * CancellationException cancels the future, any other cause fails it, and a null cause passes on
 * the result.
 */
package app.async

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Deferred

class DeferredCancelHandler(
    val resolver: CallbackToFutureAdapter.Completer<Any?>,
    val deferred: Deferred<Any?>
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(value: Throwable?) {
        val completer = resolver
        val promise = deferred
        value?.run {
            when (value) {
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(value)
            }
        } ?: run {
            // A null cause means the deferred finished normally, so getCompleted returns its value
            // here instead of throwing.
            completer.set(promise.getCompleted())
        }
    }
}
