/*
 * Ignores the response value and flips isFollow: 1 becomes 0, and any other value becomes 1. It
 * then redraws only the item at position in the fragment's follow adapter.
 */
package to.load.tigtog.ui

import to.load.tigtog.bean.Movie as MEO

/**
 * 追剧请求成功后切换追剧状态并刷新对应条目。
 */
internal class ToggleFollowAction(
        private val bean: MEO,
        private val fragment: HomeListFragment,
        private val position: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        bean.isFollow = if (bean.isFollow == 1) 0 else 1
        fragment.adapter.followAdapter.value.notifyItemChanged(position)
    }
}
