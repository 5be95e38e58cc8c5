/*
 * Wires a content-record request: success goes to ListUpdateAction and completion to
 * ResetLoadingAction, both bound to the login activity.
 */
package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.bean.ContentRecord
import to.load.tigtog.ui.LoginActivity3

class LaunchRequestSetupLambda(owner: LoginActivity3) : (ResponseBuilder<List<ContentRecord>?>) -> Unit {
    private val owner = owner
    override fun invoke(m0: ResponseBuilder<List<ContentRecord>?>) {
        m0.onSuccess = ListUpdateAction(owner)
        m0.onComplete = ResetLoadingAction(owner)
    }


}
