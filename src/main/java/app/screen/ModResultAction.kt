/*
 * Handles the config answer on the language screen. With a mod, it runs DownloadConfigCoroutine on
 * the IO dispatcher in the activity's lifecycle; otherwise it hides loading and toasts the failure
 * text.
 */
package app.screen

import android.widget.Toast
import app.common.ToastUtil
import app.config.AppViewModel
import app.ui.ext.collectInLifecycle
import to.load.tigtog.bean.MJF
import to.load.tigtog.ui.LanguageActivity
import kotlinx.coroutines.Dispatchers

class ModResultAction(private val activity: LanguageActivity) : (MJF?) -> Unit {
    override fun invoke(info: MJF?) {
        if (info?.mod != null) {
            val mod = info.mod!!
            // Offsets e by 107000, so e = 3 gives 107003.
            val num = info.e + 107000
            activity.collectInLifecycle(Dispatchers.IO) {
                DownloadConfigCoroutine(mod, num, activity).run()
            }
        } else {
            activity.hideLoading()
            ToastUtil.showTypedToast(Toast.LENGTH_SHORT, AppViewModel.sharedInstance.userInfoState.value?.c_fail)
        }
    }
}
