package app.ext

import androidx.lifecycle.MutableLiveData
import app.ui.ext.postIfChanged

/**
 * Page load states (0 shown, 1 loading, 2 failed/empty) as the home screen sets them; a value
 * equal to the current one notifies nobody.
 */
object LoadStates {
    @JvmStatic
    fun onRefreshStopped(state: MutableLiveData<Int>, value: Int) = state.postIfChanged(value)

    @JvmStatic
    fun onItemsLoaded(state: MutableLiveData<Int>, value: Int) = state.postIfChanged(value)
}
