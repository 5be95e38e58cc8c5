package app.repository

class GetFeedbackCoroutine {


    /**
     * Holds no state; each invoke fetches the whole feedback list.
     */
    suspend operator fun invoke(): Response<RResponse<FeedbacksResBean>> {
        return Repository.api.getFeedbacks()
    }
}
