/*
 * Stores the install referrer details in AppConfig, copies them into AnalyticsTracker and logs an
 * install_referrer event. InstallReferrerListener calls it once the connection reports OK.
 */
package app.config

import app.repository.LoggingInterceptor
import com.android.installreferrer.api.ReferrerDetails
import com.apkfuns.logutils.LogUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal object ReferrerHandler {
    @Throws(UnsupportedEncodingException::class)
    fun handleReferrerDetails(details: ReferrerDetails?) {
        if (details != null) {
            val referrer = details.installReferrer
            // A blank referrer saves nothing and leaves installAwarded unchanged, but the
            // analytics event below still fires with whatever AppConfig already holds.
            if (referrer != null && !referrer.isBlank()) {
                AppConfig.installReferrer = referrer
                AppConfig.installVersion = details.installVersion ?: ""
                AppConfig.installTime = details.installBeginTimestampServerSeconds
                AppConfig.installClickTime = details.referrerClickTimestampServerSeconds
                // Setting 1 ends the polling in ReferrerFetchCoroutine.
                AppConfig.installAwarded = 1
                LogUtils.i("getInstallReferrer:%s", referrer)
                // URL-encodes the referrer for the logging interceptor; Java always supports
                // UTF-8, so the declared exception does not occur here.
                LoggingInterceptor.installReferrer = URLEncoder.encode(referrer, "UTF-8")
            }
            AnalyticsTracker.installReferrer = AppConfig.installReferrer
            AnalyticsTracker.installVersion = AppConfig.installVersion
            AnalyticsTracker.installTime = AppConfig.installTime
            AnalyticsTracker.installClickTime = AppConfig.installClickTime
            AnalyticsTracker.logEvent("install_referrer", null, null)
        }
    }
}
