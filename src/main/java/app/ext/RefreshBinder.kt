package app.ext

import androidx.paging.PagingDataAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.ext.bindRefreshing

/** A swipe on [layout] refreshes [adapter], and the spinner follows the adapter's refreshes. */
object RefreshBinder {
    @JvmStatic
    fun bind(layout: SwipeRefreshLayout, adapter: PagingDataAdapter<*, *>) = layout.bindRefreshing(adapter)
}
