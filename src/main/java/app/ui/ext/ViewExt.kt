/*
 * View, RecyclerView and refresh-layout helpers used to wire up lists and clicks.
 */
package app.ui.ext

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * A swipe starts adapter.refresh(), and the spinner follows the refresh load state. Each call adds
 * one more load-state listener.
 */
internal fun SwipeRefreshLayout.bindRefreshing(adapter: PagingDataAdapter<*, *>) {
    setOnRefreshListener { adapter.refresh() }
    adapter.addLoadStateListener { isRefreshing = it.refresh is LoadState.Loading }
}

internal fun View.setVisibleIf(condition: Boolean) {
    // Visibility is written only when it moves into or out of VISIBLE. An INVISIBLE view with
    // condition false stays INVISIBLE and does not become GONE.
    if ((visibility == View.VISIBLE) != condition) visibility = if (condition) View.VISIBLE else View.GONE
}

internal fun <T : Any, VH : RecyclerView.ViewHolder> RecyclerView.setupAdapter(
    @LayoutRes layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T> = AlwaysChangedDiffCallback<T>(),
    preloadImages: Boolean = true,
    onEventsEnabled: Boolean = false,
    onCreateViewHolder: ((parent: ViewGroup, viewType: Int, holder: VH) -> Unit)? = null,
    bindData: (holder: VH, position: Int, item: T) -> Unit,
) {
    // By default every item is treated as changed, because the diff callback never matches any two
    // items.
    adapter = GenericAdapter(
        layoutId,
        diffCallback,
        preloadImages,
        onEventsEnabled,
        onCreateViewHolder,
        null,
        bindData
    )
}

internal fun View.setDebouncedClickListener(
    debounceInterval: Int,
    onClick: View.OnClickListener?
) {
    setOnClickListener(object : View.OnClickListener {

        private var lastClick = 0L

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()

            // lastClick starts at 0, so the first click always passes. With an interval of 500, a
            // click 300 ms after an accepted one is dropped. Dropped clicks do not restart the
            // interval.
            if (currentTime - lastClick > debounceInterval) {
                onClick?.onClick(v)
                lastClick = currentTime
            }
        }
    })
}
