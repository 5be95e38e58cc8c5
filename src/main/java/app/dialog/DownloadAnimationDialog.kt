/*
 * A bottom dialog that fills its views from AppConfig: two images loaded through ImageLoaders,
 * each with a default drawable, plus the title, description and button texts. The layout receives
 * the fragment as host and the shared AppViewModel as viewModel. onInitView fills the views once,
 * and does nothing when the binding is null.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import app.base.BindingVariables
import app.common.ImageLoaders
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.DownloadAnimationAppDialogBinding
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import com.b.BR
import com.b.R

class DownloadAnimationDialog : BaseDialogFragment<DownloadAnimationAppDialogBinding>(
    layoutId = R.layout.dialog_download_animation_app,
    defaultWidth = -1,
    defaultHeight = ResourceUtil.WRAP_CONTENT,
    gravity = Gravity.BOTTOM,
) {
    override fun getBindingParams(): BindingVariables? {
        return BindingVariables(BR.host, this).apply {
            put(BR.viewModel, AppViewModel.sharedInstance)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding?.also {
            // Despite its name, this value caps the root's height at 80% of the screen. For
            // example, a 2000 px screen gives 1600 px, and longer content is held to that height.
            val minHeight = (ResourceUtil.getScreenHeight() * 0.8f).toInt()
            it.clRoot.maxHeight = minHeight

            ImageLoaders.display(
                it.ivDownload, AppConfig.animationGuideDialogCover,
                null, com.fenvatra.R.drawable.img_default_topic_cover,
                false
            )
            ImageLoaders.display(
                it.imgIcon, AppConfig.animationGuideIcon,
                null, com.fenvatra.R.drawable.img_default_movie,
                false
            )

            it.tvTitle.text = AppConfig.animationGuideTitle
            it.tvDes.text = AppConfig.animationGuideDes
            it.tvDownload.text = AppConfig.animationGuideBtn
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
