package app.repository

import app.config.AppConfig
import app.device.DeviceInfo
import org.json.JSONObject

/**
 * 获取初始化配置
 */
class InitConfigContinuation(
    private val initParam: String
) {
    /**
     * Builds device identifiers into a JSON string and sends it alongside initParam.
     */
    suspend fun invoke(): Any {
        var body: JSONObject = JSONObject()
        body.put("gaid", AppConfig.gaid)
        body.put("android_id", DeviceInfo.getAndroidId())
        body.put("device_id", AppConfig.deviceId)
        // Version name and code are fixed strings here, not read from the build.
        body.put("app_version", "1.0.7")
        body.put("app_version_code", "107")

        val param = body.toString()
        return Repository.api.getAppConfig(param, initParam)
    }

}
