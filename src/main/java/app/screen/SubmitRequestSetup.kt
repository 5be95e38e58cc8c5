/*
 * Wires the submit builder. Success refreshes user info through SubmitActionHandler, and errors go
 * to SubmitErrorHandler, which shows the message and hides loading.
 */
package app.screen

import to.load.tigtog.ui.SetAccountActivity
import app.request.ResponseBuilder

/** 请求配置 */
class SubmitRequestSetup(private val fragment: SetAccountActivity) : (ResponseBuilder<*>) -> Unit {
    override fun invoke(builder: ResponseBuilder<*>) {
        builder.onSuccess = SubmitActionHandler(this.fragment)
        builder.onError = SubmitErrorHandler(this.fragment)
    }
}
