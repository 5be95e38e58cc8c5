package app.mine

import app.config.AppConfig
import app.config.AppViewModel
import to.load.tigtog.ui.MineFragment

/**
 * Runs after the Mine tab's first share went through the share-tips dialog: the first-share flag
 * is cleared for good, so the share row's tip banner hides, later taps share directly and the
 * Mine tab's badge no longer counts it.
 */
class MemberDialogAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        AppConfig.isFirstMineShare = false
        fragment.viewModel.vipFlagLiveData.value = false
        AppViewModel.sharedInstance.updateVisibility()
    }
}
