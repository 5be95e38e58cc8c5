package to.load.tigtog.ui

class TriggerDialogAction(private val ui: FeedbackActivity2) : (() -> Unit) {
    /**
     * Takes no arguments and only shows the activity's dialog.
     */
    override fun invoke() {
        ui.showDialog()
    }
}
