package app.request

import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * launchRequest on this scope with the request itself run on Dispatchers.IO: [onStart] and
 * [onComplete] run before and after it, the callbacks set in [responseBlock] on this scope.
 */
@Suppress("UNCHECKED_CAST")
fun <T> CoroutineScope.launchRequestOnIO(
    requestBlock: suspend () -> ApiResponse<T>,
    onStart: (() -> Unit)?,
    onComplete: (() -> Unit)?,
    responseBlock: ResponseBuilder<T>.() -> Unit
): Job = launchRequest(
    { withContext(Dispatchers.IO) { requestBlock() } as ApiResponse<Any> },
    onStart, onComplete, responseBlock as ResponseBuilder<Any>.() -> Unit
)
