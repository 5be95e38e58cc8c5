/*
 * Shows one native ad in the horizontal movie list, only for non-VIP users. On attach it does one
 * of three things: it re-adds an ad view it already holds, takes the lowest-score cached ad that
 * passes OrphanViewFilterA, or registers its AdCallback in AdUtil.movieHorizontalWaiters and may
 * start a load. AdCallback keeps only the first parentless view it receives, and attachAdView
 * moves that view into this container. On detach the waiter is removed and the held view is
 * dropped, so the next attach starts from scratch.
 */
package to.load.tigtog.ui.view

import ads.AdUtil
import ads.MovieHorizontalPendingIncrementAction as HorizontalPendingIncrementAction
import ads.NativeAdBean
import ads.OrphanViewFilterA
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.apkfuns.logutils.LogUtils
import com.common.R
import app.config.AppConfig
import app.config.AppViewModel

class HorizontalNativeAdContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * One fixed instance, because the same object must be both added to and removed from the
     * shared waiters list.
     */
    private val adCallback = AdCallback()
    private var adView: View? = null

    init {
        setBackgroundResource(R.color.colorTransparent)
    }

    // Moves the ad view out of its previous parent and fills this container with it.
    private fun attachAdView() {
        // The view is already hosted here, so it is not removed and re-added on a re-attach.
        if (adView?.parent == this) {
            return
        }
        adView?.also { ad ->
            val parent = ad.parent

            (parent as? ViewGroup)?.also { vp ->
                if (vp != this) vp.removeAllViews()
            }

            // Clearing this container first means the ad is always its only child.
            run {
                removeAllViews()
                addView(
                    ad,
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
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
        if (AppViewModel.sharedInstance.nonVipFlag.value != true || !AppConfig.isShowVideoListAd()) {
            return
        }
        // Reuse the cached ad with the lowest score; otherwise wait for one and load more if allowed.
        val all = AdUtil.movieHorizontalViews
        val eligibleView = all.takeIf(ArrayList<NativeAdBean>::isNotEmpty)
            ?.asSequence()
            ?.filter(OrphanViewFilterA)
            ?.minByOrNull(NativeAdBean::score)
        LogUtils.v("getOrLoadMovieHorizontalNativeAd\nsize = ${all.size}\nfind = ${System.identityHashCode(eligibleView)}")
        if (null != eligibleView) {
            // The show is counted before the hand-off, even though the callback ignores the view
            // if it already has a parent or an ad is already held.
            eligibleView.showCount++
            adCallback(eligibleView.view)
            return
        }
        AdUtil.movieHorizontalWaiters.add(adCallback)
        // A load starts only while cached plus in-flight ads stay under 7 and fewer than 2 loads
        // are pending. For example, 5 cached and 1 pending gives 6 < 7 and 1 < 2, so a load
        // starts; 6 cached and 1 pending gives 7, so none starts.
        if (all.size + AdUtil.movieHorizontalPending < 7 && AdUtil.movieHorizontalPending < 2) {
            AdUtil.loadMovieHorizontalNative(HorizontalPendingIncrementAction)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Takes this container off the waiters list. Clearing adView below makes the next attach
        // look for an ad again.
        AdUtil.movieHorizontalWaiters.remove(adCallback)
        removeAllViews()
        adView = null
    }

    private inner class AdCallback : (View) -> Unit {
        override fun invoke(view: View) {
            // Accepts only the first view it is given, and only a view with no parent.
            if (adView == null && view.parent == null) {
                adView = view
                attachAdView()
            }
        }
    }
}
