package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * @param email String
 * @param code String
 * @param secure String
 * */
suspend fun checkEmailContinuation(
    email: String,
    code: String,
    secure: String
): ApiResponse<Any?> {
    // Forwards email, code and secure to checkEmail in this order.
    return Repository.api.checkEmail(email, code, secure)
}
