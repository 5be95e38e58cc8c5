/*
 * Fetches the search preview for the given keywords through the repository and returns the untyped
 * result.
 */
package app.viewmodel

import app.repository.GetSearchPreviewContinuation
import app.repository.Repository

class PreviewLoader(private val keywords: String) {
    suspend fun load(): Any? {
        // Keywords are passed through unchanged.
        return Repository.callApi(GetSearchPreviewContinuation(keywords))
    }
}
