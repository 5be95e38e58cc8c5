/*
 * Asks the repository about the movie's video reminder subscription, passing its id and the type
 * TV.
 */
package app.viewmodel

import app.repository.GetIsSubscribeVideoReminderCall
import app.repository.Repository
import to.load.tigtog.bean.Movie

class VideoReminderUpdate2(private val member: Movie) {
    suspend operator fun invoke(): Any? {
        return Repository.callApi(GetIsSubscribeVideoReminderCall(member.id, "TV"))
    }
}
