package app.dialog

import android.os.Bundle
import android.view.Gravity
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.DialogBaseBinding2
import app.dialog2.BaseDialogFragment
import com.b.BR
import com.b.R

/**
 * Centred confirmation dialog that back or outside taps cannot close.
 */
class PraiseDialog(
	@JvmField val onPraise: (() -> Unit)? = null,
) : BaseDialogFragment<DialogBaseBinding2>(
	R.layout.dialog_praise,
	-1,
	gravity = Gravity.CENTER,
) {

	override fun getBindingParams(): BindingVariables {
		// 41: the id DialogPraiseBinding reads its listener under.
		return BindingVariables(41, this)
			.put(BR.app, AppViewModel.sharedInstance)
	}

	override fun onInitView(savedInstanceState: Bundle?) {
		// Set here, once the view is set up (BaseDialogFragment takes no cancelable argument).
		isCancelable = false
	}
}
