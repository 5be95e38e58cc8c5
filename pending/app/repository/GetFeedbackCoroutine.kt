package app.repository

import com.norvonor.net.entity.ApiResponse

class GetFeedbackCoroutine {


    /**
     * Holds no state; each invoke fetches the whole feedback list.
     */
    suspend operator fun invoke(): ApiResponse<FeedbacksResBean> {
        return Repository.api.getFeedbacks()
    }
}
