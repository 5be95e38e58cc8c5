/*
 * Configures a request so that a successful MJI result goes to UserInfoUpdateHandler. No error
 * handler is set here.
 */
package app.viewmodel

import app.request.ResponseBuilder
import to.load.tigtog.bean.MJI

class UserInfoLoadLauncher(private val viewModel: SearchViewModel2) : Function1<ResponseBuilder<MJI?>, Unit> {
    override fun invoke(p1: ResponseBuilder<MJI?>) {
        p1.onSuccess = UserInfoUpdateHandler(viewModel)
    }
}
