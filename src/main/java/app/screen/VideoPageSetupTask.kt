/*
 * Prepares and may start the video on one ViewPager2 page. It finds that page's holder and header
 * player, then looks up the movie at the same position for its short url. It stops any preload
 * running for that url, and drops it from the cache map except at position 0. The player is set up
 * with the proxy url when proxying is enabled, otherwise the plain url. Playback starts only while
 * showPage is true, and the current index is recorded either way.
 */
package app.screen

import adapter.BindingViewHolder
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cache.ProxyCache
import app.databinding.BaseHeaderBinding
import com.apkfuns.logutils.LogUtils

class VideoPageSetupTask(
    private val pager: ViewPager2,
    private val position: Int,
    private val fragment: ShortVideoFragment,
)  : Runnable {

    override fun run() {
        // Returns null when the page at position is not laid out, ending the task.
        val holder = (pager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)
        // 取一次适配器（触发懒加载）
        fragment.adapter.value
        (holder as? BindingViewHolder<*>)?.dataBinding?.let { binding ->
            if (binding is BaseHeaderBinding) {
                binding.headerView?.let { player ->

                    // 获取视频源
                    val movieBean = fragment.viewModel4.videoList.value?.getOrNull(position)
                    val url = movieBean?.shortUrl

                    // 预加载管理 移除当前视频的预加载
                    if (position != 0) {
                        val entries = fragment.proxyCache.value.cacheEntries
                        entries[url]?.let { entry ->
                            if (entry.running) entry.stopped = true
                            LogUtils.d("删除预加载: %s", position)
                            entries.remove(url)
                        }
                    }

                    // 设置播放地址，可用时走代理
                    val cache = fragment.proxyCache.value
                    val context = fragment.requireContext()
                    // Stops any entry still present for this url, including the one kept at
                    // position 0, before the player starts reading.
                    cache.cacheEntries[url]?.let { if (it.running) it.stopped = true }
                    val proxy = if (ProxyCache.isProxyEnabled(context, url)) cache.proxyServer.getProxyUrl(url) else url
                    player.setUp(proxy, true, "")

                    LogUtils.d(fragment.viewModel4.showPage)
                    // With showPage false the player is set up but left idle.
                    if (fragment.viewModel4.showPage) player.startPlayLogic()

                    // 更新当前索引
                    fragment.viewModel4.currentIndex = position
                }
            }
        }
    }

}
