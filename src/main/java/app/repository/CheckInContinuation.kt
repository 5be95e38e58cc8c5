package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * @param memin String
 * @param momo Int
 * */
suspend fun checkInContinuation(memin: String, momo: Int): ApiResponse<Any?> {
    // The data is nullable, so callers handle null as well as failure.
    return Repository.api.signLog(memin, momo)
}
