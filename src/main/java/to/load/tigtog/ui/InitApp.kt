package to.load.tigtog.ui

import app.config.AppConfig
import app.config.DeviceIdFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * First-start setup MainApplication.onCreate launches while AppConfig.deviceId is still blank:
 * works out the device id (DeviceIdFetcher: advertising id, MAC, serial, Build fields; md5) and
 * stores it in AppConfig. Runs on the IO dispatcher, since the lookups block (service bind, getprop).
 */
suspend fun initApp() {
    val deviceId = withContext(Dispatchers.IO) { DeviceIdFetcher().invokeSuspend() }
    AppConfig.deviceId = deviceId
}
