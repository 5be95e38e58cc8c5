package q4

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * SmartRefreshLayout refresh listener of the data-binding classes: a pull-to-refresh is handed to
 * the binding's [RefreshListener.onRefresh]; sourceId is the id the binding gives this listener.
 */
class OnRefreshListenerImpl(private val listener: RefreshListener, val sourceId: Int) : OnRefreshListener {
    interface RefreshListener {
        fun onRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = listener.onRefresh()
}
