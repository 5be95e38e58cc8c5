/*
 * Prepares a HomeListFragment for loading: sets its load mode, shows loading only when it has no
 * items, and keeps the current refresh value if none is already pending.
 */
package to.load.tigtog.ui

import app.config.AppViewModel

class ResetLoadStateAction(private val loader: HomeListFragment) : () -> Unit {

    override fun invoke() {
        loader.loadMode = 1
        if (loader.itemsLiveData.value == null || loader.itemsLiveData.value!!.isEmpty()) loader.loadingState.value = true
        if (loader.pendingRefresh == null) loader.pendingRefresh = AppViewModel.sharedInstance.refreshLive.value
    }

}
