/*
 * Converts a Deferred into a ListenableFuture by registering DeferredCancelHandler for its
 * completion; the returned string only labels the future in its toString output.
 */
package app.async

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

object DeferredFutures {
    fun asListenableFuture(deferred: Deferred<*>): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture { completer ->
            @Suppress("UNCHECKED_CAST")
            val source = deferred as Deferred<Any?>
            source.invokeOnCompletion(DeferredCancelHandler(completer, source))
            "Deferred.asListenableFuture"
        }
}
