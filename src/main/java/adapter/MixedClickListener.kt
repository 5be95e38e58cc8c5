/*
 * Another shared click listener: each constructor fixes a state code plus a target and a
 * parameter, and onClick switches on the code. State 0 forwards a paging row click with its item
 * and view type, 1 replays a banner page click through the banner's own listener, 2 opens a
 * carousel item's topic, 3 logs and plays a short video, and 4 selects a feed record's first
 * label. The file-level bannerClick reaches into BannerAdapter by reflection.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PagerVideoAdapter
import app.adapter.TagAdapter
import app.adapter.TopicCarouselAdapter
import app.config.AnalyticsTracker
import com.youth.banner.adapter.BannerAdapter
import to.load.tigtog.bean.FeedRecord
import to.load.tigtog.bean.TrailerBean
import to.load.tigtog.ui.PlayerActivity

class MixedClickListener : View.OnClickListener {
    // 决定 onClick 执行哪一种点击动作
    private val state: Int
    private val target: Any
    private val param: Any

    constructor(viewHolder: BindingViewHolder<*>, adapter: BindingPagingAdapter<*>) {
        state = 0
        target = adapter
        param = viewHolder
    }

    constructor(holder: RecyclerView.ViewHolder, banner: BannerAdapter<*, *>) {
        state = 1
        target = banner
        param = holder
    }

    constructor(viewHolder: BindingViewHolder<*>, adapter: TopicCarouselAdapter) {
        state = 2
        target = adapter
        param = viewHolder
    }

    /**
     * Here target holds the video and param the adapter, the reverse of most constructors.
     */
    constructor(video: TrailerBean, adapter: PagerVideoAdapter) {
        state = 3
        target = video
        param = adapter
    }

    constructor(data: FeedRecord, adapter: TagAdapter) {
        state = 4
        target = adapter
        param = data
    }

    override fun onClick(view: View?) {
        when (state) {
            0 -> {
                val adapter = target as BindingPagingAdapter<Any>
                val holder = param as BindingViewHolder<*>
                val clickAction = adapter.clickAction
                if (clickAction != null) {
                    // getItemAt may trigger loading of further pages; a failing lookup falls back
                    // to a null item and view type 0.
                    val pos = holder.bindingAdapterPosition
                    val item = try {
                        adapter.getItemAt(pos)
                    } catch (e: Throwable) {
                        null
                    }
                    val viewType = try {
                        adapter.getItemViewType(pos)
                    } catch (e: Throwable) {
                        0
                    }
                    clickAction.invoke(view!!, item, pos, viewType)
                }
            }

            1 -> {
                bannerClick(
                    target as BannerAdapter<*, *>,
                    param as RecyclerView.ViewHolder,
                    view
                )
            }

            // The analytics event with video_id and id is logged before PlayerActivity is started
            // from the adapter's activity.
            3 -> {
                val shortVideo = target as TrailerBean
                val adapter = param as PagerVideoAdapter

                AnalyticsTracker.logEvent(
                    "short_video", mutableMapOf("video_id" to shortVideo.videoId, "id" to shortVideo.id)
                )
                PlayerActivity.start(adapter.activity, shortVideo.videoId)
            }

            2 -> {
                val holder = param as BindingViewHolder<*>
                val currentAdapter = target as TopicCarouselAdapter
                val index = holder.bindingAdapterPosition
                val movie = runCatching {
                    val item = currentAdapter.getItem(index)
                    item
                }
                // A missing item skips the call; a null genreBean throws.
                movie.getOrNull()?.let { newItem ->
                    currentAdapter.onTopicClick(newItem.genreBean!!)
                }
            }

            else -> {
                val feedOptions = (param as FeedRecord).content
                // Passes the first label, or null when there is none, to onSelected with false.
                val track = feedOptions.labels?.getOrNull(0)
                (target as TagAdapter).onSelected(track, false)
            }
        }
    }
}

/**
 * A banner page's click, as BannerAdapter's own item click does it: the page's data and real
 * position (the item view's banner_data_key and banner_pos_key tags) go to the adapter's
 * OnBannerListener, if one is set. The library keeps that listener private, so it is read by
 * reflection.
 */
private fun bannerClick(banner: BannerAdapter<*, *>, holder: RecyclerView.ViewHolder, view: View?) {
    // The field is looked up on BannerAdapter itself, so the private field is found even when
    // banner is a subclass.
    val field = BannerAdapter::class.java.getDeclaredField("mOnBannerListener").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val listener = field.get(banner) as? com.youth.banner.listener.OnBannerListener<Any?> ?: return
    val data = holder.itemView.getTag(com.youth.banner.R.id.banner_data_key)
    // The position tag must be set on the item view, because it is cast straight to Int.
    val position = holder.itemView.getTag(com.youth.banner.R.id.banner_pos_key) as Int
    listener.OnBannerClick(data, position)
}
