/*
 * Action that turns the feedback screen's loading flag off by setting it to false.
 */
package to.load.tigtog.ui

class ResetFlagAction(
        val viewModel: FeedbackActivity2
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.loading.setValue(false)
    }
}
