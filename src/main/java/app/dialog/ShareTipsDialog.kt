/*
 * A share-tips dialog with a 0.7 dim and 36 dp side margins. The fragment is bound as helper, so
 * the layout can reach onShareTipsClose, and the shared AppViewModel is bound as app.
 */
package app.dialog

import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.DialogBaseBinding2
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import com.b.BR
import com.b.R

class ShareTipsDialog(
	@JvmField val onShareTipsClose: (() -> Unit)? = null,
) : BaseDialogFragment<DialogBaseBinding2>(
	R.layout.dialog_share_tips,
	-1,
	dimAmount = 0.7f,
	horizontalMargin = ResourceUtil.dpToPx(36)
) {
	override fun getBindingParams(): BindingVariables {
		return BindingVariables(BR.helper, this)
			.put(BR.app, AppViewModel.sharedInstance)
	}
}
