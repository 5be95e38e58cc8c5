package app.repository

import to.load.tigtog.bean.UserAccount

/**
 * @param email String
 * @param code String
 * @param secure String
 * */
suspend fun checkEmailContinuation(
    email: String,
    code: String,
    secure: String
): AAResult<UserAccount> {
    // Forwards email, code and secure to checkEmail in this order.
    return Repository.api.checkEmail(email, code, secure)
}
