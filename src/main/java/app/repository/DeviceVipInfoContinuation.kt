package app.repository

import app.config.AppConfig
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJO

/**
 * Looks up the VIP state of this device: sends the stored device id as "imei" to getDeviceInfo.
 */
class DeviceVipInfoContinuation : suspend () -> ApiResponse<MJO?> {
    override suspend fun invoke() = Repository.api.getDeviceInfo(AppConfig.deviceId)
}
