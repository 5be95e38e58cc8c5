package app.viewmodel

import app.config.AppConfig
import app.request.ResponseBuilder
import to.load.tigtog.bean.CheckInDay

/**
 * Handles the month's check-in logs: each day of the view model's list takes the type of the log
 * with the same date (days without a log keep theirs), and the merged list is stored in
 * AppConfig.checkInLogs and days. checkedIn, which loadData sets to true when it starts, goes
 * back to false once the request completes, whatever its outcome.
 */
internal class LoadFavoritesLambda(private val viewModel: CheckInViewModel) :
    (ResponseBuilder<List<CheckInDay>?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<List<CheckInDay>?>) {
        builder.onSuccess = { logs ->
            val byDate = logs.orEmpty().associateBy { it.date }
            val merged = viewModel.days.value.orEmpty().map { day ->
                byDate[day.date]?.let { day.copy(type = it.type) } ?: day
            }
            AppConfig.checkInLogs = merged
            viewModel.days.value = merged
        }
        builder.onComplete = { viewModel.checkedIn.value = false }
    }
}
