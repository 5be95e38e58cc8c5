/*
 * Error callback that ignores the code, throwable and message, marks the user-info request as
 * failed and reports false.
 */
package app.config

import app.request.RequestState

class ReloadFailureCallback(
	private val viewModel: AppViewModel,
	private val onResult: ((Boolean) -> Unit)?
) : (Int?, Throwable?, String?) -> Unit {

	override fun invoke(code: Int?, error: Throwable?, message: String?) {
		viewModel.userInfoRequest = RequestState.Fail()
		onResult?.invoke(false)
	}
}
