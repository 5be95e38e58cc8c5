/*
 * Hands a video to an external cast app named by AppConfig, or sends non-test users to
 * VipActivity. For test users it logs a start event and builds an ACTION_VIEW intent restricted to
 * AppConfig.castAppPackage, carrying the url, title, optional subtitle and poster. It logs success
 * and increments castCount once the activity starts. If no activity matches, it opens the app's
 * store page, and any other failure shows an install toast.
 */
package app.cast.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.apkfuns.logutils.LogUtils
import app.common.ToastUtil
import app.config.AnalyticsTracker
import app.config.AppConfig
import app.config.AppViewModel
import config.format
import java.net.URLEncoder
import to.load.tigtog.ui.MainApplication
import to.load.tigtog.ui.VipActivity

class PlayVideoAction(
    val isTestUser: Boolean,
    val playbackPosition: Int,
    val videoTitle: String,
    val videoUrl: String,
    val subtitleUrl: String?,
    val posterUrl: String?,
    val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        if (isTestUser) {
            AnalyticsTracker.logCastEvent(AppConfig.castAppName, "start", playbackPosition, videoTitle, videoUrl)
            try {
                val context = MainApplication.getInstance()

                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                // The application context is not an activity, so starting an activity from it
                // needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(Uri.parse(videoUrl), "video/*")
                intent.putExtra("title", videoTitle)
                if (!subtitleUrl.isNullOrEmpty()) {
                    // The subtitle url is URL-encoded in UTF-8 so it travels as a single query
                    // parameter.
                    intent.putExtra("subtitle", "https://api.example/movie/getMovieSubUrl?url=${URLEncoder.encode(subtitleUrl, "UTF-8")}&format=.vtt")
                }

                if (!posterUrl.isNullOrEmpty()) {
                    intent.putExtra("poster", posterUrl)
                    intent.putExtra("cover", posterUrl)
                }

                intent.putExtra("secure_uri", true);

                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which the first catch
                // handles.
                intent.setPackage(AppConfig.castAppPackage)
                context.startActivity(intent)

                // Counted only after startActivity returns without throwing.
                AppConfig.castCount++
                AnalyticsTracker.logCastEvent(AppConfig.castAppName, "success", playbackPosition, videoTitle, videoUrl)
            } catch (e: ActivityNotFoundException) {
                LogUtils.w(e)
                // The cast app is missing: open its store page.
                try {
                    val context = MainApplication.getInstance()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse("market://details?id=${AppConfig.castAppPackage}")
                    context.startActivity(intent)
                }
                catch (e: Exception) {
                    LogUtils.e(e)
                    // Reached when even the store page cannot be opened.
                    ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.config().cast_toast_install_app_new.format(app = AppConfig.castAppName))
                }
            }
            catch (e: Exception) {
                // Catches every other failure of the first attempt; the more specific handler
                // above runs first for a missing app.
                LogUtils.e(e)
                ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.config().cast_toast_install_app_new.format(app = AppConfig.castAppName))
            }
        }
        else {
            // Uses the given activity as context, so no new-task flag is needed here.
            activity.startActivity(Intent(activity, VipActivity::class.java))
        }
    }

}
