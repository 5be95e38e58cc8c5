/*
 * On a failed request, ignores the code, throwable and message, and shows a short toast with the
 * video_load_system text. It then posts (true, 1002) to playError, and postValue allows this to be
 * called off the main thread.
 */
package app.viewmodel

import android.widget.Toast
import app.common.ToastUtil
import app.config.AppViewModel

class VideoLoadErrorHandler(private val viewModel: MovieDetailViewModel) : Function3<Int, Throwable, String?, Unit> {
    override fun invoke(
        p1: Int,
        p2: Throwable,
        p3: String?
    ) {
        ToastUtil.showTypedToast(
            Toast.LENGTH_SHORT,
            AppViewModel.sharedInstance.userInfoState.current().video_load_system
        )
        viewModel.playError.postValue(Pair(true, 1002))
    }
}
