/*
 * Shows a native ad sized to its content, sharing one cached view and one pending callback through
 * AdManager. On attach it stops in the layout editor or for VIP users. Otherwise it reuses its own
 * adView, or takes AdManager.nativeAdView, or else stores adCallback as nativeLoadedCallback and
 * starts a load unless nativeLoading is set. The loaded ad goes to AdManager.onNativeAdLoaded.
 * Since nativeLoadedCallback holds a single callback, the last container to register replaces any
 * earlier one, and a detach sets it to null.
 */
package to.load.tigtog.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ads.AdManager
import app.ads.NativeAdLoadListener
import app.config.AppViewModel
import com.common.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

class NativeAdContainer @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, 0) {
	init {
		setBackgroundResource(R.color.colorTransparent)
	}
	
	/**
	 * Takes the view only if none is held and the view has no parent. The cached nativeAdView may
	 * already be shown in another container, and in that case this one stays empty.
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
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT
				)
			)
		}
	}
	
	var adView: View? = null
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (isInEditMode) return
		if (AppViewModel.sharedInstance.vipStateFlag.value) return
		
		if (adView != null) {
			attachAdView()
		} else {
			if (AdManager.instance == null) {
				AdManager.instance = AdManager()
			}
			AdManager.instance!!.run {
				
				val cached = nativeAdView
				if (cached != null) {
					adCallback(cached)
					return
				}
				
				nativeLoadedCallback = adCallback
				
				if (nativeLoading) return
				
				nativeLoading = true
				
				//广告位配置的id
				val adLoader = AdLoader.Builder(MainApplication.getInstance(), "ca-app-pub-0000000000000000/0000000000")
					.forNativeAd {
						onNativeAdLoaded(it)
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
					.withAdListener(NativeAdLoadListener(this))
					.build()
				
				adLoader.loadAd(AdRequest.Builder().build())
			}
		}
	}
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		if (AdManager.instance == null) {
			AdManager.instance = AdManager()
		}
		AdManager.instance!!.nativeLoadedCallback = null
		removeAllViews()
		adView = null
	}
}
