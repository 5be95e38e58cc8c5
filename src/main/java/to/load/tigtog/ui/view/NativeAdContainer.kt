/*
 * A transparent FrameLayout that shows the native ad for the slot stored in index. Setting a new
 * index or attaching to the window calls bindNativeAd, which asks
 * AdUtil.getOrLoadHomeBannerNativeAd to deliver a view to resultListener. The listener adds that
 * view only while the container is attached and does not already hold it. On detach the container
 * unregisters the listener and clears its views.
 */
package to.load.tigtog.ui.view

import ads.AdUtil
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.common.R
import app.config.AppViewModel

class NativeAdContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        setBackgroundResource(R.color.colorTransparent)
    }

    private var currentView: View? = null
    /**
     * -1 means no slot, and setting the same value again does not rebind.
     */
    var index = -1
        set(value) {
            if (field != value) {
                field = value
                bindNativeAd()
            }
        }

    fun bindNativeAd() {
        if (!AppViewModel.sharedInstance.nonVipFlag.value) return
        // Nothing is requested while index is -1.
        if (index != -1) AdUtil.getOrLoadHomeBannerNativeAd(index, resultListener)
    }

    /**
     * Kept as one stored lambda so the same reference given to AdUtil can be removed on detach.
     */
    private val resultListener: (nativeAd: View) -> Unit = {
        currentView = it
        if (it.parent != this && isAttachedToWindow) {
            currentView?.run {
                (parent as? ViewGroup)?.run {
                    // Pulls the ad out of any other container that holds it.
                    if (this != this@NativeAdContainer) removeAllViews()
                }
                this@NativeAdContainer.removeAllViews()
                // Both -1 values are MATCH_PARENT, so the ad fills the container.
                addView(this, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        bindNativeAd()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering first stops a late result from adding a view to a detached container.
        AdUtil.removeHomeBannerNativeAdListener(resultListener)
        removeAllViews()
        currentView = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isInEditMode) return
    }
}
