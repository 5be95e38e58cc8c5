package app.screen

import app.repository.GetFeedbackCoroutine
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.ContentRecord

/**
 * Returns the repository result for the feedback request without typing it.
 */
suspend fun refreshCoroutine(): Any? {
    return Repository.callApi(GetFeedbackCoroutine())
}

/**
 * The feedback-history request (getFeedbacks through Repository.callApi) as a wrapper that
 * ViewModelLauncher's launch helpers take, for the history screen and its pull-to-refresh.
 */
class RefreshCoroutine : suspend () -> ApiResponse<List<ContentRecord>?> {
    override suspend fun invoke(): ApiResponse<List<ContentRecord>?> = Repository.callApi(GetFeedbackCoroutine())
}
