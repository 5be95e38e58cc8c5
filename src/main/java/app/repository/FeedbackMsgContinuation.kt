/*
 * Fetches the reply records for one feedback message id through the shared API.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.FeedRecord

suspend fun feedbackMsgContinuation(msgId: Int): ApiResponse<List<FeedRecord>?> {
    return Repository.api.getFeedbackReplies(msgId)
}
