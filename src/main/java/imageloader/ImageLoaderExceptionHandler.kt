/*
 * Acts as a coroutine context element under the CoroutineExceptionHandler key, so a context
 * holding it sends uncaught root-coroutine failures to its empty handleException.
 */
package imageloader

import coil.ImageLoader
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ImageLoaderExceptionHandler(
    private val imageLoader: ImageLoader
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    // Uncaught coroutine failures are not reported.
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
    }
}
