/*
 * Sends an email with the given subject and body on invoke; a null address is passed through
 * unchanged.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

class SendEmailContinuation(
    private val email: String?,
    private val subject: String,
    private val body: String,
) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> {
        return Repository.api.sendEmail(email, subject, body)
    }
}
