/*
 * Publishes the items as a value map, or null when the list is absent, and marks the video
 * reminder request successful.
 */
package app.config

import app.request.RequestState
import to.load.tigtog.bean.KeyedItem

internal class MovieListCallback(private val owner: AppViewModel) : Function1<List<KeyedItem>?, Unit> {
    override fun invoke(items: List<KeyedItem>?) {
        val map = items?.let { with(KeyedItem) { it.toValueMap() } }
        owner.extraInfoLiveData.value = map
        owner.videoReminderRequest = RequestState.Success()
    }
}
