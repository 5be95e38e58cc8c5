package app.config

/** 根据返回的 ID 决定重新下载配置或直接结束 */
class UserInfoCallback(
    private val handler: ConfigViewModel,
    private val requestType: Int,
    private val topic: String
) : Function1<Int?, Unit> {

    override fun invoke(uid: Int?) {
        when {
            uid != null && uid != 0 -> {
                // Reuses the cached config only when one is stored (tb) and a version equal to requestType
                // and above 1000. Otherwise the config is downloaded again.
                if (AppConfig.tb != null &&
                    AppConfig.configVersion == requestType &&
                    AppConfig.configVersion > 1000
                ) {
                    AppViewModel.sharedInstance.loginHintLiveData.value = false
                    ConfigViewModel.notifyDownloadDone(handler)
                } else {
                    ConfigViewModel.startDownloadConfig(requestType, topic, handler)
                }
            }
            else -> {
                // A null or zero uid means no user: the hint is set and loading ends.
                AppViewModel.sharedInstance.loginHintLiveData.value = true
                ConfigViewModel.notifyDownloadDone(handler)
            }
        }
    }
}
