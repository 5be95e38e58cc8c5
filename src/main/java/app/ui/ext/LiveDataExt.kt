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
