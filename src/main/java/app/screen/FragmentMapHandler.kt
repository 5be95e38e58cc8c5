package app.screen

import com.apkfuns.logutils.LogUtils
import to.load.tigtog.ui.BaseActivity

/**
 * The user settings map (AppViewModel.extraInfoLiveData) as the A main screen sees it. Nothing in
 * the first commit says what the A side does with it, so it is only logged.
 */
class FragmentMapHandler(private val activity: BaseActivity) : (Map<String, String>?) -> Unit {
    override fun invoke(settings: Map<String, String>?) {
        LogUtils.i("${activity.javaClass.simpleName} settings: $settings")
    }
}
