package app.repository

import app.util.Optional

class SendEmailContinuation(
    private val email: String,
    private val subject: String,
    private val body: String,
) {
    /**
     * Email, subject and body are passed through unchanged in one request.
     */
    suspend operator fun invoke(): Optional<Unit, NetError> {
        return Repository.api.sendEmail(email, subject, body)
    }
}
