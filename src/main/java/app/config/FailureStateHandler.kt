/*
 * Error callback that marks userInfoRequest as failed and then reports false to the optional
 * callback, ignoring all three arguments.
 */
package app.config

import app.request.RequestState

private class FailureStateHandler(
    private val callback: ((Boolean) -> Unit)?,
    private val viewModel: AppViewModel,
) : (Int?, Throwable?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: Throwable?, p3: String?) {
        viewModel.userInfoRequest = RequestState.Fail()
        callback?.invoke(false)
    }
}
