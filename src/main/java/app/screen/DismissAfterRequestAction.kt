/*
 * Handles the final confirm. With no selected member it shows the failure toast. Otherwise it
 * launches DissolveFamilyCoroutine with a LoadingRequestLambda that wraps FinishActivityAction.
 */
package app.screen

import app.common.ToastUtil
import app.request.ViewModelLauncher
import app.config.AppViewModel
import app.viewmodel.DissolveFamilyCoroutine
import app.viewmodel.LoadingRequestLambda
import to.load.tigtog.ui.ManageFamilyActivity

/** ConfirmDialog final onConfirm */
class DismissAfterRequestAction(private val host: ManageFamilyActivity) : () -> Unit {
    override fun invoke() {
        if (host.viewModel.selectedMember.value == null) ToastUtil.showToast(0, AppViewModel.sharedInstance.userInfoState.value.c_fail)
        else ViewModelLauncher.launchRequestWithSetup(host.viewModel, DissolveFamilyCoroutine(), LoadingRequestLambda(FinishActivityAction(host)))
        // The invite dialog is dismissed in both branches, and allowing state loss keeps the
        // dismiss from failing after state is saved.
        host.inviteDialog?.dismissAllowingStateLoss()
    }
}
