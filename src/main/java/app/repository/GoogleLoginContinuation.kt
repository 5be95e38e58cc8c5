/*
 * Calls the third-party login endpoint with email, token and the fixed "google" provider.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJO

suspend fun googleLoginContinuation(
    email: String,
    firebaseToken: String
): ApiResponse<MJO?> {
    return Repository.api.thirdLogin(email, firebaseToken, "google")
}
