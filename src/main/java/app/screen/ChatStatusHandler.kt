package app.screen

import to.load.tigtog.ui.SetEmailActivity

/** The current email's code checked out: the bind-email screen moves on to the new email (step 2). */
class ChatStatusHandler(private val owner: SetEmailActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        owner.viewModel.currentStep.value = 2
    }
}
