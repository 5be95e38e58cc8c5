/*
 * Reacts to a Boolean result by showing the success toast, hiding the loading state and finishing
 * the account activity, in that order.
 */
package app.screen

import com.norvonor.R
import app.common.ToastUtil
import to.load.tigtog.ui.SetAccountActivity

class SaveSuccessHandler(private val activity: SetAccountActivity) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        ToastUtil.showToastResource(R.string.success)
        activity.hideLoading()
        activity.finish()
    }
}
