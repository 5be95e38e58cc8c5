/*
 * Finishes a load. A pending mode-1 load is reset to 0 and sets noMoreState if no rows exist.
 * Loading then stops, refreshState mirrors loadMode 2, and emptyState is set.
 */
package to.load.tigtog.ui

import app.state.setState
import app.state.setStateValue

class ResetLoadingAction(val owner: HomeListFragment) : () -> Unit {
    override fun invoke() {
        if (owner.loadMode == 1) {
            owner.loadMode = 0
            val items = owner.itemsLiveData.value
            if (items.isNullOrEmpty()) {
                owner.noMoreState.setStateValue(true)
            }
        }

        owner.loadingState.postValue(false)
        owner.refreshState.setState(owner.loadMode == 2)

        owner.emptyState.value = true
    }
}
