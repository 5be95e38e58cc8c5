/*
 * A full-width, non-cancelable dialog with 36dp side margins, bound to the app-wide AppViewModel.
 * The onDismiss callback is only stored here, so code that holds the dialog, such as
 * LoadingRequestLambda, calls it before dismissing.
 */
package app.dialog

import android.os.Bundle
import android.view.ViewGroup
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.ConfirmDialogBaseBinding
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import com.b.R

class TransformVipDialog(val onDismiss: (() -> Unit)? = null) :
    BaseDialogFragment<ConfirmDialogBaseBinding>(
        R.layout.dialog_transform_vip,
        ViewGroup.LayoutParams.MATCH_PARENT,
        horizontalMargin = ResourceUtil.dpToPx(36),
    ) {
    
    // data-binding variable ids
    override fun getBindingParams(): BindingVariables {
        return BindingVariables(16, this).apply {
            put(15, AppViewModel.sharedInstance)
        }
    }
    
    
    override fun onInitView(savedInstanceState: Bundle?) {
        isCancelable = false
    }
    
    
}
