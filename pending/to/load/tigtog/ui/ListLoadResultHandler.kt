/*
 * Applies one page of list results: a non-empty page 0 replaces the list, a later page is appended
 * to the current items, and a null or empty result only turns on the empty state when nothing is
 * held yet.
 */
package to.load.tigtog.ui

import util.setBoolean
import util.setData
import to.load.tigtog.bean.MHF

/**
 * 列表加载成功：首页直接替换，其余页追加到已有数据后。
 */
internal class ListLoadResultHandler(
    private val page: Int,
    private val viewModel: MEU,
) : Function1<List<MHF>?, Unit> {
    override fun invoke(data: List<MHF>?) {
        if (!data.isNullOrEmpty()) {
            // Appending builds a new list: 40 current items plus 12 received gives a fresh 52-item
            // list, so the current list object is not modified here.
            val list: MutableList<MHF> = if (page == 0) {
                data as MutableList<MHF>
            } else {
                if (data.isNotEmpty()) {
                    val cur = viewModel.dataList.d()
                    ArrayList<MHF>().apply {
                        if (cur != null) addAll(cur)
                        addAll(data as MutableList<MHF>)
                    }
                } else {
                    ArrayList()
                }
            }

            // 以返回条数 < 20 为最后一页信号
            setBoolean(viewModel.noMoreData, data.size < 20)
            viewModel.dataList.k(list)
            setData(viewModel.showEmpty, false)
        } else {
            val old = viewModel.dataList.d()
            if (old.isNullOrEmpty()) {
                setData(viewModel.showEmpty, true)
            }
        }
    }
}
