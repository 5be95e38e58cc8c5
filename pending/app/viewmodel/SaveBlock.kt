package app.viewmodel

import app.repository.Repository

/**
 * Submits feedback. A null keyword or title is sent as an empty string.
 */
suspend fun saveFeedback(viewModel: PostEditorViewModel): Any? {
    val keyword = viewModel.keyword.value ?: ""
    val title = viewModel.title.value ?: ""
    val statusId = viewModel.selectedId
    val loadingReason = viewModel.firstLoad
    return Repository.submitFeedback(
        keyword,
        title,
        statusId,
        loadingReason,
    )
}
