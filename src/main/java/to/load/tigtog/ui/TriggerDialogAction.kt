package to.load.tigtog.ui

class TriggerDialogAction(private val ui: FeedbackActivity2) : (() -> Unit) {
    /**
     * Takes no arguments and only hides the activity's loading dialog (the send's end).
     */
    override fun invoke() {
        ui.hideLoading()
    }
}
