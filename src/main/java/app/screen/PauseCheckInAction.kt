/*
 * Zero-argument callback that claims reward 1 on the check-in activity.
 */
package app.screen

import to.load.tigtog.ui.CheckInActivity

class PauseCheckInAction(private val owner: CheckInActivity) : () -> Unit {

    // 领奖
    override fun invoke() {
        owner.claimReward(1)
    }
}
