package app.screen

import to.load.tigtog.bean.ContentRecord
import to.load.tigtog.ui.FeedbackHistoryActivity

/** The answered feedback list becomes the A history's rows. */
class ListUpdateHandler(private val owner: FeedbackHistoryActivity) : (List<ContentRecord>?) -> Unit {
    override fun invoke(records: List<ContentRecord>?) {
        owner.historyItems.value = records
    }
}

/** The history request has ended: the pull-to-refresh spinner stops. */
class ResetFlagAction(private val owner: FeedbackHistoryActivity) : () -> Unit {
    override fun invoke() {
        owner.loading.value = false
    }
}
