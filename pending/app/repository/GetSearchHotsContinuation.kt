package app.repository

import app.util.Optional

class GetSearchHotsContinuation {

    /**
     * Fetches the list of top searches and takes no input.
     */
    suspend operator fun invoke(): Optional<TopSearchBean, NetError> {
        return Repository.api.getTopSearchData()
    }
}
