/*
 * Sets the red-dot flag to true when any returned record has state 1, and never resets it to
 * false. The refresh request is marked successful even when the list is null.
 */
package app.config

import app.request.RequestState
import to.load.tigtog.bean.ContentRecord

internal class MembershipCheckCallback(private val owner: AppViewModel) : Function1<List<ContentRecord>?, Unit> {
    override fun invoke(records: List<ContentRecord>?) {
        if (records != null) {
            for (record in records) {
                if (record.state == 1) {
                    owner.redDotState.value = true
                }
            }
        }
        owner.refreshRequest = RequestState.Success()
    }
}
