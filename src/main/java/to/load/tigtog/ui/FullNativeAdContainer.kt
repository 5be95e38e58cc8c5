/*
 * Shows a native ad that fills the container, taking a ready view from AdManager or asking
 * AdManager to load one. On attach, which is skipped for VIP users, it reuses its own adView, or
 * else the first unparented view in pendingCallbacks. Failing both, it registers adCallback in
 * seenActivities and starts a load unless bannerLoading is already set. The loaded ad is handed to
 * AdManager.onFullNativeAdLoaded, while adCallback adopts a view only if this container holds none
 * and the view has no parent. Detaching unregisters the callback and drops the view.
 */
package to.load.tigtog.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ads.AdManager
import app.ads.BannerAdLoadListener
import app.config.AppViewModel
import com.common.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

class FullNativeAdContainer @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, 0) {
	init {
		setBackgroundResource(R.color.colorTransparent)
	}
	
	/**
	 * Ignores the offered view when one is already held or the view still sits in another
	 * container, so one ad is not claimed twice.
	 */
	val adCallback: (View) -> Unit = { view ->
		if (adView == null && view.parent == null) {
			adView = view
			attachAdView()
		}
	}
	
	fun attachAdView() {
		val currentParent = adView?.parent
		
		if (currentParent == this) {
			return
		}
		
		adView?.let { view ->
			val previousParent = view.parent as? ViewGroup
			if (previousParent != null && previousParent != this) {
				previousParent.removeAllViews()
			}
			
			removeAllViews()
			
			addView(
				view,
				LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT
				)
			)
		}
	}
	
	var adView: View? = null
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (AppViewModel.sharedInstance.vipStateFlag.value) return
		
		if (adView != null) {
			attachAdView()
			return
		}
		
		if (AdManager.instance == null) {
			AdManager.instance = AdManager()
		}
		AdManager.instance!!.run {
			
			val cached = pendingCallbacks.firstOrNull { it.parent == null }
			if (cached != null) {
				adCallback(cached)
				return
			}
			
			seenActivities.add(adCallback)

			// Only one load runs at a time, so later containers just register their callback and
			// wait for that load.
			if (bannerLoading) return
			
			bannerLoading = true
			
			//广告位配置的id
			val adLoader = AdLoader.Builder(MainApplication.getInstance(), "ca-app-pub-0000000000000000/0000000000")
				.forNativeAd {
					onFullNativeAdLoaded(it)
				}
				.withNativeAdOptions(
					NativeAdOptions.Builder()
						.setVideoOptions(
							VideoOptions.Builder()
								.setStartMuted(true)
								.build()
						)
						.build()
				)
				.withAdListener(BannerAdLoadListener(this))
				.build()
			
			adLoader.loadAd(AdRequest.Builder().build())
		}
	}
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		if (AdManager.instance == null) {
			AdManager.instance = AdManager()
		}
		AdManager.instance!!.seenActivities.remove(adCallback)
		removeAllViews()
		adView = null
	}
}
