package app.screen

import app.viewmodel.FamilyRequest
import app.viewmodel.FamilyCallback
import app.request.ViewModelLauncher
import to.load.tigtog.ui.ManageFamilyActivity

/** 发起家庭请求并刷新 */
class CreateGroupAction(private val host: ManageFamilyActivity) : () -> Unit {
    override fun invoke() {
        host.viewModel.apply {
            // loading is set true before the request is launched. loadFamilyParams() follows the launch
            // call.
            loading.value = true
            ViewModelLauncher.launchRequest(this, FamilyRequest(), FamilyCallback(this))
            loadFamilyParams()
        }
    }
}
