/*
 * Dialog using the purchase error layout with a horizontal margin of 36 dp converted to pixels. It
 * binds itself as variable 16 and the shared AppViewModel as variable 15.
 */
package app.screen

import com.common.R
import app.base.BindingVariables
import app.dialog2.BaseDialogFragment
import app.databinding.ViewBindingBase
import app.ui.ext.ResourceUtil
import app.config.AppViewModel

/** 支付失败dialog */
class PurchaseErrorDialog : BaseDialogFragment<ViewBindingBase>(R.layout.dialog_purchase_error, horizontalMargin = ResourceUtil.dpToPx(36)) {
    override fun getBindingParams(): BindingVariables? = BindingVariables(16, this).apply { put(15, AppViewModel.sharedInstance) }
}
