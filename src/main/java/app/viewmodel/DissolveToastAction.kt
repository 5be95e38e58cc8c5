package app.viewmodel

import app.common.ToastUtil
import app.config.AppViewModel

/**
 * Error callback for dissolving a family. Code 65 shows local text instead of the server message.
 */
object DissolveToastAction : Function3<Int?, Throwable?, String?, Unit> {
    override fun invoke(code: Int?, e: Throwable?, msg: String?) {
        // Code 65: the family can't be dissolved before it expires
        val msgToShow = if (code == 65) AppViewModel.sharedInstance.userInfoState.value.family_toast_can_not_dissolve_not_expire
        else msg
        ToastUtil.showTypedToast(1, msgToShow)
    }
}
