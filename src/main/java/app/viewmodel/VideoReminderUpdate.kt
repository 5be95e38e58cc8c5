package app.viewmodel

import app.repository.Repository
import app.repository.VideoReminderContinuation

class VideoReminderUpdate(private val viewModel: MovieDetailViewModel) {
    /**
     * Passes the movie id to VideoReminderContinuation, which sends it to updateSubscribeHd.
     */
    suspend fun run(): Any? {
        return Repository.callApi(VideoReminderContinuation(viewModel.movieId))
    }
}
