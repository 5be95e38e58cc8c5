/*
 * Error callback that ignores its arguments and marks the country request as failed with code 3.
 */
package app.config

import app.request.RequestState

class ErrorStateSetter(
    val viewModel: AppViewModel
) : Function3<Int?, Throwable?, String?, Unit> {
    override fun invoke(p1: Int?, p2: Throwable?, p3: String?) {
        viewModel.countryRequest = RequestState.Fail(3, null)
    }
}
