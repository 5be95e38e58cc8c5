package app.repository

import com.norvonor.net.entity.ApiResponse

suspend fun feedbackMsgContinuation(msgId: Int): ApiResponse<List<FeedbackMsg>> {
    // Returns the replies for msgId exactly as the API gives them.
    return Repository.api.getFeedbackReplies(msgId)
}
