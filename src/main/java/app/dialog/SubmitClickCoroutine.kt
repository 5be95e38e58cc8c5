/*
 * Builds the feedback submission from FeedbackDialog state and the current user's email, then
 * sends it through Repository.submitFeedback.
 */
package app.dialog

import app.config.AppViewModel
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import com.google.gson.JsonObject

internal class SubmitClickCoroutine(
    private val dialog: FeedbackDialog,
) : suspend () -> ApiResponse<Int?> {
    override suspend fun invoke() =
        Repository.submitFeedback(
            AppViewModel.sharedInstance.userBeanState.value?.email,
            if (dialog.loadingState.value == true) "${dialog.content}: ${dialog.errorMessage.value}" else dialog.content,
            feedbackType = dialog.feedbackType,
            maxCount = dialog.maxCount,
            limit = dialog.limit,
            extra = JsonObject().apply {
                // When loadingState is true, both the message and this type get ": " plus
                // errorMessage appended, e.g. "Want subtitle: needs French".
                addProperty(
                    "type",
                    if (dialog.loadingState.value == true) "${dialog.contact}: ${dialog.errorMessage.value}" else dialog.contact,
                )
            }.toString(),
        )
}
