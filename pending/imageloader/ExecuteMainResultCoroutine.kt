/*
 * Builds an interceptor chain at index 0 from imageLoader.k, the request and the size, then runs
 * it by proceeding with that same request; the final flag records whether a bitmap was supplied.
 */
package imageloader

import android.graphics.Bitmap
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.coroutines.CoroutineScope

class ExecuteMainResultCoroutine(
    private val request: ImageRequest,
    private val imageLoader: g_2,
    private val size: Size,
    private val listener: b_2,
    private val bitmap: Bitmap?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val executor = RealInterceptorChain(request, imageLoader.k, 0, request, size, listener, bitmap != null)
        return executor.proceed(request)
    }
}
