package request

import app.base.LoadingView
import app.request.ResponseBuilder
import app.request.ViewModelLauncher
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.Job

/**
 * ViewModelLauncher.launchRequestOnIO called on a screen itself: the request runs on
 * Dispatchers.IO in the screen's lifecycleScope, the callbacks set in [action] on the main thread.
 */
fun <T> LoadingView.launchRequestOnIO(
    requestBlock: suspend () -> ApiResponse<T>,
    action: ResponseBuilder<T>.() -> Unit
): Job = ViewModelLauncher.launchRequestOnIO(this, requestBlock, action)
