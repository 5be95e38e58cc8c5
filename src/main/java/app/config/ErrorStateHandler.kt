/*
 * Error handler that ignores the code, error and message and marks the genre request failed.
 */
package app.config

import app.request.RequestState

internal class ErrorStateHandler(private val owner: AppViewModel) : Function3<Int?, Throwable?, String?, Unit> {
    override fun invoke(code: Int?, error: Throwable?, message: String?) {
        owner.genreRequest = RequestState.Fail()
    }
}
