/*
 * Configures an MMO ResponseBuilder so that a successful result is stored through the shared
 * SetCurrentMmoAction instance.
 */
package app.viewmodel

import app.request.ResponseBuilder
import to.load.tigtog.bean.MMO

class LaunchRequestInitializer : (ResponseBuilder<MMO?>) -> Unit {
    override fun invoke(m: ResponseBuilder<MMO?>) {
        m.onSuccess = SetCurrentMmoAction.instance
    }

    companion object {
        val instance = LaunchRequestInitializer()
    }
}
