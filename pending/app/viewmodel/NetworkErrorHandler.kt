/*
 * Error callback that shows the message as a toast and clears the channel-loading flag; the code
 * and throwable are ignored.
 */
package app.viewmodel

import app.common.showToast
import app.ui.ext.postIfChanged

class NetworkErrorHandler(private val viewModel: MovieDetailViewModel) : (Int?, Throwable?, String) -> Unit {
    override fun invoke(p1: Int?, it: Throwable?, msg: String) {
        showToast(msg)
        viewModel.isLoadingChannels.postIfChanged(false)
    }
}
