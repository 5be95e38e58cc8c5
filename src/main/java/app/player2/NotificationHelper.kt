/*
 * Posts notifications through NotificationManagerCompat once the notification permission is
 * confirmed. showNotification builds a notification on channel "100". When an image URL is given,
 * it loads the image with Coil on a GlobalScope coroutine and attaches it as the large icon and
 * big picture before posting. Every post increments notificationId first, so id always reports the
 * value the next post will use.
 */
package app.player2

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.bitmap.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import com.apkfuns.logutils.LogUtils
import com.fenvatra.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import to.load.tigtog.ui.MainActivity
import to.load.tigtog.ui.MainApplication

/**
 * 通知工具类
 */
object NotificationHelper {

    /**
     * The seed is epoch seconds with the first four digits dropped, so a ten-digit value keeps its
     * last six digits and fits in an Int.
     */
    private var notificationId = (System.currentTimeMillis() / 1000).toString().drop(4).toInt()
    /** The id the next notification gets; callers take it as their PendingIntent's request code. */
    val id: Int
        get() = notificationId + 1
    /**
     * Lazy, so the application instance is only looked up when a notification is first posted.
     */
    private val notificationManager by lazy { NotificationManagerCompat.from(MainApplication.getInstance()) }

    /**
     * 检查通知权限，不足时可选发起申请
     * @param activity 传入则在权限不足时自动申请，传 null 仅返回权限状态
     * @return 通知权限是否已开启
     */
    fun ensureNotificationPermission(activity: MainActivity? = null): Boolean {
        // Below Android 13 there is no runtime notification permission, so it counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        if (ContextCompat.checkSelfPermission(
                MainApplication.getInstance(), android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // With an activity, a request is started using request code 1, but false is still
            // returned because the grant arrives later through the activity's result callback.
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    1
                )
            }
            return false
        }
        return true
    }

    /**
     * 发送普通通知消息
     */
    @SuppressLint("MissingPermission")
    fun showNotification(
        title: String?,
        content: String?,
        imgUrl: String?,
        intent: PendingIntent?
    ) {
        // No activity is passed here, so without the permission the notification is silently
        // dropped rather than requested.
        if (!ensureNotificationPermission()) return
        LogUtils.i("showNotification")
        // 创建 Builder
        val builder = NotificationCompat.Builder(MainApplication.getInstance(), "100").apply {
            setContentTitle(title)
            setContentText(content)
            setAutoCancel(true)
            setSmallIcon(R.drawable.img_notification)
            // 设置通知的跳转（点击通知后跳转）
            intent?.let {
                setContentIntent(intent)
            }
        }
        // 设置通知的大图片
        if (!imgUrl.isNullOrBlank()) {
            // The image load suspends, so posting waits for it. If no drawable comes back, the
            // notification still posts without a picture.
            GlobalScope.launch {
                val bitmap = MainApplication.getInstance().imageLoader
                    .execute(ImageRequest.Builder(MainApplication.getInstance()).data(imgUrl).build()).drawable
                    ?.toBitmap()
                bitmap?.let {
                    builder.setLargeIcon(it)
                    builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
                }
                notificationManager.notify(++notificationId, builder.build())
            }
        } else {
            // Without an image URL the notification posts at once on the calling thread.
            notificationManager.notify(++notificationId, builder.build())
        }

    }
}
