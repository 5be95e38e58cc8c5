/*
 * Casts a result to a CheckInReward list and stores it in rewards.
 */
package app.viewmodel

import to.load.tigtog.bean.CheckInReward

class ListUpdater(val viewModel: CheckInViewModel) : (Any?) -> Unit {

    override fun invoke(reward: Any?) {

        viewModel.rewards.value = reward as List<CheckInReward>
    }
}
