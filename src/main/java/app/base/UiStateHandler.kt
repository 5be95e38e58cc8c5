/*
 * Routes each activity uiEvents value to the activity's dialog or to onUiEvent, then resets it.
 */
package app.base

class UiStateHandler(private val activity: BaseBindingActivity<*, *>, private val viewModel: BaseViewModel) : (UiEvent?) -> Unit {
    override fun invoke(event: UiEvent?) {
        if (event is UiEvent.ShowLoading) {
            this.activity.showLoading(event.msg, event.cancelable)
        } else if (event is UiEvent.HideLoading) {
            this.activity.hideLoading()
        } else {
            // Null lands here too, so onUiEvent also sees the null written by each reset.
            this.activity.onUiEvent(event)
        }

        if (event != null) {
            this.viewModel.uiEvents.value = null
        }
    }
}
