package app.repository

suspend fun genresContinuation(gv: Boolean): AAResult<List<MovieGenres>> {
    // gv is sent as 1 when true and 0 otherwise.
    return Repository.api.getGenres(if (gv) 1 else 0)
}
