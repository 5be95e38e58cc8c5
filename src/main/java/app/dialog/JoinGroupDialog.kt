/*
 * Shows a confirmation dialog whose secondary text is a template from the shared user info, filled
 * with a formatted expiry date. When more than one family is counted, the count minus one is also
 * inserted.
 */
package app.dialog

import android.os.Bundle
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.dialog2.BaseDialogFragment
import app.base.BindingVariables
import app.databinding.ButtonBarBinding
import com.b.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JoinGroupDialog(
    private val familyCount: Int = 0,
    private val expireTime: Long = 0,
    val onConfirm: (() -> Unit)? = null,
) : BaseDialogFragment<ButtonBarBinding>(R.layout.dialog_family_quit) {
    // data binding variables for the layout, rebuilt on each access
    override fun getBindingParams(): BindingVariables =
        BindingVariables(16, this).apply {
            put(15, AppViewModel.sharedInstance)
        }

    override fun onInitView(savedInstanceState: Bundle?) {
        // An expireTime of 0 gives an empty date string, and any other value is formatted with the
        // device locale, like "Mar 05, 2024".
        binding?.apply {
            (expireTime.takeIf { it != 0L }?.let { expiredTime ->
                SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(expiredTime))
            } ?: "").let { createTime ->
                secondaryText.text = if (familyCount > 1) {
                    // familyCount 3 passes 2 with the date, while a count of 0 or 1 takes the
                    // branch below with only the date.
                    DateTextFormatter.format2(
                        AppViewModel.sharedInstance.userInfoState.value.family_dialog_quit_content,
                        (familyCount - 1),
                        createTime,
                    )
                } else {
                    DateTextFormatter.format2(
                        AppViewModel.sharedInstance.userInfoState.value.family_dialog_quit_content_no_times,
                        createTime,
                    )
                }
            }
        }
    }
}
