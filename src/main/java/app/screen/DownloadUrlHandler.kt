/*
 * Logs the resolved stream source, then passes its src and the fragment's firstLoad to
 * submitFeedback. A null source or a blank src shows the fail toast instead.
 */
package app.screen

import app.common.ToastUtil
import com.apkfuns.logutils.LogUtils
import com.norvonor.R
import to.load.tigtog.bean.StreamSource
import to.load.tigtog.ui.MessageFragment

class DownloadUrlHandler(private val presenter: MessageFragment) : Function1<StreamSource?, Unit> {
  override fun invoke(source: StreamSource?) {
    LogUtils.i(source)
    if (!source?.src.isNullOrBlank()) {
      presenter.submitFeedback(null, source?.src, presenter.firstLoad)
    } else {
      ToastUtil.showToastResource(R.string.fail)
    }
  }
}
