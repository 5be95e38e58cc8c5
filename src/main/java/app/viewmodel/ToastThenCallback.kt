/*
 * Shows the localized success text as a type-0 toast, then runs the optional callback; the result
 * itself is ignored.
 */
package app.viewmodel

import app.common.ToastUtil
import app.config.AppViewModel

internal class ToastThenCallback(private val callback: (() -> Unit)?) : (Any?)  -> Unit {

    override fun invoke(result: Any?) {
        ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value!!.c_success)
        callback?.invoke()
    }
}
