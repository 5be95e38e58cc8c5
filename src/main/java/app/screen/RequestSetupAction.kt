/*
 * Wires the feedback history request: success hands the records to ListUpdateHandler, and
 * completion runs ResetFlagAction, both for this activity.
 */
package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.bean.ContentRecord
import to.load.tigtog.ui.FeedbackHistoryActivity

class RequestSetupAction(owner: FeedbackHistoryActivity) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        it as ResponseBuilder<List<ContentRecord>?>
        it.onSuccess = ListUpdateHandler(owner)
        it.onComplete = ResetFlagAction(owner)
    }
}
