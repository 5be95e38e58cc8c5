/*
 * Non-cancellable notice dialog whose title, content and button labels come from a string map;
 * Launcher decides from the map whether to show it, and dismissing clears the shared extra info
 * value.
 */
package app.screen

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.base.BindingVariables
import app.config.AppViewModel
import app.dialog2.BaseDialogFragment
import app.ui.ConfirmDialogBinding
import app.ui.ext.FragmentDataProvider
import app.ui.ext.ResourceUtil
import app.ui.ext.setArgs
import app.ui.ext.setDebouncedClickListener
import com.common.R

class NoticeDialog : BaseDialogFragment<ConfirmDialogBinding>(
    layoutId = R.layout.dialog_notice,
    horizontalMargin = ResourceUtil.dpToPx(35)
) {

    // binding variable id 16 is bound to this dialog
    override fun getBindingParams(): BindingVariables = BindingVariables(16, this)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Resolved lazily on first access; Launcher stores the map under the "data" argument.
     */
    private val dataMap: Map<String, String>? by lazy(FragmentDataProvider(this))


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on every dismissal, whichever button closed the dialog.
        AppViewModel.sharedInstance.extraInfoLiveData.value = null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Back presses and outside touches do not close it, so the two buttons are the only way
        // out.
        isCancelable = false

        val b = binding ?: return
        val title = dataMap?.get("title")
        // A missing key leaves the layout's own text in place.
        title?.let {
            b.titleView.text = it
        }
        val content = dataMap?.get("content")
        content?.let {
            b.contentView.text = it
        }

        val confirmBtnStr = dataMap?.get("confirm_btn_text")
        b.button.apply {
            // A missing or blank label hides the button; both buttons just dismiss the dialog.
            visibility = if (confirmBtnStr != null && !confirmBtnStr.isBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = confirmBtnStr
        }

        val cancelBtnStr = dataMap?.get("cancel_btn_text")
        b.cancelView.apply {
            visibility = if (cancelBtnStr != null && !cancelBtnStr.isBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = cancelBtnStr
        }

        b.button.setDebouncedClickListener(500) { dismissAllowingStateLoss() }
        b.cancelView.setDebouncedClickListener(500) { dismissAllowingStateLoss() }
    }

    object Launcher {
        fun show(manager: FragmentManager, data: Map<String, String>) {
            val type = data["show_type"]

            // show_type "1" shows the dialog only when loginHintLiveData is true, "2" only when it
            // is false, and "3" always; a null hint value, or any other or missing type, shows
            // nothing.
            when (type) {
                "1" -> {

                    if (AppViewModel.sharedInstance.loginHintLiveData.value == true) {
                        NoticeDialog().setArgs("data" to data).showInManager(manager)
                    }
                }
                "2" -> {
                    if (AppViewModel.sharedInstance.loginHintLiveData.value == false) {
                        NoticeDialog().setArgs("data" to data).showInManager(manager)
                    }
                }
                "3" -> {
                    NoticeDialog().setArgs("data" to data).showInManager(manager)
                }
            }

        }
    }
}
