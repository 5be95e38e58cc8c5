/*
 * Logs the resolved stream source and opens its src in the dialog with the dialog's source type. A
 * null source or a blank src shows the failure string instead.
 */
package app.screen

import com.apkfuns.logutils.LogUtils
import com.norvonor.R
import to.load.tigtog.bean.StreamSource
import to.load.tigtog.ui.FeedbackActivity2
import app.common.ToastUtil

/** 解析结果回调：地址非空则打开，否则提示失败 */
class LoadedItemHandler(private val dialog: FeedbackActivity2) : (StreamSource?) -> Unit {
    override fun invoke(source: StreamSource?) {
        LogUtils.i(source)
        if (source?.src.isNullOrBlank()) {
            ToastUtil.showString(R.string.fail)
            return
        }
        // src is non-blank at this point, and openSource gets null as its first argument.
        dialog.openSource(null, source?.src, dialog.sourceType)
    }
}
