/*
 * A transparent FrameLayout that shows the shared MREC ad, AdUtil.mrecAd, to non-VIP users. On
 * attach it takes that view out of its previous parent and adds it here at 250 dp tall. On detach
 * it removes the view and drops the reference. Unlike the banner container it does not start or
 * stop refresh.
 */
package to.load.tigtog.ui.view

import ads.AdUtil
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.common.R
import app.config.AppViewModel
import app.ui.ext.dpToPx

class MrecAdContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        setBackgroundResource(R.color.colorTransparent)
    }

    var adView: MaxAdView? = null

    fun attachAd() {
        // Also returns while vipStateFlag is true, on top of the nonVipFlag check in
        // onAttachedToWindow.
        if (AppViewModel.sharedInstance.vipStateFlag.value) return
        adView?.run {
            (parent as? ViewGroup)?.run {
                if (this != this@MrecAdContainer) removeAllViews()
            }
            this@MrecAdContainer.removeAllViews()
            this@MrecAdContainer.addView(
                this, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(250), Gravity.CENTER
                )
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        val appViewModel = AppViewModel.sharedInstance
        if (!appViewModel.nonVipFlag.value) return
        if (adView != null) attachAd() else {
            adView = AdUtil.mrecAd
            if (adView != null) attachAd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once removed, the shared view has no parent and can be added by the next container that
        // attaches.
        removeAllViews()
        adView = null
    }
}
