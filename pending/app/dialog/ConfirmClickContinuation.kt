package app.dialog

import app.repository.InviteFamilySuspend
import app.repository.Repository

/**
 * Runs InviteFamilySuspend for the email through Repository.callApi and suspends until done.
 */
suspend fun confirmClickContinuation(email: String) =
    Repository.callApi { InviteFamilySuspend(email) }
