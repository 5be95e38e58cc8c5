/*
 * Shows a three-column category grid split into two tabs, and keeps the TabLayout and the
 * RecyclerView in step both ways. Selecting a tab scrolls to that tab's start in the adapter's
 * tabStartPositions. Scrolling selects the tab with the highest index whose start is at or before
 * the first visible item. The ignoreTabSelection and tabSyncEnabled flags stop each direction from
 * triggering the other. pendingScrollPosition carries a second alignment once scrolling stops. A
 * banner is added on resume for non-VIP users and removed on pause.
 */
package to.load.tigtog.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.FragmentCategoryBinding
import app.viewmodel.CategoryViewModel
import com.b.R
import com.google.android.material.tabs.TabLayout
import app.adapter.CategoryAdapter
import to.load.tigtog.ui.view.BannerAdContainer

class CategoryFragment : BaseBindingFragment<FragmentCategoryBinding, CategoryViewModel>(
    R.layout.fragment_category, CategoryViewModel::class.java
) {

    lateinit var layoutManager: GridLayoutManager
    lateinit var adapter: CategoryAdapter

    /**
     * Last scroll state seen by the listener, used on the next change to tell whether a scroll
     * started from rest.
     */
    private var scrollState = 0
    /**
     * While false, onScrolled leaves the selected tab alone.
     */
    private var tabSyncEnabled = true
    /**
     * Stays true except while onScrolled selects a tab itself, so that selection does not scroll
     * the list back.
     */
    private var ignoreTabSelection = true
    /**
     * Target that still needs aligning after scrolling stops; -1 means none.
     */
    private var pendingScrollPosition = -1

    override fun getBindingVariables(): BindingVariables? {
        adapter = CategoryAdapter().apply {
            itemClick = { _, mjc, _, _ -> mjc?.let { FilterActivity.start(requireContext(), it) } }
        }
        layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // View type 1 takes one of the three columns, and every other type spans the full
                // row.
                override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == 1) 1 else 3
            }
        }
        return BindingVariables(16, this).apply {
            put(42, viewModel)
            put(26, layoutManager)
            put(1, adapter)
            put(15, AppViewModel.sharedInstance)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleScope.launchWhenStarted { AppViewModel.sharedInstance.refreshGenresIfEmpty() }
    }

    override fun onDestroyView() {
        binding?.recyclerView?.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The banner is removed on each pause so that onResume, which always adds a new one, does
        // not stack several.
        if ((binding?.flContainer?.childCount ?: 0) > 0) binding?.flContainer?.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        // Only a nonVipFlag value of true adds the banner; null or false adds nothing.
        if (AppViewModel.sharedInstance.nonVipFlag.d() == true) binding?.flContainer?.addView(BannerAdContainer(requireContext()))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.tabLayout?.apply {
            addTab(newTab().apply { text = AppViewModel.sharedInstance.userInfoState.d().c_movies })
            addTab(newTab().apply { text = AppViewModel.sharedInstance.userInfoState.d().c_tv_shows })
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Selections made by onScrolled arrive with the flag false and are skipped
                    // here, so only other selections scroll the list.
                    if (tab != null && ignoreTabSelection) {
                        adapter.tabStartPositions[tab.position]?.let { scrollToPosition(it) }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        binding?.recyclerView?.addOnScrollListener(onScrollListener)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The flag is reset only when a scroll starts from idle. A scroll that goes straight
            // to SETTLING, such as a smooth scroll, turns tab syncing off until the next scroll
            // from rest, while a drag turns it back on.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) tabSyncEnabled =
                newState != RecyclerView.SCROLL_STATE_SETTLING
            // When the scroll toward a target below the screen stops, scrollToPosition runs again
            // and now takes the visible-target branch to bring the item to the top.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingScrollPosition > 0) {
                scrollToPosition(pendingScrollPosition)
            }
            scrollState = newState
        }

        // 根据首个可见条目同步选中的 tab
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!tabSyncEnabled) return

            val binding = binding
            val tabLayout = binding?.tabLayout ?: return
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            // Example: with starts {0: 0, 1: 25}, first visible item 30 qualifies both tabs and
            // picks tab 1, while item 10 qualifies only tab 0.
            val maxPosition = adapter.tabStartPositions.filterValues { it <= firstVisiblePosition }.keys.maxOrNull()

            if (maxPosition != null && maxPosition != tabLayout.selectedTabPosition) {
                tabLayout.getTabAt(maxPosition)?.let {
                    // The flag is cleared around selectTab so the tab listener does not scroll the
                    // list back to the tab's start.
                    ignoreTabSelection = false
                    tabLayout.selectTab(it, true)
                    ignoreTabSelection = true
                }
            }
        }
    }

    private fun scrollToPosition(targetPosition: Int) {
        val binding = binding
        val recyclerView = binding?.recyclerView ?: return
        // Any earlier pending target is dropped here; the else branch below sets it again when
        // needed.
        pendingScrollPosition = -1

        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePos = layoutManager.findLastVisibleItemPosition()

        when {
            targetPosition < firstVisiblePos -> {
                recyclerView.smoothScrollToPosition(targetPosition)
            }
            targetPosition <= lastVisiblePos -> {
                // The visible target's child index equals its offset from the first visible item.
                // Scrolling by its top edge puts it at the top, so a top of 240 px scrolls down
                // 240.
                val offset = targetPosition - firstVisiblePos
                if (offset < recyclerView.childCount) {
                    val view = recyclerView.getChildAt(offset)
                    recyclerView.smoothScrollBy(0, view.top)
                }
            }
            else -> {
                // 目标在可见区域之后：滚动停止后再对齐一次
                pendingScrollPosition = targetPosition
                recyclerView.smoothScrollToPosition(targetPosition)
            }
        }
    }
}
