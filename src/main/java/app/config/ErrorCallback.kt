package app.config

import app.request.RequestState

/** 错误回调 */
class ErrorCallback(
    private val owner: AppViewModel
) : Function3<Int?, Throwable?, String?, Unit> {

    /**
     * Every error is reported as the same failed state, code 3. errorCode, throwable and message
     * are not used.
     */
    override fun invoke(errorCode: Int?, throwable: Throwable?, message: String?) {
        owner.feedbackRequest = RequestState.Fail(3, null)
    }
}
