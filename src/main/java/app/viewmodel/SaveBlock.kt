/*
 * Sends the editor's keyword, title, selected id and firstLoad flag to Repository.saveFeedback; a
 * null keyword or title is sent as an empty string.
 */
package app.viewmodel

import app.repository.Repository
import com.norvonor.net.entity.ApiResponse

suspend fun saveFeedback(viewModel: PostEditorViewModel): ApiResponse<Int?> {
    val keyword = viewModel.keyword.value ?: ""
    val title = viewModel.title.value ?: ""
    val statusId = viewModel.selectedId
    val loadingReason = viewModel.firstLoad
    return Repository.saveFeedback(
        keyword,
        title,
        statusId,
        loadingReason,
    )
}
