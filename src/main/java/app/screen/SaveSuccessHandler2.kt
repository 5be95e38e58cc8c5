/*
 * For a non-null account, it toasts success and passes the account to the shared AppViewModel with
 * the value 3. It then refreshes user info without a callback and finishes the login screen with
 * RESULT_OK.
 */
package app.screen

import android.app.Activity
import com.norvonor.R
import to.load.tigtog.bean.MJO
import to.load.tigtog.ui.LoginActivity2
import app.common.ToastUtil
import app.config.AppViewModel

/** 登录成功处理 */
class SaveSuccessHandler2(private val activity: LoginActivity2) : (MJO?) -> Unit {
    override fun invoke(account: MJO?) {
        // A null account does nothing, so the screen stays open.
        account?.let {
            ToastUtil.showString(R.string.success)
            AppViewModel.sharedInstance.onUserLoggedIn(it, 3)
            AppViewModel.sharedInstance.refreshUserInfo(null)
            this.activity.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
