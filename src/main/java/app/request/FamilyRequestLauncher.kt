package app.request

import androidx.lifecycle.ViewModel
import app.viewmodel.FamilyRequest
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.Job
import to.load.tigtog.bean.MME

/**
 * launchRequestInViewModel for a FamilyRequest, whose invoke returns the member list's
 * ApiResponse (from Repository.callApi) typed as Any?: the request runs in viewModelScope and
 * [action] sets the callbacks for the list.
 */
@Suppress("UNCHECKED_CAST")
fun ViewModel.launchRequestInViewModel(
    request: FamilyRequest,
    action: (ResponseBuilder<List<MME>?>) -> Unit
): Job = ViewModelLauncher.launchRequestInViewModel(this, { request() as ApiResponse<List<MME>?> }, action)
