/*
 * Shared click listener whose constructor picks a state code and stores a target and a parameter;
 * onClick casts them back according to that code. State 0 forwards a BindingListAdapter row click
 * with its item, 1 reports a topic carousel's first related movie, 2 switches a local video player
 * to fullscreen, and 3 claims a check-in reward through the activity's view model.
 */
package adapter

import android.view.View
import app.adapter.TopicCarouselAdapter
import app.request.launchRequestInFragment
import app.viewmodel.LoadingRequestInit
import app.viewmodel.receiveRewardCoroutine
import app.request.ViewModelLauncher
import to.load.tigtog.bean.CheckInReward
import to.load.tigtog.ui.CheckInActivity
import to.load.tigtog.ui.LocalPlayerActivity
import to.load.tigtog.ui.view.LocalVideoPlayer

class ItemClickListener : View.OnClickListener {
    // 决定 onClick 执行哪一种点击动作
    private val state: Int
    private val param: Any
    private val target: Any

    constructor(
        viewHolder: BindingViewHolder<*>,
        listAdapter: BindingListAdapter<*, *>
    ) {
        this.state = 0
        this.target = listAdapter
        this.param = viewHolder
    }

    constructor(viewHolder: BindingViewHolder<*>, topicAdapter: TopicCarouselAdapter) {
        this.state = 1
        this.target = topicAdapter
        this.param = viewHolder
    }

    constructor(
        activity: LocalPlayerActivity,
        player: LocalVideoPlayer
    ) {
        this.state = 2
        this.target = activity
        this.param = player
    }

    constructor(checkInActivity: CheckInActivity, reward: CheckInReward) {
        this.state = 3
        this.target = checkInActivity
        this.param = reward
    }

    override fun onClick(view: View?) {
        when (this.state) {
            0 -> {
                val binding = this.param as BindingViewHolder<*>
                val adapter = this.target as BindingListAdapter<Any, *>
                val action = adapter.clickAction

                if (action != null) {
                    // The position is taken at click time; if getItem fails for a stale position,
                    // clickAction still runs with a null item.
                    val position = binding.bindingAdapterPosition
                    val record = try {
                        adapter.getItem(position)
                    } catch (e: Throwable) {
                        null
                    }
                    action.invoke(view!!, record, position)
                }
            }

            1 -> {
                val holder = this.param as BindingViewHolder<*>
                val currentAdapter = this.target as TopicCarouselAdapter
                val index = holder.bindingAdapterPosition
                val movie = runCatching {
                    val item = currentAdapter.getItem(index)
                    // Only the first related movie is used; no item, a null list or an empty one
                    // leaves the result null, and no callback runs.
                    item.relatedMovies?.get(0)
                }
                val relatedItem = movie.getOrNull()

                relatedItem?.let { newItem ->
                    currentAdapter.clickAction?.invoke(view!!, newItem, index)
                }
            }

            2 -> {
                val tx = this.target as LocalPlayerActivity
                val video = this.param as LocalVideoPlayer
                // The orientation helper is updated before the player switches to its fullscreen
                // window.
                tx.orientationUtils.resolveByClick()
                video.startWindowFullscreen(tx, true, true)
            }

            else -> {
                val tx = this.target as CheckInActivity
                val iv = this.param as CheckInReward

                with(tx.viewModel) {
                    // Starts receiveRewardCoroutine for this reward's id through
                    // launchRequestWithLoadingOnIO, with a LoadingRequestInit built on the same
                    // view model.
                    ViewModelLauncher.launchRequestWithLoadingOnIO(this, { receiveRewardCoroutine(iv.id) }, LoadingRequestInit(this))
                }
            }
        }
    }
}
