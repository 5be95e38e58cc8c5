/*
 * Shows one ad view inside a transparent RelativeLayout. attachAdView moves the view held in
 * adView out of any other parent and into this container, and onAttachedToWindow repeats that
 * unless the VIP flag is set. Detaching from the window empties the container and clears adView,
 * so nothing shows again until adView is set anew.
 */
package to.load.tigtog.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.config.AppViewModel
import com.common.R

class AdBannerContainer @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, 0) {
	init {
		setBackgroundResource(R.color.colorTransparent)
	}
	
	private val adCallback: (View) -> Unit = { view ->
		if (adView == null && view.parent == null) {
			adView = view
			attachAdView()
		}
	}
	
	/**
	 * Empties the whole previous parent, not just this view, before adding it here, because a view
	 * can have only one parent.
	 */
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
		}
	}
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		removeAllViews()
		adView = null
	}
}
