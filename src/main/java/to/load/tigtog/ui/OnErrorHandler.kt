/*
 * Handles a load error: it shows the message as a toast and sets loadMode to 0. It raises
 * noMoreState only when no rows are currently shown.
 */
package to.load.tigtog.ui

import app.ui.ext.setIfChanged
import app.common.ToastUtil

class OnErrorHandler(val owner: HomeListFragment) : (Int?, Throwable?, String?) -> Unit {
    override fun invoke(code: Int?, error: Throwable?, message: String?) {
        ToastUtil.show(message)

        owner.loadMode = 0
        val items = owner.itemsLiveData.value
        if (items.isNullOrEmpty()) {
            owner.noMoreState.setIfChanged(true)
        }
    }
}
