/*
 * Suspend function object that sends the stored email and code to the login endpoint of
 * Repository.api.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJO

class EmailLoginCall(
    private val email: String,
    private val code: String
) : suspend () -> ApiResponse<MJO?> {
    override suspend fun invoke(): ApiResponse<MJO?> = Repository.api.emailLogin(email, code)
}
