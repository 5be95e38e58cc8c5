/*
 * Sealed set of events a view model sends its screen; ShowLoading defaults to the loading string
 * resource and to cancelable.
 */
package app.base

import app.ui.ext.ResourceUtil
import com.norvonor.R

/**
 * ui事件（非数据、无需持久化存储的）
 */
sealed class UiEvent {
    data class ShowLoading(
        val msg: String = ResourceUtil.getString(R.string.loading),
        val cancelable: Boolean = true
    ) : UiEvent()

    class ShowMessageRes(val messageResId: Int) : UiEvent()

    object HideLoading : UiEvent()
}
