/*
 * Result callback that ignores the boolean value, shows a success toast and finishes the email
 * activity.
 */
package app.screen

import app.common.ToastUtil
import to.load.tigtog.ui.SetEmailActivity

internal class FinishOnBooleanResult(
    private val activity: SetEmailActivity,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        ToastUtil.showToastResource(resId = com.norvonor.R.string.success)
        activity.finish()
    }

}
