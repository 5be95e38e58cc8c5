package app.repository

suspend fun feedbackMsgContinuation(msgId: Int): AAResult<List<FeedbackMsg>> {
    // Returns the replies for msgId exactly as the API gives them.
    return Repository.api.getFeedbackReplies(msgId)
}
