/*
 * Runs the main screen's deferred start-up work in two timed stages. The first stage sets up the
 * ad holder and its lifecycle callbacks. It also starts watching network state so shared app data
 * refreshes while the device is connected, and sends any notification extras on the launching
 * intent to the matching screen. After a further wait, the second stage creates the subscription
 * view model, hooks cast sessions, connects billing, creates the default notification channel,
 * refreshes topic subscriptions and starts the timing report.
 */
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
import app.request.RequestState
import app.request.ViewModelLauncher
import app.cast.callbacks.CastManager
import ads.getAdKey
import com.apkfuns.logutils.LogUtils
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import app.config.TopicSubscriber
import app.config.AppConfig
import app.config.AppViewModel
import app.config.BillingManager
import app.config.AnalyticsTracker
import app.config.AppTimingState
import app.config.OrderRequestLauncher
import app.config.getDialogIfNeed
import app.config.RequestLauncher2
import app.config.searchHots
import app.config.TimingReportJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.player2.NotificationHelper
import ads.AdUtil as PlayerHolder
import app.viewmodel.SubscriptionViewModel

class InitDelayJob(
        private val activity: MainActivity
) {
    suspend fun run() {
        // The first stage waits 500 ms and the second a further 1000 ms, so the second starts no
        // earlier than 1.5 s after run begins.
        delay(500)
        //注册播放器相关的生命周期回调
        val className: String = PlayerActivity::class.java.name
        val key: String = activity.intent?.getStringExtra("localPlayer") ?: ""
        val activities: List<String> = listOf(FeedbackActivity3::class.java.name, MessageFragment::class.java.name)
        // apply returns the same ad holder object, so playerHolder refers to it and not to a copy;
        // the localPlayer extra becomes the main activity name.
        val playerHolder: PlayerHolder = PlayerHolder.apply {
            this.detailActivityName = className
            this.interstitialSkipList = activities
            this.mainActivityName = key
        }
        // Removing the callbacks before adding them keeps one registration when run is called more
        // than once; otherwise each call would add another copy and events would be handled
        // repeatedly.
        MainApplication.getInstance().apply {
            unregisterActivityLifecycleCallbacks(playerHolder.activityLifecycleCallbacks)
            registerActivityLifecycleCallbacks(playerHolder.activityLifecycleCallbacks)
        }
        // With the built-in app key present, the ad unit ids are set and the SDK starts at once;
        // otherwise the key is fetched in the background.
        if (!"IxTkKxe86qKYJlGyJgVAm4VxjekDYsCsl4Npned5PP0gNlRIIcVJUyR9vau38xfnrNsoRBWJlAGDxhidhksPGU".isBlank()) {
            PlayerHolder.appKey = "IxTkKxe86qKYJlGyJgVAm4VxjekDYsCsl4Npned5PP0gNlRIIcVJUyR9vau38xfnrNsoRBWJlAGDxhidhksPGU"
            PlayerHolder.homeBannerUnitId = "f9f312efd2da114c"
            PlayerHolder.bannerUnitId = "7be8b6fb67de4dc0"
            PlayerHolder.interstitialUnitId = "6f4e2ea4ce917d27"
            PlayerHolder.rewardedUnitId = "2602d09bb652dacf"
            PlayerHolder.mrecUnitId = "aad6edc1a032be00"
            PlayerHolder.initSdk()
        } else {
            PlayerHolder.apply {
                this.initJob?.cancel()
                // Cancelling the earlier initJob first keeps a previous key fetch from running
                // beside the new one.
                this.initJob = coroutineScope.launch(Dispatchers.IO) { getAdKey() }
            }
        }

        // The !! throws if the shared AppViewModel has not been created before this runs.
        val appViewModel = AppViewModel.sharedInstance!!
        // The observer is bound to the activity's lifecycle, so it stops with the activity, and
        // every new network value reruns the block.
        appViewModel.networkMonitor.observe(activity, Observer { loggedIn ->
            val viewModel: AppViewModel = appViewModel
            // A null network state throws here instead of being treated as offline.
            if (loggedIn!!) {
                viewModel.requestNoticeIfDue(null, false)
                // The state becomes Refresh(0) before the launch, and a RequestLauncher2 bound to
                // the same view model takes the searchHots result.
                if (viewModel.feedbackRequest.isStale(-1)) {
                    viewModel.feedbackRequest = RequestState.Refresh(0)
                    ViewModelLauncher.launchRequestOnIO(viewModel, { searchHots() }, RequestLauncher2(viewModel))
                }
                // The dialog loads only until its request has answered once.
                if (viewModel.userinstTryKind == 0) {
                    ViewModelLauncher.launchRequestOnIO(viewModel, { getDialogIfNeed() }, OrderRequestLauncher(viewModel))
                }
                viewModel.getNoticeIfNeed()
                viewModel.getNoticeParamsIfNeed()
                viewModel.refreshGenresIfEmpty()
                viewModel.refreshCountriesIfEmpty()
                // User info reloads at most once every 60000 ms, which is one minute.
                if (viewModel.userInfoRequest.isStale(60000)) {
                    viewModel.refreshUserInfo(null)
                }
                viewModel.refreshFeedbackMsg(false)
                viewModel.refreshVideoReminderNewCount(false)
            }
            // Reached only with a non-null value, because the !! above throws first.
            if (loggedIn) {
                NotificationHelper.ensureNotificationPermission(activity)
            }
        })
        val intent = activity.intent
        LogUtils.i(intent?.extras)
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras!!
            // "2" sent as a string gives 2 through toIntOrNull. For an int extra 3, getString
            // returns null, so getInt yields 3. A missing or non-numeric value ends as -1, so
            // nothing is opened.
            val openType: Int = bundle.getString("openType")?.toIntOrNull()
                    ?: bundle.getInt("openType", -1)
            if (openType != -1) {
                AnalyticsTracker.logFirebaseMessage(bundle, "open")
                // Types 1 and 2 open nothing unless openValue parses as an int, so "abc" is
                // ignored. Type 3 passes the raw text, possibly null, to search. Type 5 and
                // unknown types still get logged.
                when (openType) {
                    1 -> {
                        val openValue: String? = bundle.getString("openValue", null)
                        if (openValue != null) {
                            val vid: Int? = openValue.toIntOrNull()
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
        delay(1000)
        activity.createViewModel(SubscriptionViewModel::class.java)
        //注册cast事件
        val sessionManager: SessionManager? = CastManager.getSessionManager()
        sessionManager?.addSessionManagerListener(CastManager.sessionListener, CastSession::class.java)
        // Connects the billing client only once; the flag is set first, so a repeated run skips
        // this.
        if (!(BillingManager.getBillingClient().isReady || BillingManager.connecting)) {
            BillingManager.connecting = true
            BillingManager.getBillingClient().startConnection(BillingManager)
        }
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(activity)
        // The channel exists only on Android O and later; the !! below cannot throw because both
        // checks test the same SDK level.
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
            notificationManager.createNotificationChannel(channel!!)
        }
        TopicSubscriber.refreshSubscriptions(false)
        try {
            // The device id has the current time in ms appended, so "dev" and 1234567 give
            // "dev1234567".
            AppTimingState.downloadTag = AppConfig.deviceId + System.currentTimeMillis()
            val viewModel: AppViewModel = AppViewModel.sharedInstance!!
            // observeForever has no lifecycle owner, so the observer stays registered until
            // removed, and the GlobalScope job outlives the activity. Exceptions here are caught
            // and dropped.
            viewModel.refreshingLiveData.observeForever(AppTimingState.observer)
            GlobalScope.launch { TimingReportJob().run() }
        } catch (x: Exception) {
        }
    }
}
