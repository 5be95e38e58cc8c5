/*
 * Pushes a fresh feedback list into the screen's state. It shows videoView only when the list is
 * null or empty and sets the shared red-dot flag from the items' states.
 */
package app.screen

import android.view.View
import app.config.AppViewModel
import app.ui.ext.sizeOrZero
import to.load.tigtog.bean.ContentRecord
import to.load.tigtog.ui.LoginActivity3

class ListUpdateAction(private val fragment: LoginActivity3) : (List<ContentRecord>?) -> Unit {
    override fun invoke(items: List<ContentRecord>?) {
        fragment.feedbackItems.value = items

        fragment.binding?.videoView?.visibility = if (items.sizeOrZero() == 0) View.VISIBLE else View.GONE

        // 只有当数组里存在至少一个 state == 1 的数据时，为 true
        val hasNewItem = items?.any { it.state == 1 } ?: false

            AppViewModel.sharedInstance.redDotState.value = hasNewItem

    }
}
