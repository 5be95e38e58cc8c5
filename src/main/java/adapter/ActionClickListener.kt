/*
 * One click listener serves several adapters: each constructor stores a target, a parameter and a
 * state code, and onClick switches on that code to cast the two objects back and run the matching
 * action. State 0 forwards a DataListAdapter row click, 1 hands off to o8_2.a, 2 retries a failed
 * load, 3 reports a topic carousel's related movie, and 4 selects a feed record's first image in a
 * MediaAdapter. The casts in onClick hold only because each state is set by the one constructor
 * that stores the matching types.
 */
package adapter

import android.view.View
import androidx.paging.LoadState
import app.adapter.LoadStateAdapter
import app.adapter.MediaAdapter
import app.adapter.TopicCarouselAdapter
import com.inmobi.media.c8_2
import com.inmobi.media.o8_2
import to.load.tigtog.bean.FeedRecord

class ActionClickListener : View.OnClickListener {
    // 决定 onClick 执行哪一种点击动作
    private val state: Int
    private val target: Any
    private val param: Any

    constructor(holder: BindingViewHolder<*>, adapter: DataListAdapter<*>) {
        target = adapter
        param = holder
        state = 0
    }

    constructor(holder: BindingViewHolder<*>, adapter: TopicCarouselAdapter) {
        target = adapter
        param = holder
        state = 3
    }

    constructor(viewHolder: c8_2, adapter: o8_2) {
        target = adapter
        param = viewHolder
        state = 1
    }

    /**
     * Here target holds the load state and param the adapter, the reverse of the other
     * constructors, and case 2 reads them that way.
     */
    constructor(loadState: LoadState, adapter: LoadStateAdapter) {
        target = loadState
        param = adapter
        state = 2
    }

    constructor(media: FeedRecord, adapter: MediaAdapter) {
        target = adapter
        param = media
        state = 4
    }

    override fun onClick(view: View?) {
        when (state) {
            0 -> {
                val adapter = target as DataListAdapter<Any>
                val holder = param as BindingViewHolder<*>
                val clickAction = adapter.clickAction
                if (clickAction != null) {
                    // The position is read at click time; if it is invalid, the item lookup and
                    // view type fall back to null and 0 instead of throwing.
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
                o8_2.a(
                    target as o8_2,
                    param as c8_2,
                    view
                )
            }

            2 -> {
                val loadState = target as LoadState
                val adapter = param as LoadStateAdapter
                if (loadState is LoadState.Error) {
                    adapter.retryAction?.invoke()
                }
            }

            3 -> {
                val holder = param as BindingViewHolder<*>
                val currentAdapter = target as TopicCarouselAdapter
                val index = holder.bindingAdapterPosition
                val movie = runCatching {
                    val item = currentAdapter.getItem(index)
                    // Index 2 is the third related movie; a missing item or a shorter list makes
                    // runCatching yield null, so no callback runs.
                    item.relatedMovies?.get(2)
                }
                val relatedItem = movie.getOrNull()

                relatedItem?.let { newItem ->
                    currentAdapter.clickAction?.invoke(view!!, newItem, index)
                }
            }

            else -> {
                // State 4 passes the first image URL, or null when there is none, to onSelected
                // with true.
                val feedOptions = (param as FeedRecord).content
                val track = feedOptions.imgUrls?.getOrNull(0)
                (target as MediaAdapter).onSelected(track, true)
            }
        }
    }
}
