/*
 * Produces a device id by trying sources in order: the advertising id (by reflection, then through
 * a helper), the MAC address, a cached or getprop-read serial, and finally a string built from
 * Build fields. Whatever source wins is run through md5() and published to LoggingInterceptor and
 * AnalyticsTracker before being returned. Only an accepted advertising id is also stored unhashed
 * as gaid in AppConfig and both of those classes.
 */
package app.config

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.base.App
import app.common.StringUtils
import app.device.AdvertisingIdClient as AdvertisingIdHelper
import app.device.DeviceInfo
import app.device.ShellUtils
import app.repository.LoggingInterceptor
import app.ui.ext.md5
import com.apkfuns.logutils.LogUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import to.load.tigtog.ui.MainApplication

class DeviceIdFetcher {

    suspend fun invokeSuspend(): String {
        LogUtils.i("getGaid", *emptyArray<Any>())
        val app = MainApplication.getInstance()
        var deviceId: String? = null
        // Look up the advertising id through reflection so a missing Play services library is tolerated
        try {
            val info = AdvertisingIdClient::class.java.getMethod("getAdvertisingIdInfo", Context::class.java).invoke(null, app)
            deviceId = info.javaClass.getMethod("getId").invoke(info) as String?
        } catch (t: Throwable) {
        }
        // A swallowed reflection failure leaves deviceId null, so this helper query is the second
        // attempt. It is also tried when the reflected call returned an empty id.
        if (deviceId.isNullOrEmpty()) {
            try {
                deviceId = AdvertisingIdHelper.getAdvertisingId(app)
                Log.d("AdvertisingIdHelper", "Got GAID by querying Google Play service")
            } catch (e: Exception) {
                Log.w("AdvertisingIdHelper", "Could not determine GAID")
                deviceId = null
            }
        }
        // Both all-zero forms count as no id. Only an accepted advertising id is published to
        // AppConfig, LoggingInterceptor and AnalyticsTracker.
        if (!deviceId.isNullOrBlank() && deviceId != "0000-0000" &&
                deviceId != "00000000-0000-0000-0000-000000000000") {
            AppConfig.gaid = deviceId
            LoggingInterceptor.gaid = deviceId
            AnalyticsTracker.gaid = deviceId
        } else {
            // This branch is reached both when no advertising id was found and when it was
            // rejected above, and the rejected value is overwritten by the MAC lookup.
            LogUtils.i("getMacAddress", *emptyArray<Any>())
            deviceId = DeviceInfo.getMacAddress()
            if (TextUtils.isEmpty(deviceId)) {
                val wifiMgr = App.getInstance().getSystemService(Context.WIFI_SERVICE) as WifiManager?
                if (wifiMgr?.isWifiEnabled != true) {
                    DeviceInfo.setWifiEnabled(true)
                    DeviceInfo.setWifiEnabled(false)
                    deviceId = DeviceInfo.getMacAddress()
                }
            }
        }
        if (deviceId.isNullOrBlank()) {
            LogUtils.i("getSerialNo", *emptyArray<Any>())
            // macCache is filled by the getprop branch below, so later runs reuse that value and
            // skip the shell call.
            if (StringUtils.isNotEmpty(DeviceInfo.macCache)) {
                deviceId = DeviceInfo.macCache
            } else {
                val getPropThread = ShellUtils.exec("getprop")
                // Starting empty means a failed getprop, empty output or no matching line all
                // leave the id blank for the Build fallback.
                deviceId = ""
                if (getPropThread.exitCode == 0) {
                    val content = getPropThread.output
                    if (StringUtils.isNotEmpty(content)) {
                        for (line in content.split("\n")) {
                            if (line.contains("ro.serialno")) {
                                LogUtils.i(line)
                                val s = line.lastIndexOf('[')
                                deviceId = line.substring(s, line.length - 1)
                                LogUtils.i(deviceId)
                            }
                        }
                        // This is written whenever getprop produced output, even with no
                        // ro.serialno match, in which case an empty string is cached.
                        DeviceInfo.macCache = deviceId
                    }
                }

            }
        }
        if (deviceId.isNullOrBlank()) {
            LogUtils.i("createDeviceId", *emptyArray<Any>())
            val deviceID2 = HashMap<String, Any?>()

            // Static fields of Build and Build.VERSION go into one map by name. Unreadable fields
            // are skipped, and a VERSION field sharing a Build field's name replaces it.
            for (field in Build::class.java.fields)
                try {
                    deviceID2[field.name] = field.get(null)
                } catch (e: Exception) {
                }

            for (field in Build.VERSION::class.java.fields)
                try {
                    deviceID2[field.name] = field.get(null)
                } catch (e: Exception) {
                }
            // A key missing from the map is appended as the text "null".
            deviceId = Build.MODEL + Build.BRAND +
                    deviceID2["DISPLAY"] + deviceID2["SERIAL"] + deviceID2["ID"] + deviceID2["PRODUCT"]

        }

        // Every path reaches this line, so the returned and published id is the md5() form, not
        // the raw advertising id, MAC or serial.
        deviceId = deviceId.md5()

        LoggingInterceptor.deviceId = deviceId
        AnalyticsTracker.deviceId = deviceId

        LogUtils.i("deviceId:$deviceId", *emptyArray<Any>())
        return deviceId
    }
}
