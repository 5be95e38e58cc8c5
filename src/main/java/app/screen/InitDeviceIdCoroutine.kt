/*
 * Fetches the device id on Dispatchers.IO and stores it in AppConfig. It passes the id to
 * setThirdUserId only when userId is 0, and a null user bean skips that step.
 */
package app.screen

import app.config.AppConfig
import app.config.AppViewModel
import app.config.DeviceIdFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initDeviceIdCoroutine() {
    val id = withContext(Dispatchers.IO) {
        DeviceIdFetcher().invokeSuspend()
    }
    AppConfig.deviceId = id

    if (AppViewModel.sharedInstance.userBeanState.value?.userId == 0) {
        AppViewModel.setThirdUserId(id)
    }
}
