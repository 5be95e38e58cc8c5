package app.repository

/**
 * @param memin String
 * @param momo Int
 * */
suspend fun checkInContinuation(memin: String, momo: Int): AAResult<ActiveSignedResult>? {
    // The result is nullable, so callers handle null as well as failure.
    return Repository.api.signLog(memin, momo)
}
