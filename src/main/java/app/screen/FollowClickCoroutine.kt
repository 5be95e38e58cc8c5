/*
 * Toggles a movie's reminder subscription and returns the API response; both calls send the movie
 * id with the tag "COME".
 */
package app.screen

import app.repository.Repository
import app.repository.SubscribeVideoReminderContinuation
import app.repository.UnsubscribeVideoReminderContinuation
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie

class FollowClickCoroutine(val bean: Movie) {
    suspend fun run(): ApiResponse<Any?> {
        // Only isFollow == 1 unsubscribes; any other value subscribes, and isFollow itself is not
        // changed here.
        return if (bean.isFollow == 1) {
            Repository.callApi(
                UnsubscribeVideoReminderContinuation(
                    bean.id,
                    "COME"
                )
            )
        } else {
            Repository.callApi(
                SubscribeVideoReminderContinuation(
                    bean.id,
                    "COME"
                )
            )
        }
    }
}
