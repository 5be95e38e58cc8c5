/*
 * Builds a JSON body of device identifiers and app version, then sends it as a string together
 * with initParam to the API's getAppConfig.
 */
package app.repository

import app.config.AppConfig
import to.load.tigtog.bean.MJF
import app.device.DeviceInfo
import com.norvonor.net.entity.ApiResponse
import org.json.JSONObject

/**
 * 获取初始化配置
 */
class InitConfigContinuation(
    private val initParam: String
) : suspend () -> ApiResponse<MJF?> {
    override suspend fun invoke(): ApiResponse<MJF?> {
        var body: JSONObject = JSONObject()
        body.put("gaid", AppConfig.gaid)
        body.put("android_id", DeviceInfo.getAndroidId())
        body.put("device_id", AppConfig.deviceId)
        // The version name and code are fixed literals here, not read from the build
        // configuration.
        body.put("app_version", "1.0.7")
        body.put("app_version_code", "107")

        val param = body.toString()
        return Repository.api.getAppConfig(param, initParam)
    }

}
