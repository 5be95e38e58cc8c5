package app.viewmodel

import app.repository.GetCheckInLogContinuation
import app.repository.Repository

/**
 * Loads check-in logs for the month given by the view model's monthKey.
 */
suspend fun refreshCheckInLogs(viewModel: CheckInViewModel): Any? {
    val monthKey = viewModel.monthKey
    return Repository.callApi(GetCheckInLogContinuation(monthKey))
}
