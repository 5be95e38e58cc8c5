/*
 * Applies a downloaded config through the given ConfigViewModel. A non-null config and its version
 * go into AppConfig, the app language is filled from LocaleHelper only when unset, shared
 * AppViewModel state is updated and the download is reported done. A null config posts "Parse
 * fail" instead.
 */
package app.config

import to.load.tigtog.bean.LocalizedStrings

class ConfigSaveJob(private val config: LocalizedStrings?, private val version: Int, private val listener: ConfigViewModel, private val url: String) {
    suspend fun invokeSuspend() = listener.run {
        if (config != null) {
            AppConfig.tb = config
            AppConfig.configVersion = version
            if (AppConfig.appLanguage.isNullOrBlank())
                AppConfig.appLanguage = LocaleHelper.localeString

            AppViewModel.sharedInstance.userInfoState.value = config
            AppViewModel.sharedInstance.loginHintLiveData.value = false
            ConfigViewModel.notifyDownloadDone(listener)
            AnalyticsTracker.logEvent("download_config_success", mutableMapOf("url" to url), null)
        } else
            postResult("Parse fail", true)
    }
}
