/*
 * A bottom dialog showing one content text, built from a format string in the current user info
 * state. The string is filled with a formatted date and, when more than one try remains, with a
 * count. The layout receives the fragment and the shared app view model.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import app.base.BindingVariables
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.databinding.ButtonCardBindingBase
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import com.b.BR
import com.b.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InviteDialog(
    private val remainingTimes: Int = 0,
    private val timestamp: Long = 0L,
    val onDissolved: (() -> Unit)? = null
) : BaseDialogFragment<ButtonCardBindingBase>(
    layoutId = R.layout.dialog_family_dissolve,
    defaultWidth = -1,
    defaultHeight = ResourceUtil.WRAP_CONTENT,
    gravity = Gravity.BOTTOM
) {
    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.host, this).apply {
            put(BR.app, AppViewModel.sharedInstance)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding?.run {
            // A zero timestamp, which is the default, leaves the date empty. Any other value is
            // read as epoch milliseconds and formatted in the device locale.
            val dateStr = if (timestamp == 0L) ""
            else "${SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(timestamp))}"

            // With remainingTimes 3, the template with a count receives 2, one less than stored.
            // At 1 or less, including the default 0, the template without a count is used and only
            // the date is passed.
            val contentStr = if (remainingTimes > 1) {
                DateTextFormatter.format2(
                    format = AppViewModel.sharedInstance.userInfoState.value.family_dialog_dissolve_content,
                    remainingTimes - 1, dateStr
                )
            } else {
                DateTextFormatter.format2(
                    format = AppViewModel.sharedInstance.userInfoState.value.family_dialog_dissolve_content_no_times,
                    dateStr
                )
            }

            contentText.text = contentStr
        }
    }
}
