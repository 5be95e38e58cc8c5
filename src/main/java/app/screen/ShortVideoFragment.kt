/*
 * Vertical short-video pager: trailers from the view model are submitted to a PagerVideoAdapter,
 * and each page change releases multi-sample players and schedules setup of the selected page. The
 * view model's count holds the current page, total holds an ad page index, autoLoad follows resume
 * and pause, and loading records that the initial page was shown. More pages come from the refresh
 * layout's load-more and from checkLoadMore on each selection. onPause pauses every managed player
 * that has a listener, and onDestroy cancels started proxy clients and releases all managers.
 */
package app.screen

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.apkfuns.logutils.LogUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.b.R
import app.adapter.PagerVideoAdapter
import app.base.BaseBindingFragment
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.BaseRefreshPagerBinding
import app.proxy.ProxyCache
import manager.VideoManagerHolder
import app.viewmodel.SubscriptionViewModel
import to.load.tigtog.bean.TrailerBean

class ShortVideoFragment : BaseBindingFragment<BaseRefreshPagerBinding, SubscriptionViewModel>(
    R.layout.fragment_short_video, SubscriptionViewModel::class.java
) {

    override fun getBindingVariables(): BindingVariables? {
        return BindingVariables(16, this).apply {
            put(42, viewModel4)
            put(15, AppViewModel.sharedInstance)
        }
    }

    /**
     * Built with requireActivity inside lazy, so the first access must come after the fragment is
     * attached.
     */
    val viewModel4: SubscriptionViewModel by lazy {
        createViewModel(SubscriptionViewModel::class.java, requireActivity())
    }

    /**
     * Lazy so requireActivity runs only when initView first reads adapter.value.
     */
    val adapter = lazy {
        PagerVideoAdapter(requireActivity())
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (position == viewModel4.count) {
                return
            }
            val currentCount = viewModel4.count
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // State 1 is ViewPager2.SCROLL_STATE_DRAGGING; page 0 is stored when the view is
            // already gone.
            if (state == 1) {
                // 手指开始拖动时记录当前页
                viewModel4.count = (binding?.viewPager?.currentItem) ?: 0
            }
        }

        override fun onPageSelected(position: Int) {
            // 当前Page选中的时候回调
            super.onPageSelected(position)
            viewModel4.count = position
            // A page equal to total, the index stored for an ad, gets no setup here, but every
            // selection still calls checkLoadMore.
            if (position != viewModel4.total) {
                switchToPage(position)
            }
            viewModel4.checkLoadMore()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel4.autoLoad = false
        val vManger = VideoManagerHolder.holders
        if (vManger.size > 0) {
            for ((key) in vManger.entries) {
                if (VideoManagerHolder.getManager(key).listener() != null)
                    VideoManagerHolder.getManager(key).listener().onVideoPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel4.autoLoad = true
        val v = binding?.viewPager ?: return
        // ResumeVideoTask runs 100 ms later on the pager; without a binding nothing is scheduled.
        v.postDelayed(ResumeVideoTask(v , this) , 100L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the destroyed view; the lazy adapter instance stays with the
        // fragment.
        binding?.viewPager?.adapter = null
    }

    override fun onDestroy() {
        // 逐个标记缓存中的代理, 并从映射中移除
        val iterator = proxyCache.value.cacheMap.entries.iterator()
        while (iterator.hasNext()) {
            val client = iterator.next().value
            if (client.isStarted) {
                client.isCancelled = true
            }
            iterator.remove()
        }
        VideoManagerHolder.releaseAll()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.viewPager?.apply {
            // 竖向滚动
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = this@ShortVideoFragment.adapter.value
            // 配置预加载的页面数量
            // 注意：ViewPager2 的 offscreenPageLimit 不支持 0
            offscreenPageLimit = 2
            registerOnPageChangeCallback(pageChangeListener)
        }
        binding?.refreshLayout?.apply {
            // Only load-more is active: pull-to-refresh is off, and content does not scroll after
            // a load finishes.
            setEnableScrollContentWhenLoaded(false)
            setEnableRefresh(false)
            setOnLoadMoreListener { viewModel4.requestPage() }
        }

        // Empty lists are ignored. Otherwise a running load-more is finished and the list is
        // submitted, and only the first emission while loading is false jumps to page 0.
        viewModel4.trailers.observe(this) {
            if (it.isEmpty()) return@observe
            LogUtils.i(it.size)
            binding?.refreshLayout?.let { refresh ->
                if (refresh.state == RefreshState.Loading) {
                    refresh.finishLoadMore(true)
                }
            }
            adapter.value.submitList(it)
            if (! viewModel4.loading) {
                // 首次有数据时切换到初始页
                switchToPage(INITIAL_POSITION)
                viewModel4.loading = true
            }
        }

        viewModel4.canLoadMore.observe(this) {
            // Once no more pages can load, the pending load-more is finished.
            if (!it) {
                binding?.refreshLayout?.finishLoadMore(true)
            }
        }
    }

    private fun switchToPage(targetIndex: Int) {
        // 先释放多视频播放器的管理实例
        val holders = VideoManagerHolder.holders
        // Only holders whose key contains MultiSampleVideo are released; the whole map is then
        // cleared.
        if (holders.size > 0) {
            for ((key) in holders.entries) {
                if (key.contains("MultiSampleVideo")) {
                    VideoManagerHolder.releaseVideos(key)
                }
            }
        }
        holders.clear()
        // The assertion throws if trailers has no value; an out-of-range index gives null and
        // takes the non-ad path.
        val trailer: TrailerBean? = viewModel4.trailers.value!!.getOrNull(targetIndex)
        // Ad pages get no player setup: e.g. selecting ad page 3 sets total to 3, which
        // onPageSelected then skips. Other pages get a VideoPageSetupTask 100 ms later.
        if (trailer != null && trailer.isAd) {
            viewModel4.autoLoad = true
            viewModel4.total = targetIndex
        } else {
            binding?.viewPager?.let { v ->
                v.postDelayed(VideoPageSetupTask(v, targetIndex, this), 100L)
            }
        }
    }

    /**
     * Lazy so requireContext runs only on first use.
     */
    val proxyCache: Lazy<ProxyCache> = lazy { ProxyCache.getProxy(requireContext()) }

}
