/*
 * Error callback that shows the message as a typed toast and clears the feedback avatar URI.
 */
package app.viewmodel

import app.common.ToastUtil.showTypedToast

class ErrorHandler2(private val viewModel: FeedbackViewModel) : (Int?, Throwable?, String?) -> Unit {
    override fun invoke(p1: Int?, it: Throwable?, msg: String?) {
        showTypedToast(0, msg)
        viewModel.avatarUri.postValue(null)
    }
}
