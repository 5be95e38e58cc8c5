/*
 * Routes an MJF result. A null result, or one that isn't B, shows the login hint, pauses refresh
 * and reports done. Otherwise refresh resumes and a config generation is derived. The handler then
 * fetches referrer or campaign data first, reuses the stored config when it matches, or downloads
 * the config.
 */
package app.config

import app.request.ViewModelLauncher
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.launch
import to.load.tigtog.bean.MJF

class OrderStatusHandler(
    val presenter: ConfigViewModel,
    val retryEnabled: Boolean
) : Function1<MJF?, Unit> {
    override fun invoke(p1: MJF?) {
        if (p1 != null && p1.isB) {
            AppViewModel.sharedInstance.pauseRefresh = false

            // The generation is offset from e, so for example e = 5 gives 107005.
            val configGen = p1.e + 107000

            if (!AppConfig.isInB && retryEnabled) {
                // mod must be present here; a null value throws.
                val mod = p1.mod!!
                val installAwarded = AppConfig.installAwarded
                LogUtils.i(installAwarded)
                // A value of 0 runs the referrer coroutine. Any other value runs the campaign
                // fetch, whose result feeds ConfigRequestLambda.
                if (installAwarded == 0) {
                    presenter.launch { ReferrerFetchCoroutine(configGen, mod, presenter) }
                } else {
                    ViewModelLauncher.launchRequestInViewModel(
                        presenter,
                        CampaignFetchJob(),
                        ConfigRequestLambda(configGen, mod, presenter)
                    )
                }
            } else if (AppConfig.tb != null && AppConfig.configVersion == configGen && AppConfig.configVersion > 1000) {
                AppViewModel.sharedInstance.loginHintLiveData.value = false
                ConfigViewModel.notifyDownloadDone(presenter)
            } else {
                ConfigViewModel.startDownloadConfig(configGen, p1.mod!!, presenter)
            }
        } else {
            AppViewModel.sharedInstance.loginHintLiveData.value = true
            AppViewModel.sharedInstance.pauseRefresh = true
            ConfigViewModel.notifyDownloadDone(presenter)
        }
    }
}
