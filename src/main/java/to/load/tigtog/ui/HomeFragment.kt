/*
 * Hosts a tabbed pager with one HomeListFragment page per category item held by the view model. In
 * onAttach, observers are registered once the lifecycle reaches CREATED. A global refresh signal
 * triggers a tab request, each non-empty item list refreshes the cached pages and the adapter, and
 * a recommendation starts an image load that can end in a dialog. fragmentCache is shared with
 * HomePagerAdapter, which fills it as pages are created and reads the view model's items for page
 * count and titles. initView wires the pager, tabs and drawer clicks, and onDestroyView clears the
 * click listener.
 */
package to.load.tigtog.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.adapter.ItemClickHolder
import app.base.BaseBindingFragment
import app.base.BindingVariables
import app.config.AppConfig
import app.config.AppViewModel
import app.request.ViewModelLauncher
import app.databinding.HomeFragmentBinding
import app.ext.FragmentLauncher
import app.ext.LoadStates
import app.screen.ApplyHomeBean
import app.screen.LayoutReadyListener
import app.screen.ShareStatusObserver
import app.viewmodel.CategoryViewModel
import app.viewmodel.LaunchRequestInit
import app.repository.HomeTabsContinuation
import app.repository.Repository
import com.apkfuns.logutils.LogUtils
import com.b.R
import to.load.tigtog.bean.MJE
import to.load.tigtog.bean.RecommendBean

class HomeFragment : BaseBindingFragment<HomeFragmentBinding, CategoryViewModel>(R.layout.fragment_home,
    CategoryViewModel::class.java) {

    companion object {
        const val DEFAULT_POSITION = 0

    }

    /**
     * Maps a page index to the bean last handed to that page and the page itself;
     * HomePagerAdapter.getItem adds entries and the items observer replaces their beans.
     */
    val fragmentCache = LinkedHashMap<Int, Pair<MJE, HomeListFragment>>()
    private val itemClickHolder = ItemClickHolder()
    /**
     * Starts true and becomes false on the first onPageSelected; while it is true, every non-empty
     * list adds a LayoutReadyListener to the tab layout.
     */
    private var autoScrollEnabled = true
    /**
     * Makes sure the share-status observer is registered only once per fragment instance.
     */
    private var shareStatusObserved = false
    val searchHint = MutableLiveData<String>()
    /**
     * Lazy, so childFragmentManager is first read when initView or the items observer touches the
     * adapter.
     */
    private val pagerAdapter by lazy {
        HomePagerAdapter(this, childFragmentManager)
    }
    var selectedBean: MJE? = null
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        // Fires on any page change, whether the user swipes or currentItem is set by a tab or
        // drawer click, and from then on auto-scroll stays off.
        override fun onPageSelected(position: Int) {
            autoScrollEnabled = false
        }

    }

    override fun getBindingVariables(): BindingVariables {
        return BindingVariables(16, this).apply {
            put(42, viewModel)
            put(7, itemClickHolder)
            put(15, AppViewModel.sharedInstance)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observers use the fragment itself as lifecycle owner, not its view, and are registered
        // only after the fragment is created.
        lifecycleScope.launchWhenCreated {
            val items = viewModel.items
            AppViewModel.sharedInstance.refreshing.observe(this@HomeFragment,
                { refresh: Boolean ->
                    if (refresh) {
                        // A refresh requests tabs only when forceLoad is set or nothing is loaded
                        // yet. For example, with items empty and refresh true the request is
                        // launched; with five items and forceLoad false it is skipped.
                        if (viewModel.forceLoad || (items.value == null || items.value!!.isEmpty())) {
                            ViewModelLauncher.launch(viewModel,
                                suspend { Repository.callApi(HomeTabsContinuation()) },
                                LaunchRequestInit(viewModel))
                        }
                    } else if (items.value == null || items.value!!.isEmpty()) {
                        // When refreshing stops and there are still no tabs, the load state is
                        // marked as stopped.
                        LoadStates.onRefreshStopped(viewModel.loadState, 2)
                    }

                })
            // Null or empty lists are ignored, so the existing pages stay as they are.
            items.observe(this@HomeFragment, { list: List<MJE>? ->
                if (list != null && list.isNotEmpty()) {
                    // hand changed beans to the already created pages
                    for (e in fragmentCache.entries) {
                        try {
                            // If the new list is shorter than a cached index, this throws; the
                            // catch logs the error and leaves that cache entry unchanged.
                            val bean = list[e.key]
                            // Beans are compared with equals. A changed bean is applied to the
                            // page only when the page's own tabBean also differs, but the cache
                            // records the new bean in both cases.
                            if (bean != e.value.first) {
                                val k = e.key
                                val f = e.value.second
                                if (bean != f.tabBean) {
                                    f.lifecycleScope.launchWhenCreated(ApplyHomeBean(f, bean, null))
                                }
                                fragmentCache[k] = Pair(bean, f)
                            }
                        } catch (e: Throwable) {
                            LogUtils.e(e)
                        }
                    }
                    // The count is taken again from the new items, and getItem reuses the pages
                    // already in fragmentCache.
                    pagerAdapter.notifyDataSetChanged()
                    if (autoScrollEnabled) {
                        binding?.apply {
                            tabLayout.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this))
                        }
                    }
                    LoadStates.onItemsLoaded(viewModel.loadState, 0)
                    // Registered on the first non-empty list only.
                    if (!shareStatusObserved) {
                        shareStatusObserved = true
                        AppViewModel.sharedInstance.shareStatus().observe(this@HomeFragment, ShareStatusObserver( this@HomeFragment))
                    }
                }
            })
            val recommendBean = AppViewModel.sharedInstance.recommendBean
            // Nothing is loaded when show_type is "2" or "3", and the value then stays set.
            // Otherwise it is cleared, so the same recommendation is not handled twice; the null
            // that follows is ignored.
            recommendBean.observe(this@HomeFragment, { recommend: RecommendBean? ->
                if (recommend != null) {
                    val showType = AppViewModel.sharedInstance.paramsLiveData.value?.get("show_type")
                    if (showType != "2" && showType != "3") {
                        FragmentLauncher.launch(this@HomeFragment) { RecommendImageLoader(recommend, this@HomeFragment).load() }
                        recommendBean.value = null
                    }
                }

            })
        }
    }

    override fun onDestroyView() {
        // Cleared together with the view, since the listener reads binding.
        itemClickHolder.clickListener=null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val hint = AppConfig.searchHint
        // the configured hint may hold several choices separated by '|'
        searchHint.value = if (hint.isBlank())
            AppViewModel.sharedInstance.userInfoState.value.search_hint
        else hint.split('|').random()
    }

    override fun initView(bundle: Bundle?) {
        binding?.apply {
            val pagerAdapter = pagerAdapter
            viewPager.apply {
                adapter = pagerAdapter
                // Keeps one page on each side of the current page alive offscreen.
                offscreenPageLimit = 1
            }
            // Tab titles come from the adapter's getPageTitle.
            tabLayout.setupWithViewPager(viewPager)
            viewPager.addOnPageChangeListener(pageChangeListener)
        }

        // A click on drawer item n selects page n and closes the end-side drawer; any exception
        // thrown here is silently swallowed.
        itemClickHolder.clickListener = { _, _, position ->
            try {
                val binding = binding
                if (binding != null) {
                    binding.viewPager.currentItem = position
                    binding.drawerLayout.closeDrawer(Gravity.END)
                }

            } catch (e: Exception) {
            }
        }
    }
}
