/*
 * Shows a centred recommendation card with a cover image and a "don't show again" checkbox. The
 * dialog cannot be dismissed by back press or an outside tap, so it closes only through the
 * layout's actions. openItem opens a screen based on the item's openType, then goes through
 * saveAndDismiss. saveAndDismiss records the item id when the checkbox is ticked and closes the
 * dialog.
 */
package app.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import app.dialog2.BaseDialogFragment
import app.base.BindingVariables
import com.b.BR
import com.b.R
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.CheckableItemBinding
import to.load.tigtog.bean.RecommendBean
import to.load.tigtog.ui.FilterActivity
import to.load.tigtog.ui.PlayerActivity
import to.load.tigtog.ui.SearchActivity
import to.load.tigtog.ui.SubjectActivity
import app.ui.ext.dpToPx
import app.ui.ext.getDrawableRes

class RecommendDialog(
    val item: RecommendBean? = null,
    val cover: Drawable? = null
) :
    BaseDialogFragment<CheckableItemBinding>(
        widthRatio = 0.8f,
        width = dpToPx(220),
        gravity = Gravity.CENTER,
        layoutRes = R.layout.dialog_home_recommend
    ) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        var window = dialog?.window
        if (window != null) {
            val params = window.attributes
            // verticalMargin is a fraction of the container height, so the centred window is
            // offset by 5% of the screen height.
            params.verticalMargin = 0.05f
            window.attributes = params
        }
    }

    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.click, this).apply {
            put(BR.ad, AppViewModel.sharedInstance)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        isCancelable = false
        // A default movie image is used when no cover drawable was passed in.
        binding?.imgCover?.setImageDrawable(
            cover ?: getDrawableRes(com.fenvatra.R.drawable.img_default_movie)
        )
    }

    fun saveAndDismiss() {
        binding?.cbNotShow?.let {
            if (it.isChecked) {
                // This is written only when the box is ticked. A missing item stores 0.
                AppConfig.notShowDialogId = item?.id ?: 0
            }
        }
        dismissAllowingStateLoss()
    }


    fun openItem() {
        item?.apply {
            // The openType values map as follows: 1 opens the player and 2 opens a subject, both
            // taking openValue as an integer id. 3 searches with openValue as the keywords. 4
            // opens the filter screen. Any other value opens nothing.
            when (openType) {
                1 -> {
                    // A non-numeric openValue such as "abc" gives null from toIntOrNull, so
                    // nothing opens and the dialog still closes.
                    openValue.toIntOrNull()?.let { PlayerActivity.Launcher.start(requireActivity(), it) }
                }
                2 -> {
                    openValue.toIntOrNull()?.let { SubjectActivity.Launcher.start(it, requireContext()) }
                }
                3 -> {
                    SearchActivity.Navigator.start(requireContext(), keywords = openValue)
                }
                4 -> {
                    FilterActivity.start(requireContext(), null)
                }
            }
        }
        // This runs whether or not anything was opened, so the checkbox choice is saved on this
        // path too.
        saveAndDismiss()
    }
}
