package app.ext

import androidx.lifecycle.ViewModel
import app.request.ResponseBuilder
import app.request.ViewModelLauncher
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.Job

/** A save request (the feedback form's submit) in the view model's scope, with the callbacks [action] sets. */
@Suppress("UNCHECKED_CAST")
fun <T> ViewModel.launchSave(block: suspend () -> ApiResponse<*>, action: (ResponseBuilder<T>) -> Unit): Job =
    ViewModelLauncher.launchRequestInViewModel(this, block as suspend () -> ApiResponse<T>, action)
