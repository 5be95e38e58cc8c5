/*
 * Error handler that discards its arguments and marks the view model's video reminder request
 * failed.
 */
package app.config

import app.request.RequestState

internal class ErrorStateHandlerAlt(private val owner: AppViewModel) : Function3<Int?, Throwable?, String?, Unit> {
    override fun invoke(code: Int?, error: Throwable?, message: String?) {
        owner.videoReminderRequest = RequestState.Fail()
    }
}
