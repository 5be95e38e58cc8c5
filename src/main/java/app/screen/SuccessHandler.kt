/*
 * Handles a successful load: a null MJO does nothing. A non-null one shows a success toast, goes
 * to onUserLoggedIn with 2, triggers a user info refresh and closes the activity.
 */
package app.screen

import app.common.ToastUtil
import app.config.AppViewModel
import com.norvonor.R
import to.load.tigtog.bean.MJO
import to.load.tigtog.ui.AL

// 加载成功处理
class SuccessHandler(private val activity: AL) : (MJO?) -> Unit {
    override fun invoke(t: MJO?) {
        t?.let {
            ToastUtil.showToastResource(R.string.success)

            AppViewModel.sharedInstance.onUserLoggedIn(it, 2)

            AppViewModel.sharedInstance.refreshUserInfo(null)

            // Finishing comes last, after the shared state has been updated.
            activity.finish()
        }
    }
}
