/*
 * A full-width bottom dialog whose layout is bound to the fragment and the shared app view model.
 * It exposes its confirm callback as a plain JVM field and recolors the navigation bar while it is
 * shown.
 */
package app.dialog

import android.view.Gravity
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.ComponentBaseBinding
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import com.b.BR
import com.b.R

class ExitDialog(
    @JvmField val onExitConfirmed: (() -> Unit)? = null
) : BaseDialogFragment<ComponentBaseBinding>(
    layoutId = R.layout.dialog_exit,
    defaultWidth = ResourceUtil.MATCH_PARENT,
    defaultHeight = ResourceUtil.WRAP_CONTENT,
    gravity = Gravity.BOTTOM
) {

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            // The color resource id is resolved to a color value first, because navigationBarColor
            // expects a color and not a resource id.
            it.navigationBarColor = com.common.R.color.colorPrimary.let(ResourceUtil::getColorRes)
        }
    }

    override fun getBindingParams(): BindingVariables? {
        return BindingVariables(BR.host, this).apply {
            // The app view model goes under the id DialogExitBinding reads it by (15).
            put(BR.appViewModel, AppViewModel.sharedInstance)
        }
    }
}
