package app.dialog

import app.common.showTypedToast
import app.config.AppViewModel
import app.request.ResponseBuilder

/**
 * Response handlers for the request made from CreateGroupDialog.
 */
class RequestConfigurer(private val owner: CreateGroupDialog) : Function1<ResponseBuilder, Unit> {
    override fun invoke(response: ResponseBuilder) {
        // The owner's onDismiss callback runs before the success toast and before the dialog
        // closes.
        response.onSuccess = {
            owner.onDismiss?.invoke()
            showTypedToast(0, content = AppViewModel.sharedInstance.userInfoState.value.c_success)
            owner.dismissAllowingStateLoss()
        }
        // Code 61 sets the owner's loading flag instead of showing a toast. Code 66 shows the
        // expired message, and any other code shows the server tips, which may be null.
        response.onError = { code: Int?, error: Throwable?, tips: String? ->
            when (code) {
                61 -> {
                    owner.loading.value = true
                }
                66 -> {
                    showTypedToast(0, content = AppViewModel.sharedInstance.userInfoState.value.family_toast_add_expired)
                }
                else -> {
                    showTypedToast(0, content = tips)
                }
            }
        }
    }

}
