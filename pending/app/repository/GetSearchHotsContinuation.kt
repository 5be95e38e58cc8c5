package app.repository

class GetSearchHotsContinuation {

    /**
     * Fetches the list of top searches and takes no input.
     */
    suspend operator fun invoke(): Optional<TopSearchBean, NetError> {
        return Repository.api.getTopSearchData()
    }
}
