package app.viewmodel

import app.repository.Repository
import app.repository.SaveFeedbackCall
import com.norvonor.net.entity.ApiResponse

/**
 * Sends the feedback form of [viewModel] (email, text, the uploaded attachment) through
 * saveFeedback; the video ids come from the screen's extras, [params] goes out as "params".
 */
class FeedbackSubmitTask(
    private val viewModel: FeedbackViewModel,
    private val videoId: Int?,
    private val seasonsIndex: Int?,
    private val episodesIndex: Int?,
    private val params: String?
) : suspend () -> ApiResponse<Int?> {
    override suspend fun invoke(): ApiResponse<Int?> = Repository.callApi(
        SaveFeedbackCall(
            videoId, seasonsIndex, episodesIndex, viewModel.nickname.value ?: "", params,
            viewModel.signature.value, viewModel.uploadedUrl, viewModel.editable
        )
    )
}
