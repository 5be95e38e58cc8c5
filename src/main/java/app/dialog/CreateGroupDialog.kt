/*
 * A full-width dialog fragment anchored to the bottom, with its layout bound to the fragment and
 * to the shared app view model. It keeps the typed text in keyword and derives from it whether
 * that text is a valid email.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.DialogButtonsBinding
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import app.ui.ext.isValidEmail
import app.ui.ext.postIfChanged
import com.b.BR
import com.b.R

class CreateGroupDialog(
    val onDismiss: (() -> Unit)? = null
) : BaseDialogFragment<DialogButtonsBinding>(
    layoutId = R.layout.dialog_family_invite,
    defaultWidth = ResourceUtil.MATCH_PARENT,
    defaultHeight = ResourceUtil.WRAP_CONTENT,
    gravity = Gravity.BOTTOM
) {
    val keyword = MutableLiveData("")

    val loading = MutableLiveData(false)

    /**
     * Each new keyword value resets loading to false before the text is checked, so editing clears
     * a pending loading state. The mapping runs only while mappedResult has an active observer.
     */
    val mappedResult = keyword.map {
        loading.postIfChanged(false)
        it.isValidEmail()
    }

    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.host, this).apply {
            put(BR.app, AppViewModel.sharedInstance)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding?.run {

        }
    }
}
