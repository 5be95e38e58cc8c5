package app.ui.ext

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setIfChanged(value: T) {
    if (this.value != value) {
        this.value = value
    }
}

/**
 * Compares against the current value, which may not yet include posts still waiting to be
 * delivered.
 */
fun <T> MutableLiveData<T>.postIfChanged(value: T) {
    if (this.value != value) {
        postValue(value)
    }
}

/** Sets the value on the main thread, as callers write it: liveData.k(value). */
fun <T> MutableLiveData<T>.k(value: T?) {
    this.value = value
}

/** Posts the value from any thread, as callers write it: liveData.i(value). */
fun <T> MutableLiveData<T>.i(value: T?) {
    postValue(value)
}

/** setIfChanged in the call form setIfChanged(liveData, value). */
@JvmName("setIfChangedOf")
fun <T> setIfChanged(liveData: MutableLiveData<T>, value: T) = liveData.setIfChanged(value)
