/*
 * A bottom dialog that offers VIP in one of four modes. Each mode sets the icon, the texts and the
 * checkbox visibility from the user info state, and any other mode dismisses the dialog at once.
 * The companion's show runs onFinish directly for a VIP user and otherwise opens the dialog on the
 * top FragmentActivity. The companion's isShowing is set by show and cleared on dismiss.
 */
package app.dialog

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.base.BindingVariables
import app.common.ActivityTracker
import app.config.AppConfig
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.databinding.ConfirmDialogBaseBinding
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import com.b.BR
import com.b.R
import kotlin.math.max

/**
 * When isVertical is true the dialog is 304 dp wide with no horizontal margin. Otherwise it spans
 * the width with a 36 dp horizontal margin. In both cases the background dims to 0.7.
 */
class JoinVipDialog(
    val mode: Int = 3,
    isVertical: Boolean = false,
    val onFinish: (() -> Unit)? = null
) : BaseDialogFragment<ConfirmDialogBaseBinding>(
    layoutId = R.layout.dialog_join_vip,
    defaultWidth = if (isVertical) ResourceUtil.dpToPx(304) else ResourceUtil.MATCH_PARENT,
    defaultHeight = ResourceUtil.WRAP_CONTENT,
    gravity = Gravity.BOTTOM,
    horizontalMargin = if (isVertical) 0 else ResourceUtil.dpToPx(36),
    dimAmount = 0.7f
) {

    @JvmField val loadingState = MutableLiveData(false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the flag that show set, so isShowing is true only from a show until that dialog
        // is dismissed.
        isShowing = false
    }

    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.host, this).apply {
            put(BR.app, AppViewModel.sharedInstance)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A touch outside does not close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        when (mode) {
            1 -> {
                binding?.checkBox?.visibility = View.GONE
                // The remaining free casts never drop below zero. For example, 3 free with 5 used
                // gives 0, and 0 switches the right button to the get VIP text.
                val availableCount = max(0, (AppConfig.freeCastCount - AppConfig.castCount))

                var contentStr = DateTextFormatter.format2(
                    AppViewModel.sharedInstance.userInfoState.value.vip_dialog_cast_remain,
                    availableCount
                )
                // A plain "s" is appended when more than one remains, for example 2. Counts of 0
                // and 1 keep the text as formatted.
                if (availableCount > 1) {
                    contentStr += "s"
                }

                // The arguments are positional: icon, content, title, left button, right button.
                // Here the remaining-count text goes to the content view.
                updateContent(
                    com.fenvatra.R.drawable.img_screen_join_vip,
                    contentStr,
                    AppViewModel.sharedInstance.userInfoState.value.vip_dialog_become_cast,
                    AppViewModel.sharedInstance.userInfoState.value.c_cancel,
                    if (availableCount == 0) AppViewModel.sharedInstance.userInfoState.value.vip_dialog_get_vip
                    else AppViewModel.sharedInstance.userInfoState.value.vip_dialog_cast
                )
            }

            2 -> {
                binding?.checkBox?.visibility = View.GONE
                // Same counting as mode 1, but with the download counters and texts.
                val availableCount = max(0, (AppConfig.freeDownloadCount - AppConfig.downloadCount))

                var contentStr = DateTextFormatter.format2(
                    AppViewModel.sharedInstance.userInfoState.value.vip_dialog_down_remain,
                    availableCount
                )
                if (availableCount > 1) {
                    contentStr += "s"
                }

                updateContent(
                    com.fenvatra.R.drawable.img_video_grey_down,
                    contentStr,
                    AppViewModel.sharedInstance.userInfoState.value.vip_dialog_become_down,
                    AppViewModel.sharedInstance.userInfoState.value.c_cancel,
                    if (availableCount == 0) AppViewModel.sharedInstance.userInfoState.value.vip_dialog_get_vip
                    else AppViewModel.sharedInstance.userInfoState.value.vip_dialog_download
                )
            }

            3 -> {
                // Mode 3 is the default mode and the only one that shows the checkbox.
                binding?.checkBox?.visibility = View.VISIBLE
                updateContent(
                    com.fenvatra.R.drawable.img_vip_right_no_ad,
                    AppViewModel.sharedInstance.userInfoState.value.vip_dialog_ad_title,
                    AppViewModel.sharedInstance.userInfoState.value.vip_dialog_ad_content,
                    AppViewModel.sharedInstance.userInfoState.value.vip_dialog_get_vip,
                    AppViewModel.sharedInstance.userInfoState.value.c_ok
                )
            }

            4 -> {
                binding?.checkBox?.visibility = View.GONE
                // The third argument fills the title view, so mode 4 shows an empty title.
                updateContent(
                    com.fenvatra.R.drawable.img_video_small_window,
                    AppViewModel.sharedInstance.userInfoState.value.vip_dialog_become_screen,
                    "",
                    AppViewModel.sharedInstance.userInfoState.value.c_cancel,
                    AppViewModel.sharedInstance.userInfoState.value.vip_dialog_get_vip
                )
            }

            else -> {
                // An unknown mode closes right away; allowing state loss lets this succeed even
                // after the activity has saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Each view is set from the parameter in its position; nothing happens when the binding is
     * null.
     */
    fun updateContent(id: Int, content: String, title: String, btnLeft: String, btnRight: String) {
        binding?.run {
            iconImage.setImageResource(id)
            contentText.text = content
            titleText.text = title
            cancelButton.text = btnLeft
            confirmButton.text = btnRight
        }
    }

    companion object Launcher {
//        Mode 1 : Join Cast
//        Mode 2 : Join Download
//        Mode 3 : Join no AD
        fun show(mode: Int, onFinish: (() -> Unit)?) {
            // A VIP user never sees the dialog, and the callback runs at once.
            if (AppViewModel.sharedInstance.vipStateFlag.value == true) {
                onFinish?.invoke()
                return
            }
            // When there is no top activity, or it is not a FragmentActivity, nothing is shown,
            // onFinish is not called and isShowing stays unchanged.
            val activity = ActivityTracker.topActivity()
            (activity as? FragmentActivity)?.run {
                JoinVipDialog(
                    mode = mode,
                    isVertical = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                    onFinish = onFinish
                ).showInActivity(this)
                isShowing = true
            }
        }

        /**
         * Only show and onDismiss write this flag; the private setter keeps other code from
         * changing it.
         */
        var isShowing = false
            private set
    }
}
