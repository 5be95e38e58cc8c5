/*
 * A transparent FrameLayout that shows a MaxAdView banner to non-VIP users. On attach it keeps its
 * current banner or takes one with no parent from AdUtil.bannerAds, creating one if none is free,
 * and attachAd moves that banner into itself. Auto-refresh runs while the container is attached
 * and visible and stops when it is hidden or detached. On detach the banner is removed and
 * forgotten, so another container can pick it up.
 */
package to.load.tigtog.ui.view

import ads.AdUtil
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.common.R
import app.config.AppViewModel
import app.ui.ext.ResourceUtil

class BannerAdContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        setBackgroundResource(R.color.colorTransparent)
    }

    /**
     * Null until the container attaches, and null again after it detaches.
     */
    var adView: MaxAdView? = null

    fun attachAd() {
        adView?.run {
            // Refresh restarts even when the banner is already here, before the early return.
            startAutoRefresh()
            if (parent == this@BannerAdContainer) return
            (parent as? ViewGroup)?.run {
                if (this != this@BannerAdContainer) removeAllViews()
            }
            this@BannerAdContainer.removeAllViews()
            this@BannerAdContainer.addView(
                this, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ResourceUtil.dpToPx(50 + (AppViewModel.sharedInstance.spanCount - 3) * 10),
                    Gravity.CENTER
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
            // A banner without a parent is not shown in any container, so it can be reused.
            adView = AdUtil.bannerAds.firstOrNull { it.parent == null } ?: AdUtil.createBannerAd()
            if (adView != null) attachAd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeAllViews()
        adView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        adView?.stopAutoRefresh()
        // After removeAllViews the banner has no parent, so it becomes available again to the
        // search on attach.
        adView = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isInEditMode) return
        // changedView may be this view or an ancestor; refresh follows the visibility value that
        // is passed in.
        if (visibility == VISIBLE) adView?.startAutoRefresh()
        else {
            adView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            adView?.stopAutoRefresh()
        }
    }
}
