/*
 * On success with a non-null MJO, shows a success toast, logs the user in through the shared
 * AppViewModel, refreshes user info, then finishes the registration activity with RESULT_OK.
 */
package app.screen

import android.app.Activity
import to.load.tigtog.bean.MJO
import app.config.AppViewModel
import app.request.ResponseBuilder
import app.common.ToastUtil
import com.norvonor.R
import to.load.tigtog.ui.RegisterActivity

class SaveRequestLambda(owner: RegisterActivity) : (ResponseBuilder<MJO>) -> Unit {
    private val owner = owner
    override fun invoke(m0: ResponseBuilder<MJO>) {
        // A null result skips every step, leaving the activity open.
        m0.onSuccess = { mjo: MJO? ->
            mjo?.also {
                ToastUtil.showToastResource(R.string.success)
                AppViewModel.sharedInstance.apply {
                    onUserLoggedIn(it, 1)
                    refreshUserInfo(null)
                }
                owner.setResult(Activity.RESULT_OK)
                owner.finish()
            }
        }
    }


}
