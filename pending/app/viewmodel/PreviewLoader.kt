package app.viewmodel

import app.repository.GetSearchPreviewContinuation
import app.repository.Repository

class PreviewLoader(private val keywords: String?) {
    suspend fun load(): Any? {
        // Keywords may be null and are passed through unchanged.
        return Repository.callApi(GetSearchPreviewContinuation(keywords))
    }
}
