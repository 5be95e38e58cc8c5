/*
 * Error callback for CategoryViewModel's tab load: toasts the message and, only when no tabs are
 * held (null or empty list), moves the page state to 2.
 */
package app.viewmodel

import app.common.ToastUtil
import app.ui.ext.postIfChanged

internal class LoadErrorHandler2(private val viewModel: CategoryViewModel) : (Int, Throwable?, String?) -> Unit {
    override fun invoke(code: Int, throwable: Throwable?, message: String?) {
        ToastUtil.showToast(message)
        val items = viewModel.listLiveData.value
        if (items == null || items.isEmpty()) {
            viewModel.pageLiveData.postIfChanged(2)
        }
    }
}
