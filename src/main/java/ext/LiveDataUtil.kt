package ext

import androidx.lifecycle.MutableLiveData
import app.ui.ext.setIfChanged

/** LiveData helpers called as static functions. */
object LiveDataUtil {
    /** Sets [value] on the main thread, notifying observers only when it differs from the current one. */
    @JvmStatic
    fun <T> update(liveData: MutableLiveData<T>, value: T) = liveData.setIfChanged(value)
}
