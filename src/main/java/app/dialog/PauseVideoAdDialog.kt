/*
 * Shows a native pause-screen ad view in a non-dimmed dialog that cannot be cancelled. The dialog
 * is either 250×140 dp with gravity 49, or 407×229 dp and centred. Callers use the companion: show
 * records the fragment manager and marks the ad as wanted. It then either passes a cached ad view
 * straight to PauseVideoAdShower or registers that shower as AdUtil's callback and starts a load.
 * The shower opens a new dialog only while pauseAdShown is still true, replacing any earlier one.
 * dismiss always clears the shared state; onDestroyView clears it only for the registered
 * instance.
 */
package app.dialog

import ads.AdUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.base.BindingVariables
import app.config.AnalyticsTracker
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.ImageFrameBinding
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import app.ui.ext.removeFromParent
import com.apkfuns.logutils.LogUtils
import com.b.BR
import com.b.R

class PauseVideoAdDialog(
    private var contentView: View? = null,
    private val bottomAligned: Boolean = true
) : BaseDialogFragment<ImageFrameBinding>(
    R.layout.dialog_pause_video_ad,
    ResourceUtil.dpToPx(if (bottomAligned) 250 else 407),
    ResourceUtil.dpToPx(if (bottomAligned) 140 else 229),
    gravity = if (bottomAligned) 49 else Gravity.CENTER,
    dimAmount = 0f
) {

    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.helper, this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        AnalyticsTracker.logShowAd("pause_video", "success")
        // A back press does not close this dialog; the companion's dismiss does.
        isCancelable = false
        binding?.frameView?.apply {
            removeAllViews()
            (contentView?.parent as? ViewGroup)?.removeAllViews()
            contentView?.let { addView(it) }
        }

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            // let touches outside the dialog reach the screen behind it
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            // Touches outside the window are also delivered to it as ACTION_OUTSIDE events.
            addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            if (bottomAligned) {
                // shift the ad down by a third of the free height of a 16:9 area
                val pxOffset =
                    ((ResourceUtil.getScreenWidth() * 9f / 16 - ResourceUtil.dpToPx(140)) / 3).toInt()
                // Example: on a 1080 px wide screen at density 3, the offset is (607.5 − 420) / 3
                // = 62 px. That amount is added to the height and used as a transparent top inset,
                // so the 140 dp content sits 62 px lower.
                attributes.height += pxOffset
                setBackgroundDrawable(
                    InsetDrawable(
                        ColorDrawable(Color.TRANSPARENT),
                        0,
                        pxOffset,
                        0,
                        0
                    )
                )
                // Reassigning attributes pushes the new height to the window; changing the field
                // alone does not apply it.
                attributes = attributes
            }
        }
    }

    override fun onDestroyView() {
        binding?.frameView?.removeAllViews()
        contentView?.removeFromParent()
        contentView = null
        // Only the registered dialog clears the companion. This way, a replaced dialog being torn
        // down after its successor appeared leaves the successor's references alone.
        if (PauseVideoAdHelper.dialogInstance === this) {
            PauseVideoAdHelper.fragmentManager = null
            PauseVideoAdHelper.onDismissCallback = null
            PauseVideoAdHelper.dialogInstance = null
        }
        super.onDestroyView()
    }

    companion object PauseVideoAdHelper {
        /**
         * True between show and dismiss. An ad that finishes loading late is displayed only while
         * this flag holds.
         */
        var pauseAdShown = false
        var fragmentManager: FragmentManager? = null
        var onDismissCallback: (() -> Unit)? = null
        var dialogInstance: PauseVideoAdDialog? = null
        /**
         * Passed to each new dialog as bottomAligned.
         */
        var useFullscreenInset: Boolean = true
        private val onShow = PauseVideoAdShower.instance()

        fun show(fragmentManagerIn: FragmentManager, fullscreenInset: Boolean) {
            fragmentManager = fragmentManagerIn
            useFullscreenInset = fullscreenInset
            pauseAdShown = true

            //make behavior difference of whether AD is cached or not invisible
            if (AppViewModel.sharedInstance.nonVipFlag.value!! && AppConfig.showPauseVideoAd) {
                // Prefers a freshly loaded ad and falls back to one shown before; showCount counts
                // each display.
                val v = AdUtil.pauseVideoAd ?: AdUtil.shownPauseVideoAd
                LogUtils.v("getPauseVideoAd $v")
                if (v != null) {
                    v.showCount++
                    onShow(v.view!!)
                } else {
                    AdUtil.pauseVideoCallback = onShow
                    // No new load starts while one is in flight or after any recorded failure. The
                    // callback is still registered, so a load already in flight can show.
                    if (!AdUtil.pauseVideoLoading && AdUtil.pauseVideoFailCount <= 0)
                        AdUtil.loadPauseVideoNativeAd()
                }
            }
        }

        fun dismiss() {
            // Unregistering the callback stops an ad that finishes loading later from reopening
            // the dialog.
            AdUtil.pauseVideoCallback = null
            pauseAdShown = false
            fragmentManager = null
            onDismissCallback = null
            dialogInstance?.dismissAllowingStateLoss()
        }

    }

    /**
     * A single shared callback, used both for cached ads and as AdUtil's load callback.
     */
    private class PauseVideoAdShower : (View) -> Unit {

        companion object {
            private val instance = PauseVideoAdShower()
            fun instance() = instance
        }

        override fun invoke(view: View) {
            // Does nothing if show never ran or dismiss has run since, because fragmentManager is
            // then null or pauseAdShown is false.
            fragmentManager?.takeIf { pauseAdShown }?.let {
                // Closes any earlier dialog so only one pause ad is on screen. It then registers
                // the new one so that dismiss and onDestroyView can reach it.
                dialogInstance?.dismissAllowingStateLoss()
                val dialog = PauseVideoAdDialog(view, useFullscreenInset)
                dialog.showInManager(it)
                dialogInstance = dialog
            }
        }
    }

}
