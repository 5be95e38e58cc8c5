/*
 * Runs when quitting is confirmed on the family management screen: it launches a SetOwnerRequest
 * with the selected member's id, handing FinishActivityAction to the loading launcher, or toasts
 * the failure text when no member is selected.
 */
package app.screen

import app.common.ToastUtil
import app.config.AppViewModel
import app.request.launchRequestOnIO
import app.viewmodel.FamilyViewModel
import app.viewmodel.LoadingRequestLauncher
import app.viewmodel.SetOwnerRequest
import to.load.tigtog.ui.ManageFamilyActivity

class QuitFamilyAction(
    private val fragment: ManageFamilyActivity
) : Function0<Unit> {

    override fun invoke() {

        val viewModel = fragment.viewModel
        val mme = viewModel.selectedMember.value
        if(mme == null) {
            val appconfig = AppViewModel.sharedInstance
            val c_fail =appconfig.userInfoState.value.c_fail
            ToastUtil.showTypedToast(0,c_fail)

        } else {
            viewModel.launchRequestOnIO(
                SetOwnerRequest(mme.id),
                LoadingRequestLauncher(FinishActivityAction(fragment), viewModel)
            )
        }
        // The join dialog is dismissed in both branches, before any request completes.
        fragment.joinDialog?.dismissAllowingStateLoss()
    }
}
