/*
 * Reacts to app bar scrolling by updating the owner's first-page flag, swipe-refresh availability,
 * fab visibility and the count view, all measured against the owner's cached total scroll range.
 */
package app.screen

import com.google.android.material.appbar.AppBarLayout
import app.databinding.MainBinding
import app.ui.ext.setVisibleIf
import to.load.tigtog.ui.FilterActivity
import kotlin.math.abs

class AppBarOffsetListener(
    private val owner: FilterActivity,
    private val binding: MainBinding,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Zero means the range has not been measured yet, so it is read from the app bar on the
        // first callback.
        if (owner.pendingScroll == 0) {
            owner.pendingScroll = binding.appBar.totalScrollRange
        }
        // Example: with range 400, offsets 0 to -199 set the flag true, and -200 or beyond set it
        // false.
        owner.viewModel.firstPageLoaded = abs(verticalOffset) < owner.pendingScroll / 2
        val enabled = verticalOffset == 0
        // Refresh is allowed only when the bar is fully expanded, and it is written only when the
        // value changes.
        if (enabled != binding.swipeRefresh.isEnabled) {
            binding.swipeRefresh.isEnabled = enabled
        }
        // 顶部滚动事件处理
        if (abs(verticalOffset) < owner.pendingScroll) {
            owner.presenter.hideButton(binding.fab, true)
        } else {
            owner.presenter.showButton(binding.fab)
        }
        // 选中标签显示状态处理
        binding.countView.setVisibleIf(abs(verticalOffset) == owner.pendingScroll) // 只有AppBar完全折叠的时候显示
    }
}
