/*
 * Sets up a request builder so a successful MJO response is handled by SuccessHandler for the
 * activity.
 */
package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.bean.MJO
import to.load.tigtog.ui.AL

class LoadingRequestInitializer(private val activity: AL) : (ResponseBuilder<MJO?>) -> Unit {

    override fun invoke(t: ResponseBuilder<MJO?>) {
        // 成功回调
        t.onSuccess = SuccessHandler(activity)
    }
}
