/*
 * Base view model that publishes loading events through uiEvents and launches coroutines in
 * viewModelScope, so they are cancelled when the model is cleared.
 */
package app.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ext.ResourceUtil
import com.norvonor.R
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * Holds at most one pending event; a newer one replaces an unhandled older one, and handlers
     * reset it to null after use.
     */
    val uiEvents = MutableLiveData<UiEvent>()

    private val mMap by lazy { LinkedHashMap<Any, Any>() }

    fun hideLoading() {
        // LiveData.setValue is allowed only on the main thread; from other threads postValue is
        // used, and several posts made before the main thread runs keep only the last.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if (isMainThread) {
            uiEvents.value = UiEvent.HideLoading
        } else {
            uiEvents.postValue(UiEvent.HideLoading)
        }
    }

    fun showLoading(
        msg: String = ResourceUtil.getString(R.string.loading),
        cancelable: Boolean = true
    ) {
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if (isMainThread) {
            uiEvents.value = UiEvent.ShowLoading(msg, cancelable)
        } else {
            uiEvents.postValue(UiEvent.ShowLoading(msg, cancelable))
        }
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(context, start, block)
    }

    companion object {
        /** [launch] on [viewModel], in the call form BaseViewModel.launch(viewModel, context) { }. */
        fun launch(
            viewModel: BaseViewModel,
            context: CoroutineContext = EmptyCoroutineContext,
            block: suspend CoroutineScope.() -> Unit
        ): Job = viewModel.launch(context, block = block)
    }
}
