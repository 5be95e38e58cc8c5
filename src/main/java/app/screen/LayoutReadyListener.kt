package app.screen

import android.view.ViewTreeObserver
import app.databinding.BaseMainFragmentBinding

/**
 * Runs once after the home tab strip has laid out its new tabs: it scrolls the strip so the tab
 * of the current page is in view.
 */
class LayoutReadyListener(private val binding: BaseMainFragmentBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        binding.tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        binding.tabLayout.setScrollPosition(binding.viewPager.currentItem, 0f, true)
    }
}
