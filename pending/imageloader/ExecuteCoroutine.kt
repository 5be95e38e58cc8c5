/*
 * Starts the request as an async job on the main dispatcher, registers that job with the target
 * view's request manager when the target is a view, and then suspends until the job finishes,
 * returning its result. The nested class gives the job its body by forwarding to g_2.c.
 */
package imageloader

import coil.request.ImageRequest
import coil.target.ViewTarget
import coil.util.requestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ExecuteCoroutine(private val imageLoader: g_2, private val request: ImageRequest) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Main.immediate runs the block at once when already on the main thread, rather than
        // posting it first.
        val job = scope.async(Dispatchers.Main.immediate, block = ExecuteJobCoroutine(imageLoader, request))

        // A view target registers the job with its view.
        val target = request.target
        if (target is ViewTarget<*>) {
            val lifecycle = target.view.requestManager
            lifecycle.getDisposable(job)
        }

        return job.await()
    }

    class ExecuteJobCoroutine(private val imageLoader: g_2, private val request: ImageRequest) : suspend (CoroutineScope) -> Any? {

        override suspend fun invoke(scope: CoroutineScope): Any? {
            return g_2.c(imageLoader, request, 1)
        }
    }
}
