/*
 * Opens the configured animation guide link, preferring the Play Store app and falling back to any
 * app that handles the link. It then logs a download event tagged as coming from search; a blank
 * link does nothing.
 */
package to.load.tigtog.ui

import android.content.Intent
import android.net.Uri
import com.apkfuns.logutils.LogUtils
import app.config.AppConfig
import app.config.AnalyticsTracker

class OpenPlayStoreAction(
    val activity: SearchResultFragment
) : Function0<Unit> {
    override operator fun invoke() {
        val url = AppConfig.animationGuideUrl
        if (!url.isBlank()) {
            var intent = Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse(url)
                it.setPackage("com.android.vending")
            }
            // A null result means no Play Store handler was found, for example when the store is
            // absent, so the package restriction is dropped.
            if (intent.resolveActivity(MainApplication.getInstance().packageManager) == null) {
                intent = Intent(Intent.ACTION_VIEW).also {
                    it.data = Uri.parse(url)
                }
            }
            // A failed start is only logged, and the analytics event is still sent.
            try {
                activity.startActivity(intent)
            } catch (x: Exception) {
                LogUtils.e(x)
            }
            AnalyticsTracker.logEvent("download_animation_app", mutableMapOf("url" to url, "from" to "search"))
        }
    }

}
