/*
 * Pager adapter for trailer videos. bindItem queues a preload of each trailer's shortUrl except at
 * position 0, then sets the click listener and texts, shows the cover and configures the row's GSY
 * player with a PlayerCallback. onViewDetachedFromWindow undoes the preload by flagging a started
 * task cancelled and removing it from PreloadManager.tasks. Ad items get their own view type and
 * layout.
 */
package app.adapter

import adapter.BindingViewHolder
import adapter.DataListAdapter
import adapter.MixedClickListener
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoaders
import app.config.AppViewModel
import app.databinding.LayoutPagerItemBinding
import com.apkfuns.logutils.LogUtils
import com.b.R
import com.fenvatra.R as KeyR
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import preload.PreloadManager
import preload.PreloadTask
import coil.request.ImageRequest
import to.load.tigtog.bean.TrailerBean

class PagerVideoAdapter(
    val activity: FragmentActivity,
) : DataListAdapter<TrailerBean>(TrailerBean.DIFF_CALLBACK) {

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: TrailerBean?, position: Int) {
        val bean = item as TrailerBean?
        val pagerBinding = (binding as? LayoutPagerItemBinding) ?: return
        if (bean == null) {
            return
        }

        // Every item except the first one is queued for preloading
        if (position != 0) {
            val preloadManager = PreloadManager.getInstance(activity)
            val url = bean.shortUrl
            // Already preloaded URLs are skipped. Otherwise the task is stored by URL, so a later
            // bind of the same URL replaces the stored task.
            if (!preloadManager.isPreloaded(activity, url)) {
                val preloadTask = PreloadTask().apply {
                    this.url = url
                    this.position = position
                    this.savePath = preloadManager.savePath
                }
                LogUtils.d("addPreloadTask: %s", position)
                preloadManager.tasks[url] = preloadTask
                // The task is submitted right away only while the manager is started, and its
                // isStarted flag keeps it from being submitted twice.
                if (preloadManager.isStarted) {
                    LogUtils.d("开始预加载")
                    if (!preloadTask.isStarted) {
                        preloadTask.isStarted = true
                        preloadManager.executor.submit(preloadTask)
                    }
                }
            }
        }
        clickedPosition = 0
        val clickListener = MixedClickListener(bean, this)
        pagerBinding.rootLayout.setOnClickListener(clickListener)
        pagerBinding.subtitleText.text = bean.title
        // The title shows the user's video_play value from the shared view model, while the
        // trailer's own title goes to subtitleText.
        val value = AppViewModel.sharedInstance.userInfoState.value.video_play
        pagerBinding.titleText.text = value
        ImageLoaders.display(pagerBinding.ivPlay, bean.shortCover, null, KeyR.drawable.img_default_short_video, true)

        // One builder per bind sets up the player in headerView with touch gestures off and
        // looping on. The play tag and position tie the player to this row.
        val videoOptionBuilder = GSYVideoOptionBuilder()
        videoOptionBuilder.setIsTouchWiget(false).setVideoTitle("")
            .setRotateViewAuto(false).setLockLand(false)
            .setPlayTag("RecyclerView2List")
            .setShowFullAnimation(false).setNeedLockFull(false)
            .setLooping(true)
            .setPlayPosition(position)
            .setVideoAllCallBack(PlayerCallback(bean, this, pagerBinding))
            .build(pagerBinding.headerView)


        val coverUrl = bean.shortCover

        // The cover is loaded again into the player's own coverImage, with the topic cover
        // drawable as placeholder and error image.
        val player = pagerBinding.headerView
        val coverImage = player.coverImage
        if (coverImage != null) {
            val request = ImageRequest.Builder(coverImage.context)
                .data(coverUrl)
                .target(coverImage)
                .placeholder(KeyR.drawable.img_default_topic_cover)
                .error(KeyR.drawable.img_default_topic_cover)
                .build()
            ImageLoaders.imageLoader.enqueue(request)
        }
    }

    var clickedPosition = 0

    /**
     * Items with isAd true use view type 1; all others, and a missing item, use type 0.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = currentList.getOrNull(position)
        return if (bean?.isAd == true) 1 else 0
    }

    /**
     * Type 1 inflates the ad layout, and the last argument is true only for type 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return createBindingViewHolder(
            parent,
            if (viewType == 1) R.layout.item_short_video_ad else R.layout.layout_pager_item, viewType == 0
        )
    }


    override fun onViewDetachedFromWindow(holder: BindingViewHolder<ViewDataBinding>) {
        super.onViewDetachedFromWindow(holder)
        // If layoutPosition is outside currentList, getOrNull gives null and no task is touched.
        val item = currentList.getOrNull(holder.layoutPosition)
        val shortUrl = item?.shortUrl
        val url = if (!shortUrl.isNullOrBlank()) shortUrl
        else null
        val manager = PreloadManager.getInstance(holder.itemView.context)
        val pos = holder.layoutPosition
        val tasks = manager.tasks
        val task = url?.let { tasks[it] }
        // Only a started task is flagged cancelled; in either case the entry is removed from
        // tasks.
        if (task != null) {
            if (task.isStarted) {
                task.isCancelled = true
            }
            LogUtils.d("删除预加载: %s", pos)
            url?.let { tasks.remove(it) }
        }
    }
}
