/*
 * An error callback that ignores all three arguments and shows the speed list only when no
 * channels are loaded.
 */
package app.viewmodel

import app.ui.ext.postIfChanged

class ErrorHandler(private val viewModel: MovieDetailViewModel) : (Int?, Throwable?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: Throwable?, p3: String?) {
        val list = viewModel.channelList.value
        if (list.isNullOrEmpty()) {
            viewModel.showSpeedList.postIfChanged(true)
        }
    }
}
