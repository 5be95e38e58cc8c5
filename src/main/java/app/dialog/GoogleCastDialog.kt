/*
 * Shows the cast-control dialog in one of two layouts. In landscape it fills the screen, is
 * anchored to the right edge, slides in from the right and hides the system bars. In portrait it
 * is a full-width sheet at the bottom that wraps its content. The dialog itself is bound to the
 * layout as the click handler, so the layout's buttons call back into it. The optional onClose and
 * onDisconnect callbacks are kept for callers to invoke.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import app.dialog2.BaseDialogFragment
import app.base.BindingVariables
import com.b.BR
import com.b.R
import app.config.AppViewModel

class GoogleCastDialog(
    val isLandscape: Boolean = false,
    val title: String? = null,
    @JvmField val onClose: (() -> Boolean)? = null,
    @JvmField val onDisconnect: (() -> Unit)? = null
) :
    BaseDialogFragment<ViewDataBinding>(
                                        layoutId = if (isLandscape) R.layout.dialog_google_cast_landscape else R.layout.dialog_google_cast,
                                        defaultWidth = MATCH_PARENT,
                                        defaultHeight = if (isLandscape) MATCH_PARENT else WRAP_CONTENT,
                                        gravity = if (isLandscape) Gravity.END else Gravity.BOTTOM) {


    /**
     * This runs after super so that the dialog's window exists. System bars are hidden only in
     * landscape, so the full-screen side panel covers the status and navigation bars.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isLandscape) {
            val dialog = dialog
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    WindowInsetsControllerCompat(window, window.decorView).let {
                        it.hide(WindowInsetsCompat.Type.systemBars())
                    }
                }
            }
        }
    }

    /**
     * The slide direction matches the gravity chosen in the constructor: from the right for the
     * END-anchored landscape panel, and from the bottom for the portrait sheet.
     */
    override fun getWindowAnimations(): Int {
        return if (isLandscape) {
            com.norvonor.R.style.RightDialogAnimation
        } else {
            com.norvonor.R.style.BottomDialogAnimation
        }
    }

    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.click, this).apply {
            // A null title is bound as an empty string, so the layout's message variable never
            // gets null.
            put(BR.message, title ?: "")
            put(BR.ad, AppViewModel.sharedInstance)
        }
    }
}
