/*
 * Configures a ResponseBuilder for UpdatePasswordActivity by setting its onSuccess handler.
 * Nothing runs until the builder calls it, and any earlier onSuccess is replaced.
 */
package app.screen

import app.common.ToastUtil
import app.request.ResponseBuilder
import to.load.tigtog.ui.UpdatePasswordActivity

internal class LaunchRequestFinishOnSuccess(
    private val activity: UpdatePasswordActivity
) : (ResponseBuilder<Any?>) -> Unit {

    override fun invoke(builder: ResponseBuilder<Any?>) {
        builder.onSuccess = {
            // 成功后提示并关闭当前页面
            ToastUtil.showTypedToast(0, "Success")
            activity.finish()
        }
    }

}
