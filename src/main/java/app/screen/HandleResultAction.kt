/*
 * Reacts to a request state on a BaseActivity by showing loading while pending and hiding it on
 * failure or success. After success it may route to /b/BActivity with the localPlayer extra and
 * close itself.
 */
package app.screen

import app.config.AppViewModel
import app.request.RequestState
import com.alibaba.android.arouter.launcher.ARouter
import to.load.tigtog.ui.BaseActivity

class HandleResultAction(owner: BaseActivity) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        val result = it as RequestState

        if (result is RequestState.Pending) {
            owner.showLoading(null, false)
        } else if (result is RequestState.Fail) {
            owner.hideLoading()
        } else if (result is RequestState.Success) {
            owner.hideLoading()
            // Only an explicit false proceeds; a null hint value keeps the screen open.
            if (AppViewModel.sharedInstance.loginHintLiveData.value == false) {
                val localPlayer = owner.intent?.getStringExtra("localPlayer") ?: ""
                ARouter.getInstance().build("/b/BActivity").withString("localPlayer", localPlayer).navigation()
                owner.finish()
            }
        }
    }
}
