package to.load.tigtog.ui

import android.content.Intent
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import base.Throttle.CheckThrottle
import to.load.tigtog.ui.launch
import app.cast.callbacks.CastManager
import channel.ChannelHelper
import com.apkfuns.logutils.LogUtils
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import config.AdSetup
import app.config.AppConfig
import app.config.AppViewModel
import app.config.DialogHelper
import app.config.AnalyticsTracker
import config.LaunchTime
import config.LoadCountCallback
import config.LoadCountTask
import config.RefreshUserCallback
import config.RefreshUserTask
import config.initAnalyticsTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.player2.NotificationHelper
import player.PlayerHolder
import util.Values
import app.viewmodel.SubscriptionViewModel

/**
 * Runs startup work after the main screen is up, so it does not slow the first frame.
 */
class InitDelayJob(
        private val activity: MainActivity
) {
    suspend fun run() {
        // This short wait lets the activity finish its first layout before the heavier setup
        // starts.
        delay(500)
        //注册播放器相关的生命周期回调
        val className: String = PlayerActivity::class.java.name
        // A missing intent or extra gives an empty key rather than null.
        val key: String = activity.intent?.getStringExtra("localPlayer") ?: ""
        val activities: List<String> = listOf(FeedbackActivity3::class.java.name, MessageFragment::class.java.name)
        val playerHolder: PlayerHolder = PlayerHolder.apply {
            this.mainClassName = className
            this.mainActivities = activities
            this.localPlayer = key
        }
        MainApplication.getInstance().apply {
            // Unregistering first keeps the callbacks registered only once if this job runs again.
            unregisterActivityLifecycleCallbacks(playerHolder.lifecycleCallbacks)
            registerActivityLifecycleCallbacks(playerHolder.lifecycleCallbacks)
        }
        if (!"IxTkSeo93mDXTsXoSlFNh1OqoalURzVgq7Wfnek2XM0bDlTGPxKRVmN8tvq65alcqNedXBTXsNCQwpftkprMOA".isBlank()) {
            PlayerHolder.key1 = "IxTkSeo93mDXTsXoSlFNh1OqoalURzVgq7Wfnek2XM0bDlTGPxKRVmN8tvq65alcqNedXBTXsNCQwpftkprMOA"
            PlayerHolder.key2 = "f9f312efd2da114c"
            PlayerHolder.key3 = "7be8b6fb67de4dc0"
            PlayerHolder.key4 = "6f4e2ea4ce917d27"
            PlayerHolder.key5 = "2602d09bb652dacf"
            PlayerHolder.key6 = "aad6edc1a032be00"
            // The keys must all be set before init is called.
            PlayerHolder.init()
        } else {
            PlayerHolder.apply {
                // Any earlier init job is cancelled so that only one background player init runs
                // at a time.
                this.initJob?.cancel()
                this.initJob = scope.launch(Dispatchers.IO) { PlayerHolder.initPlayerTask(2) }
            }
        }

        val appViewModel = AppViewModel.sharedInstance!!
        // Tied to the activity's lifecycle, so updates stop once the activity is destroyed.
        appViewModel.loginState.observe(activity, Observer { loggedIn ->
            val viewModel: AppViewModel = appViewModel
            // A null login state throws here instead of being treated as logged out.
            if (loggedIn!!) {
                viewModel.loadUserInfo(null, false)
                if (viewModel.checkThrottle.isReady(-1)) {
                    // The throttle is reset before the refresh starts, so the next check counts
                    // from this refresh.
                    viewModel.checkThrottle = CheckThrottle(0)
                    viewModel.launch(RefreshUserTask(1, null), RefreshUserCallback(viewModel))
                }
                // Counts load only while nothing is cached yet.
                if (viewModel.cacheCount == 0) {
                    viewModel.launch(LoadCountTask(1, null), LoadCountCallback(viewModel))
                }
                viewModel.loadConfig()
                viewModel.loadHomeTabs()
                viewModel.loadAds()
                // Search hots reload at most once every 60000 ms, which is one minute.
                if (viewModel.refreshTimer.isReady(60000)) {
                    viewModel.loadSearchHots(null)
                }
                viewModel.loadShowCheckIn(false)
                viewModel.loadFamilyInfo(false)
            }
            if (loggedIn) {
                NotificationHelper.show(activity, false, false)
            }
        })
        val intent = activity.intent
        LogUtils.i(intent?.extras)
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras!!
            // openType may come as a numeric string or as an int extra; -1 means no open request.
            val openType: Int = bundle.getString("openType")?.toIntOrNull()
                    ?: bundle.getInt("openType", -1)
            if (openType != -1) {
                // The bundle is logged only when an open request is present.
                AnalyticsTracker.logFirebaseMessage(bundle, "open")
                when (openType) {
                    1 -> {
                        val openValue: String? = bundle.getString("openValue", null)
                        if (openValue != null) {
                            val vid: Int? = openValue.toIntOrNull()
                            // A value that does not parse to a number is ignored, so nothing
                            // opens.
                            if (vid != null) {
                                PlayerActivity.Launcher.start(activity, vid)
                            }
                        }
                    }
                    2 -> {
                        val openValue: String? = bundle.getString("openValue", null)
                        if (openValue != null) {
                            val topicId: Int? = openValue.toIntOrNull()
                            if (topicId != null) {
                                val intent1: Intent = Intent(activity, SubjectActivity::class.java)
                                val args: Bundle = Bundle()
                                args.putInt("topicId", topicId)
                                intent1.putExtras(args)
                                ContextCompat.startActivity(
                                        activity, intent1, null
                                )
                            }
                        }
                    }
                    3 -> {
                        val keywords: String? = bundle.getString("openValue", null)
                        // Keywords may be null; search then opens with no query.
                        SearchActivity.Navigator.start(activity, keywords)
                    }
                    4 -> {
                        val intent2: Intent = Intent(activity, FilterActivity::class.java)
                        val args: Bundle = Bundle()
                        intent2.putExtras(args)
                        ContextCompat.startActivity(
                                activity, intent2, null
                        )
                    }
                    5 -> {
                    }
                    6 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        CheckInActivity::class.java
                                )
                        )
                    }
                    else -> {
                    }
                }
            }
        }
        // This second wait spreads the remaining setup further from launch.
        delay(1000)
        activity.createViewModel(SubscriptionViewModel::class.java)
        //注册cast事件
        val sessionManager: SessionManager? = CastManager.sessionManager()
        sessionManager?.addSessionManagerListener(CastManager.listener, CastSession::class.java)
        // Registers the dialog manager only once; the flag is set first, so a repeated run skips
        // this.
        if (!(DialogHelper.manager().isReady || DialogHelper.registered)) {
            DialogHelper.registered = true
            DialogHelper.manager().register(DialogHelper)
        }
        ChannelHelper.init(activity)
        val notificationManager: NotificationManagerCompat = ChannelHelper.notificationManager
        // Notification channels exist only from Android O onward, so older versions get null here.
        val channel: NotificationChannel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel("100", "Default", NotificationManager.IMPORTANCE_HIGH).apply {
                this.setDescription(null)
                this.setGroup(null)
                this.setShowBadge(true)
                this.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                this.enableLights(true)
                this.setLightColor(Color.TRANSPARENT)
                this.setVibrationPattern(null)
                this.enableVibration(true)
            }
        } else {
            null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is non-null here because this branch uses the same version check as
            // above.
            notificationManager.createNotificationChannel(channel!!)
        }
        AdSetup.setup(false)
        // Any failure in the session and analytics setup is dropped, so startup continues.
        try {
            // The session id comes from the device id joined with the current time, so each launch
            // gets a different id.
            LaunchTime.sessionId = Values.box(AppConfig.deviceId + System.currentTimeMillis())
            val viewModel: AppViewModel = AppViewModel.sharedInstance!!
            viewModel.appState.post(LaunchTime.event)
            GlobalScope.launch { initAnalyticsTask(2) }
        } catch (x: Exception) {
        }
    }
}
