/*
 * Sets the success and error callbacks on the response of a CreateGroupDialog request. On success
 * it runs the owner's onDismiss callback, shows a success toast and closes the dialog. On error,
 * code 61 sets the owner's loading flag, code 66 shows the expired toast, and every other code
 * shows the server's tips.
 */
package app.dialog

import app.common.ToastUtil
import app.config.AppViewModel
import app.request.ResponseBuilder

class RequestConfigurer(private val owner: CreateGroupDialog) : Function1<ResponseBuilder<Any?>, Unit> {
    override fun invoke(response: ResponseBuilder<Any?>) {
        response.onSuccess = {
            owner.onDismiss?.invoke()
            ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value.c_success)
            owner.dismissAllowingStateLoss()
        }
        // A null code falls through to the else branch, which shows whatever tips came with the
        // error.
        response.onError = { code: Int?, error: Throwable?, tips: String? ->
            when (code) {
                61 -> {
                    owner.loading.value = true
                }
                66 -> {
                    ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value.family_toast_add_expired)
                }
                else -> {
                    ToastUtil.showTypedToast(0, tips)
                }
            }
        }
    }

}
