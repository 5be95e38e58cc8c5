package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJO

/**
 * @param email String
 * @param code String
 * @param secure String
 * */
suspend fun checkEmailContinuation(
    email: String,
    code: String,
    secure: String
): ApiResponse<MJO> {
    // Forwards email, code and secure to checkEmail in this order.
    return Repository.api.checkEmail(email, code, secure)
}
