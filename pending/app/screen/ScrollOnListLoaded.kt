/*
 * Callback for a loaded list: when the list has items, it schedules a ViewTaskRunnable with code
 * 11 on the recycler view after 200 ms.
 */
package app.screen

import app.task.ViewTaskRunnable
import to.load.tigtog.ui.PlayerActivity

/**
 * 列表数据返回后的回调
 */
class ScrollOnListLoaded(private val fragment: PlayerActivity) : (List<*>?) -> Unit {

    override fun invoke(list: List<*>?) {
        if (list.isNullOrEmpty()) {
            return
        }

        // 列表非空时延迟执行界面任务
        fragment.binding?.recyclerView?.postDelayed(ViewTaskRunnable(fragment, 11), 200L)
    }
}
