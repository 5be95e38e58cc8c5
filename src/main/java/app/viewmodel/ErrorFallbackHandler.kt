/*
 * Error callback for MovieDetailViewModel: shows the message as a type-0 toast, then posts
 * Pair(true, 1001) to playError.
 */
package app.viewmodel

import app.common.ToastUtil

internal class ErrorFallbackHandler(private val viewModel: MovieDetailViewModel) : (Int, Throwable?, String?) -> Unit {
    override fun invoke(code: Int, throwable: Throwable?, message: String?) {
        ToastUtil.showTypedToast(0, message)
        viewModel.playError.postValue(Pair(true, 1001))
    }
}
