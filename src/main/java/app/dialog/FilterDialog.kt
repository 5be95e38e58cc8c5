/*
 * A top-centered dialog without a title, whose layout is bound only to the fragment; it exposes
 * the option pairs and the caller's selected index. The caller's visibility LiveData goes true
 * when the view is set up and false when it is destroyed. After the activity is created, the
 * window is pushed down by a vertical margin.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.lifecycle.MutableLiveData
import app.base.BindingVariables
import app.databinding.ViewBindingBase
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import app.ui.ext.postIfChanged
import com.b.BR
import com.b.R

class FilterDialog(
    val filterOptions: List<Pair<String, String?>>? = null,
    val selectedIndex: MutableLiveData<Int>? = null,
    private val isVisible: MutableLiveData<Boolean>? = null
) : BaseDialogFragment<ViewBindingBase>(
    layoutId = R.layout.dialog_filter,
    defaultWidth = ResourceUtil.MATCH_PARENT,
    defaultHeight = ResourceUtil.WRAP_CONTENT,
    gravity = Gravity.TOP or Gravity.CENTER
) {
    override fun getBindingParams(): BindingVariables? {
        return BindingVariables(BR.host, this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        isVisible?.postIfChanged(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.also {
            val params = it.attributes
            val padding = ResourceUtil.dpToPx(44)
            // verticalMargin is a fraction of the screen height, so the pixel offset is divided by
            // it. For example, 132 px of padding on a 2000 px screen gives 118.8 / 1868, about
            // 0.064.
            params.verticalMargin = padding * 0.9f / (ResourceUtil.getScreenHeight() - padding)
            it.attributes = params
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isVisible?.postIfChanged(false)
    }
}
