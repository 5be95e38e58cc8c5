package app.util

import androidx.lifecycle.MutableLiveData

/** LiveData helpers called as static functions. */
object LiveDataHelper {
    /** Sets [value] on the main thread. */
    @JvmStatic
    fun <T> setValue(liveData: MutableLiveData<T>, value: T) {
        liveData.value = value
    }
}
