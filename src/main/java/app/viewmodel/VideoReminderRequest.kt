/*
 * Asks through Repository.callApi whether this movie's "HD" reminder is subscribed, returning the
 * raw result.
 */
package app.viewmodel

import app.repository.GetIsSubscribeVideoReminderCall
import app.repository.Repository
import to.load.tigtog.bean.Movie

class VideoReminderRequest(private val reminder: Movie){
    suspend fun run(): Any? {
        return Repository.callApi(GetIsSubscribeVideoReminderCall(reminder.id, "HD"))
    }
}
