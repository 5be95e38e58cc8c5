/*
 * Sets a response builder's success handler so that each fragment of the owning activity runs
 * doOnResume(false) inside its own lifecycle scope.
 */
package app.screen

import app.request.ResponseBuilder
import app.ui.ext.launchInLifecycle
import to.load.tigtog.ui.VideoReminderActivity

class LaunchWithLoadingLambda(owner: VideoReminderActivity) : (ResponseBuilder<String>) -> Unit {
    private val owner = owner
    override fun invoke(m0: ResponseBuilder<String>) {
        m0.onSuccess = {
            for (page in owner.fragments) {
                page.launchInLifecycle { page.doOnResume(false) }
            }
        }
    }


}
