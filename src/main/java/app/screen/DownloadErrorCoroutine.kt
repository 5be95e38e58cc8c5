/*
 * Error handler for LanguageActivity that shows the throwable's message as a toast and then hides
 * the loading indicator.
 */
package app.screen

import app.common.ToastUtil
import to.load.tigtog.ui.LanguageActivity

class DownloadErrorCoroutine(
    private val error: Throwable,
    private val owner: LanguageActivity,
) {

    /**
     * 异常处理
     */
    fun handleError() {
        // 提示异常信息并隐藏加载框
        ToastUtil.showTypedToast(0, error.message)
        owner.hideLoading()
    }

}
