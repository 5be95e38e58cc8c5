/*
 * Shows one short-video native ad, only for non-VIP users. On attach it asks
 * AdUtil.getOrLoadShortVideoNativeAd for an ad, passing this container's AdCallback. The callback
 * keeps only the first parentless view it receives, and attachAdView moves that view in at full
 * width and its own height. A re-attach reuses the held view; detach clears the children and
 * adView, so the next attach asks AdUtil again.
 */
package to.load.tigtog.ui.view

import ads.AdUtil
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.common.R
import app.config.AppViewModel

class SingleNativeAdContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val adCallback = AdCallback()
    private var adView: View? = null

    init {
        setBackgroundResource(R.color.colorTransparent)
    }

    // Moves the ad view out of its previous parent into this container.
    private fun attachAdView() {
        // The view is already hosted here, so re-attaching does not remove and re-add it.
        if (adView?.parent == this) {
            return
        }
        adView?.also { ad ->
            val parent = ad.parent

            (parent as? ViewGroup)?.also { vp ->
                if (vp != this) vp.removeAllViews()
            }

            run {
                removeAllViews()
                // WRAP_CONTENT lets the ad set its own height, whereas the list containers fill in
                // both directions.
                addView(
                    ad,
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (AppViewModel.sharedInstance.nonVipFlag.value != true) {
            return
        }
        if (adView != null) {
            attachAdView()
            return
        }
        AdUtil.getOrLoadShortVideoNativeAd(adCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AdUtil.movieHorizontalCallback = null
        removeAllViews()
        adView = null
    }

    private inner class AdCallback : (View) -> Unit {
        override fun invoke(view: View) {
            // Ignores any later delivery once a view is held, and ignores a view that already has
            // a parent.
            if (adView == null && view.parent == null) {
                adView = view
                attachAdView()
            }
        }
    }
}
