package app.config

/** 根据返回的 ID 决定重新下载配置或直接结束 */
private class UserInfoCallback(
    private val handler: ConfigViewModel,
    private val requestType: Int,
    private val topic: String
) : Function1<Int?, Unit> {

    override fun invoke(uid: Int?) {
        when {
            uid != null && uid != 0 -> {
                // Reuses the cached config only with a token and a version equal to requestType
                // and above 1000. Otherwise the config is downloaded again.
                if (AppConfig.token != null &&
                    AppConfig.configVersion == requestType &&
                    AppConfig.configVersion > 1000
                ) {
                    AppViewModel.sharedInstance.loginHintLiveData.k(false)
                    ConfigViewModel.notifyDownloadDone(handler)
                } else {
                    ConfigViewModel.startDownloadConfig(requestType, topic, handler)
                }
            }
            else -> {
                // A null or zero uid means no user: the hint is set and loading ends.
                AppViewModel.sharedInstance.loginHintLiveData.k(true)
                ConfigViewModel.notifyDownloadDone(handler)
            }
        }
    }
}
