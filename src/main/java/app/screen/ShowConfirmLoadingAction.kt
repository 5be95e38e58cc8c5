/*
 * Toasts the loading text, then starts confirmDialogCoroutine in the fragment's lifecycle scope
 * with the stored index and item.
 */
package app.screen

import android.widget.Toast
import app.common.ToastUtil
import app.config.AppViewModel
import app.download.DownloadEntity
import app.ui.ext.launchInLifecycle
import to.load.tigtog.ui.DownloadListFragment

class ShowConfirmLoadingAction(
    private val index: Int,
    private val item: DownloadEntity,
    private val presenter: DownloadListFragment
) : () -> Unit {
    override fun invoke() {
        ToastUtil.showTypedToast(Toast.LENGTH_SHORT, AppViewModel.sharedInstance.userInfoState.value?.c_loading)
        // The toast shows at once, and the coroutine's work follows after its 1.5-second delay.
        presenter.launchInLifecycle {
            confirmDialogCoroutine(presenter, index, item)
        }
    }
}
