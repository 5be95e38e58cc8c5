/*
 * Failure counterpart to ApplyConfigMapHandler: it marks noticeRequest as failed and reports false
 * to the optional callback, ignoring all three arguments.
 */
package app.config

import app.request.RequestState

class FailureStateHandler2(
    private val callback: ((Boolean) -> Unit)?,
    private val viewModel: AppViewModel,
) : (Int?, Throwable?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: Throwable?, p3: String?) {
        viewModel.noticeRequest = RequestState.Fail()
        callback?.invoke(false)
    }
}
