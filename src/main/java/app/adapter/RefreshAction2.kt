package app.adapter

import androidx.paging.PagingDataAdapter

/** Reloads [adapter]'s list from the first page, as a () -> Unit callback. */
class RefreshAction2(private val adapter: PagingDataAdapter<*, *>) : () -> Unit {
    override fun invoke() {
        adapter.refresh()
    }
}
