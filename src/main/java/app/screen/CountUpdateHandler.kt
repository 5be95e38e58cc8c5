/*
 * Reacts to a count change by reloading the channel list or by showing the speed list.
 */
package app.screen

import to.load.tigtog.ui.PlayerActivity
import app.ui.ext.setIfChanged as update

/** 数量变化回调 */
class CountUpdateHandler(private val fragment: PlayerActivity) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        when {
            // The count must be non-null because of the non-null assertion; any positive count
            // reloads the channel list from index 0.
            count!! > 0 -> fragment.viewModel.getChannelList(0)
            // Only a count of 0 gets here; the speed list is then shown only if no channels are
            // loaded.
            count > -1 -> {
                if (fragment.viewModel.channelList.value.isNullOrEmpty()) fragment.viewModel.showSpeedList.update(true)
            }
        }


    }


}
