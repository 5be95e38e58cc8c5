/*
 * Opens the final confirmation dialog for quitting the family, built from shared user info texts;
 * only the button labelled with the confirm text does anything, running QuitFamilyAction, while
 * the other button has no callback.
 */
package app.screen

import app.config.AppViewModel
import to.load.tigtog.ui.ManageFamilyActivity

class JoinGroupAction(
    private val fragment: ManageFamilyActivity
) : Function0<Unit> {

    override fun invoke() {

        val appconfig = AppViewModel.sharedInstance
        // the confirm text sits on the cancel-side button, whose click runs the quit action
        ConfirmDialog(
            title = appconfig.userInfoState.value.family_dialog_final_confirm_title,
            content = appconfig.userInfoState.value.family_dialog_final_confirm_quit_content,
            cancelText = appconfig.userInfoState.value.c_confirm,
            confirmText = appconfig.userInfoState.value.c_cancel,
            onCancel = QuitFamilyAction(fragment)
        ).showInActivity(fragment)
    }
}
