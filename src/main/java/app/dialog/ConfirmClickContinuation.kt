package app.dialog

import app.repository.inviteFamilySuspend
import app.repository.Repository

/**
 * Runs inviteFamilySuspend for the email through Repository.callApi and suspends until done.
 */
suspend fun confirmClickContinuation(email: String) =
    Repository.callApi { inviteFamilySuspend(email) }
