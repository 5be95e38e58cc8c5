/*
 * Sets up a request builder so that a successful response shows a typed toast with the shared user
 * info's success text, then closes the feedback dialog.
 */
package app.dialog

import app.common.ToastUtil
import app.config.AppViewModel
import app.request.ResponseBuilder

/**
 * 意见反馈提交成功后提示并关闭弹窗
 */
class RequestLauncher(private val owner: FeedbackDialog) : (ResponseBuilder<Int?>) -> Unit {
    override fun invoke(

        it: ResponseBuilder<Int?>
    ) {
        it.onSuccess = { _ ->
            ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value.c_success)
            owner.dismissAllowingStateLoss()
        }
    }
}
