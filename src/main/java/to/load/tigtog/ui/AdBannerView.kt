/*
 * A FrameLayout that hosts an AdMob adaptive banner, requests one ad as soon as it is constructed,
 * and shows or hides itself from shared AppViewModel flags. While attached to a window it observes
 * nonVipFlag. The observer shows the banner only when that flag is true and vipStateFlag is not
 * true, and hides it otherwise. The setVisibility override applies a similar gate to outside
 * callers, and onVisibilityChanged pauses the ad view whenever the banner is not visible.
 */
package to.load.tigtog.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.config.AppViewModel

class AdBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val adView: AdView

    init {
        adView = AdView(context)
        addView(adView)
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // During init the view has not been laid out yet, so width is 0 and getAdSize falls back
        // to the screen width.
        adView.adSize = getAdSize()
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * Calls super.setVisibility so that the gate in this class's setVisibility is bypassed; a view
     * that is INVISIBLE rather than VISIBLE is left as it is when hiding.
     */
    private val visibilityObserver = Observer<Boolean> { enabled ->
        if (enabled && AppViewModel.sharedInstance.vipStateFlag.value != true) {
            super.setVisibility(View.VISIBLE)
        } else if (visibility == View.VISIBLE) {
            super.setVisibility(View.GONE)
        }
    }

    private fun getAdSize(): AdSize {
        val displayMetrics = context.resources.displayMetrics
        val adWidthPixels = width.toFloat().takeIf { it != 0f } ?: displayMetrics.widthPixels.toFloat()
        // Converts pixels to dp, e.g. a 1080 px wide screen at density 2.75 gives 392 dp.
        val adWidth = (adWidthPixels / displayMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any exception from registering is swallowed, so attaching never fails because of it; the
        // banner then keeps its current visibility.
        runCatching {
            AppViewModel.sharedInstance.nonVipFlag.observeForever(visibilityObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration in onAttachedToWindow, because observeForever keeps the
        // observer registered regardless of any lifecycle.
        AppViewModel.sharedInstance.nonVipFlag.removeObserver(visibilityObserver)
    }

    companion object {
        /** The banner's nonVipFlag observer, as the shared observer (ObserverDispatcher) calls it. */
        fun onVisibilityChanged(view: AdBannerView, enabled: Boolean?) = view.visibilityObserver.onChanged(enabled == true)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        adView.also {
            // 0 is View.VISIBLE. Any other value pauses the ad, including a change reported for an
            // ancestor view.
            if (visibility == 0) it.resume() else it.pause()
        }
    }

    override fun setVisibility(visibility: Int) {
        // Outside calls can show the banner only while nonVipFlag is true; any other request
        // hides it, and a request to hide an already hidden view is ignored.
        if (visibility == View.VISIBLE && AppViewModel.sharedInstance.nonVipFlag.value == true) {
            super.setVisibility(View.VISIBLE)
        } else if (getVisibility() == View.VISIBLE) {
            super.setVisibility(View.GONE)
        }
    }
}
