/*
 * Builds the JSON body for a feedback report and sends it, together with content and title,
 * through Repository.api.saveFeedback. Optional fields are added only when they carry a value.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import org.json.JSONArray
import org.json.JSONObject

class SaveFeedbackCall(
    private val videoId: Int?,
    private val seasonsIndex: Int?,
    private val episodesIndex: Int?,
    private val content: String,
    private val title: String?,
    private val contentType: String?,
    private val feedbackData: String?,
    private val isImage: Boolean
) : suspend () -> ApiResponse<Int?> {
    /**
     * The body's "content" key holds contentType, not content. For example, videoId 12,
     * seasonsIndex 0, episodesIndex null and blank feedbackData give a body with only "content"
     * and "videoId": 12.
     */
    override suspend fun invoke(): ApiResponse<Int?> {
        val jsonBody = JSONObject().apply {
            put("content", contentType)
            if (feedbackData != null && feedbackData.isNotBlank()) {
                // The single attachment is sent as a one-element array, under imgUrls when isImage
                // is true and under videoUrls otherwise.
                val key = if (isImage) "imgUrls" else "videoUrls"
                val arr = JSONArray()
                arr.put(feedbackData)
                put(key, arr)
            }
            if (videoId != null && videoId > 0) put("videoId", videoId)
            if (seasonsIndex != null && seasonsIndex > 0) put("seasonsIndex", seasonsIndex)
            if (episodesIndex != null && episodesIndex > 0) put("episodesIndex", episodesIndex)
        }.toString()
        return Repository.api.saveFeedback( content, jsonBody, title)
    }
}
