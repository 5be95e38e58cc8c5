package app.mine

import to.load.tigtog.ui.MineFragment

/**
 * Runs when the Mine tab's transform-VIP dialog has moved the device's VIP to the account: the
 * page reloads the account, so the VIP badge, expiry and button follow the new state.
 */
class DialogAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadData(true)
    }
}
