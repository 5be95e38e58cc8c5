/*
 * Save-success callback that ignores the returned Int and posts ShowMessageRes(1) to the editor's
 * uiEvents.
 */
package app.viewmodel

import app.base.UiEvent

internal class NotifyStateAction(private val viewModel: PostEditorViewModel) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        val model = viewModel
        model.uiEvents.postValue(
            UiEvent.ShowMessageRes(1)
        )
    }
}
