package app.screen

import app.common.ToastUtil
import com.norvonor.R
import to.load.tigtog.bean.StreamSource
import to.load.tigtog.ui.MessageFragment

/** A file uploaded from the feedback thread: its address is sent into the thread as a picture or a video. */
class UploadSuccessHandler(private val activity: MessageFragment) : (StreamSource?) -> Unit {
    override fun invoke(result: StreamSource?) {
        val url = result?.src
        if (url.isNullOrBlank()) ToastUtil.showToastResource(R.string.fail) else activity.submit(null, url, activity.isImage)
    }
}

/** The end of an upload from the feedback thread: the loading dialog goes. */
class UploadCompleteHandler(private val activity: MessageFragment) : () -> Unit {
    override fun invoke() = activity.hideLoading()
}
