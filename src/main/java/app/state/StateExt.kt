package app.state

import androidx.lifecycle.MutableLiveData
import app.ui.ext.setIfChanged

/** Sets a page state (loading, refreshing, no-more flags) on the main thread, notifying only on a change. */
fun <T> MutableLiveData<T>.setStateValue(value: T) = setIfChanged(value)

/** Same as [setStateValue]. */
fun <T> MutableLiveData<T>.setState(value: T) = setIfChanged(value)
