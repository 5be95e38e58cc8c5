package app.repository

import app.util.Optional

class GetSearchPreviewContinuation(private val keyword: String) {
    /**
     * The keyword is passed as is, so an empty string is still sent.
     */
    suspend operator fun invoke(): Optional<SearchPreviewBean, NetError> {
        return Repository.api.searchMovies(keyword)
    }
}
