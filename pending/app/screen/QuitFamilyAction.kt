package app.screen

import app.common.ToastUtil
import app.config.AppViewModel
import app.request.launchRequestOnIO
import app.viewmodel.FamilyViewModel
import app.viewmodel.QuitFamilyLaunchBlock
import app.viewmodel.QuitFamilyRequest
import to.load.tigtog.ui.ManageFamilyActivity

class QuitFamilyAction(
    private val fragment: ManageFamilyActivity
) : Function0<Unit> {

    override fun invoke() {

        val viewModel = fragment.getViewModel<FamilyViewModel>()
        val mme = viewModel.selectedMember.value
        // Without a selected member no request is sent; only the failure toast appears.
        if(mme == null) {
            val appconfig = AppViewModel.sharedInstance
            val c_fail =appconfig.userInfoState.value.c_fail
            ToastUtil.showTypedToast(0,c_fail)

        } else {
            viewModel.launchRequestOnIO(
                QuitFamilyRequest(mme.id, null),
                QuitFamilyLaunchBlock(FinishActivityAction(fragment), viewModel)
            )
        }
        // Runs in both branches, so the activity's dialog closes whether or not the request was
        // sent.
        fragment.dialog?.dismissAllowingStateLoss()
    }
}
