/*
 * Builds a ConfirmDialog whose texts come from the shared user info state and shows it in the
 * family activity. Confirming runs DismissAfterRequestAction, which checks for a selected member
 * before starting the dissolve request.
 */
package app.screen

import app.config.AppViewModel
import to.load.tigtog.ui.ManageFamilyActivity

/** 删除家庭确认 */
class InviteAction(private val host: ManageFamilyActivity) : () -> Unit {
    override fun invoke() {
        ConfirmDialog(
            title = AppViewModel.sharedInstance.userInfoState.value.family_dialog_final_confirm_title,
            content = AppViewModel.sharedInstance.userInfoState.value.family_dialog_final_confirm_dissolve_content,
            confirmText = AppViewModel.sharedInstance.userInfoState.value.c_confirm,
            cancelText = AppViewModel.sharedInstance.userInfoState.value.c_cancel,
            onConfirm = DismissAfterRequestAction(host = this.host)
        ).showInActivity(this.host)
    }
}
