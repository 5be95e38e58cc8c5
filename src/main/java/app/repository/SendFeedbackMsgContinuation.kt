/*
 * Builds a JSON feedback payload from optional text, image and video URLs, then sends it with the
 * feedback type when invoked.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

import org.json.JSONArray
import org.json.JSONObject

/**
 * 发送反馈
 */
class SendFeedbackMsgContinuation(
    private val type: Int,
    private val content: String?,
    private val imageUrl: String?,
    private val videoUrl: String?,
) : suspend () -> ApiResponse<*> {
    override suspend fun invoke(): ApiResponse<*> {
        var imgJsonArray: JSONArray? = null
        var videoJsonArray: JSONArray? = null
        val jsonObject = JSONObject()
        // Null or empty content is omitted; whitespace-only content still goes in.
        if (!content.isNullOrEmpty()) {
            jsonObject.put("content", content)
        }
        // Each non-blank URL becomes a one-element array; blank ones omit the key.
        if (!imageUrl.isNullOrBlank()) {
            imgJsonArray = JSONArray()
            imgJsonArray.put(imageUrl)
            jsonObject.put("imgUrls", imgJsonArray)
        }
        if (!videoUrl.isNullOrBlank()) {
            videoJsonArray = JSONArray()
            videoJsonArray.put(videoUrl)
            jsonObject.put("videoUrls", videoJsonArray)
        }
        // With every field missing the payload is {}.
        val paramsJson: String = jsonObject.toString()
        return Repository.api.saveFeedbackReply(type, paramsJson)
    }
}
