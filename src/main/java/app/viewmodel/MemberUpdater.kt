/*
 * Casts a result to MMN and stores it in checkInInfo.
 */
package app.viewmodel

import to.load.tigtog.bean.MMN

class MemberUpdater(val viewModel: CheckInViewModel) : (Any?) -> Unit {

    override fun invoke(reward: Any?) {

        viewModel.checkInInfo.value = reward as MMN
    }
}
