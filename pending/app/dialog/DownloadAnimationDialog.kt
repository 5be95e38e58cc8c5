package app.dialog

import android.os.Bundle
import android.view.Gravity
import app.base.BindingVariables
import app.common.ImageLoader
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.DownloadAnimationAppDialogBinding
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import com.b.BR
import com.b.R

/**
 * Full-width (-1) bottom sheet whose height follows its content.
 */
class DownloadAnimationDialog : BaseDialogFragment<DownloadAnimationAppDialogBinding>(
    layoutRes = R.layout.dialog_download_animation_app,
    widthPx = -1,
    heightPx = ResourceUtil.WRAP_CONTENT,
    gravity = Gravity.BOTTOM,
) {
    override fun getBindingParams(): BindingVariables? {
        return BindingVariables(BR.host, this).apply {
            put(BR.viewModel, AppViewModel.sharedInstance)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding?.also {
            // The content view height is capped at 80% of the screen, e.g. 2000 px tall gives a
            // 1600 px limit.
            val minHeight = (ResourceUtil.getScreenHeight() * 0.8f).toInt()
            it.contentView.maxHeight = minHeight

            // Cover and icon come from remote config and fall back to bundled drawables.
            ImageLoader.config.displayWithoutFade(
                it.imgCover, AppConfig.animationGuideDialogCover,
                defaultResId = com.fenvatra.R.drawable.img_default_topic_cover,
                isReference = true
            )
            ImageLoader.config.displayWithoutFade(
                it.imgIcon, AppConfig.animationGuideIcon,
                defaultResId = com.fenvatra.R.drawable.img_default_movie,
                isReference = true
            )

            // Texts come straight from AppConfig with no fallback.
            it.titleText.text = AppConfig.animationGuideTitle
            it.descText.text = AppConfig.animationGuideDes
            it.buttonText.text = AppConfig.animationGuideBtn
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
