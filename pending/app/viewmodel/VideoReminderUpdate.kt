package app.viewmodel

import app.repository.Repository
import app.repository.VideoReminderContinuation

class VideoReminderUpdate(private val viewModel: MovieDetailViewModel) {
    /**
     * Passes a null continuation, so the request runs with no callback of its own.
     */
    suspend fun run(): Any? {
        return Repository.request(VideoReminderContinuation(viewModel.movieId, null))
    }
}
