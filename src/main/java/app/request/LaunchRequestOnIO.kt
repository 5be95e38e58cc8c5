package app.request

import androidx.lifecycle.ViewModel
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.Job

/**
 * ViewModelLauncher.launchRequestOnIO called on the view model itself: the request runs on
 * Dispatchers.IO in viewModelScope, the callbacks set in [action] on the caller's scope.
 */
fun <T> ViewModel.launchRequestOnIO(
    requestBlock: suspend () -> ApiResponse<T>,
    action: ResponseBuilder<T>.() -> Unit
): Job = ViewModelLauncher.launchRequestOnIO(this, requestBlock, action)
