/*
 * Fetches the check-in log for the view model's current monthKey through Repository.callApi and
 * returns the response of check-in days.
 */
package app.viewmodel

import app.repository.GetCheckInLogContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.CheckInDay

suspend fun refreshCheckInLogs(viewModel: CheckInViewModel): ApiResponse<List<CheckInDay>?> {
    val monthKey = viewModel.monthKey
    return Repository.callApi(GetCheckInLogContinuation(monthKey))
}
