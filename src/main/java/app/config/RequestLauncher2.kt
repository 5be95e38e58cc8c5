/*
 * Configures a response builder so that success goes to a settings callback and errors to an error
 * callback, both bound to the same view model.
 */
package app.config

import app.request.ResponseBuilder
import to.load.tigtog.bean.MJI

class RequestLauncher2(private val service: AppViewModel) : (ResponseBuilder<MJI?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<MJI?>) {
        builder.onSuccess = SettingsCallback(service)
        builder.onError = ErrorCallback(service)
    }
}
