/*
 * Adds a fixed set of headers to every outgoing request, covering the user token and id, app and
 * device identifiers, language and time zone, then passes the rebuilt request on. Package name,
 * SDK level and preInstall are read once when the object is created, while the var fields may be
 * reassigned later and apply from the next request.
 */
package app.repository

import android.os.Build
import app.base.App
import app.config.AppConfig
import app.config.AppViewModel
import app.config.LocaleHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URLEncoder
import java.util.Locale
import java.util.TimeZone

object LoggingInterceptor : Interceptor {
    val versionCode = "107"
    val iVersion = "2009"

    val debugFlag = "false"

    private val packageName: String = App.getInstance().packageName
    private val sdkVersion: String = Build.VERSION.SDK_INT.toString()
    private val preInstall: String = AppConfig.prefs.getString("_preInstall", "").toString()
    var gaid: String = AppConfig.gaid
    var deviceId: String = AppConfig.deviceId
    /**
     * Uses LocaleHelper.localeString when the configured language is null or blank, and an empty
     * string if that is null too.
     */
    var appLanguage: String = AppConfig.appLanguage?.takeUnless { it.isBlank() } ?: LocaleHelper.localeString ?: ""

    // stored URL-encoded
    var installReferrer: String = ""
        set(value) {
            // URL-encoding keeps the header value ASCII, which OkHttp requires, so a space, for
            // example, becomes a plus sign.
            field = URLEncoder.encode(value, "UTF-8")
        }

    init {
        installReferrer = AppConfig.installReferrer
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = System.currentTimeMillis()
        // basic request
        val requestBuilder = chain.request().newBuilder()


        // Read on every request, so a login or logout shows up on the next call.
        val userState = AppViewModel.sharedInstance.userBeanState.value
        requestBuilder.addHeader("token", userState.token)
        requestBuilder.addHeader("userId", "${userState.userId}")
        requestBuilder.addHeader("packageName", packageName)
        requestBuilder.addHeader("versionCode", versionCode)
        requestBuilder.addHeader("iVersion", iVersion)
        requestBuilder.addHeader("androidVersionCode", sdkVersion)
        requestBuilder.addHeader("androidBrand", Build.BRAND)
        requestBuilder.addHeader("androidModel", Build.MODEL)
        // The string template turns a null value into the text null instead of leaving the header
        // out.
        requestBuilder.addHeader("a", "${AppViewModel.sharedInstance.loginHintLiveData.value}")
        requestBuilder.addHeader("installReferrer", installReferrer)
        requestBuilder.addHeader("gaid", gaid)
        requestBuilder.addHeader("deviceId", deviceId)
        requestBuilder.addHeader("debug", debugFlag)
        requestBuilder.addHeader("appLanguage", appLanguage)
        requestBuilder.addHeader("preInstall", preInstall)
        // Same value as AnalyticsTracker's time zone: the short daylight-saving zone name.
        requestBuilder.addHeader("timeZone", TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT, Locale.CHINESE))

        return chain.proceed(requestBuilder.build())
    }
}
