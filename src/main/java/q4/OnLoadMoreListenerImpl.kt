package q4

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * SmartRefreshLayout load-more listener of the data-binding classes: reaching the end of the list
 * calls the binding's [LoadMoreListener.onNextPage]; sourceId is the id the binding gives it.
 */
class OnLoadMoreListenerImpl(private val listener: LoadMoreListener, val sourceId: Int) : OnLoadMoreListener {
    interface LoadMoreListener {
        fun onNextPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) = listener.onNextPage()
}
