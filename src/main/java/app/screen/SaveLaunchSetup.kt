/*
 * Sets only the success handler of the login response builder, a SaveSuccessHandler2 bound to this
 * activity; no error or completion handler is set.
 */
package app.screen

import to.load.tigtog.ui.LoginActivity2
import app.request.ResponseBuilder
import to.load.tigtog.bean.MJO

/** 登录请求配置 */
class SaveLaunchSetup(private val activity: LoginActivity2) : (ResponseBuilder<MJO?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<MJO?>) {
        builder.onSuccess = SaveSuccessHandler2(this.activity)
    }
}
