/*
 * A launch screen that shows a loading row or a retry button according to the config request
 * state, then sends the user on. If MainActivity or LocalPlayerActivity is already active, it only
 * turns the launch extras into a jump to one target screen and then finishes. Otherwise it starts
 * the analytics and attribution libraries with one chosen user id and opens the install referrer
 * connection. It then waits for the network and the login hint on AppViewModel.sharedInstance.
 * While the hint is null, network changes drive the config fetch. The first non-null hint opens
 * either BaseActivity or MainActivity.
 */
package to.load.tigtog.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.screen.BaseActivity
import app.screen.OpenLocalPlayerAction
import app.screen.OpenLocalPlayerLambda
import com.android.installreferrer.api.InstallReferrerClient
import com.apkfuns.logutils.LogUtils
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.main.R
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import app.config.AnalyticsTracker
import app.config.AppConfig
import app.config.AppViewModel
import app.config.ConfigViewModel
import app.config.InstallReferrerListener
import app.base.BindingVariables
import app.databinding.ActivityMainBinding
import app.ui.ext.parseIntOrNull
import app.ui.ext.setDebouncedClickListener
import app.request.RequestState
import app.common.ActivityStack

class LaunchActivity :
    BaseActivity<ActivityMainBinding, ConfigViewModel>(R.layout.activity_main, ConfigViewModel::class.java) {

    companion object {
        /**
         * A userId equal to this counts as no signed-in user, and the device id is used in its
         * place.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays null until the login hint first leads to navigation, then holds that hint value, so
     * later emissions never start a second screen.
     */
    private var navigationHandled: Boolean? = null

    override fun getBindingVariables() = BindingVariables(
        15, AppViewModel.sharedInstance,
    )

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            // Retry restarts this activity with CLEAR_TOP, so the whole launch flow runs again
            // from initView.
            btnRetry.setDebouncedClickListener(500) {
                val intent =
                    Intent(this@LaunchActivity, LaunchActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                startActivity(intent)
            }
            tvSubtitle.apply {
                "".let { subtitle ->
                    isVisible = subtitle.isNotBlank()
                    text = subtitle
                }
            }
        }
        // Pending shows the loading row and hides retry, Fail shows retry, and Success hides both.
        // On Success, navigation is left to the login-hint observer, and any other state leaves
        // the views unchanged.
        viewModel.stateLiveData.observe(this) { state ->
            if (state is RequestState.Pending) {
                binding?.apply {
                    btnRetry.visibility = View.GONE
                    llLoading.visibility = View.VISIBLE
                }
            } else if (state is RequestState.Fail) {
                binding?.apply {
                    btnRetry.visibility = View.VISIBLE
                    llLoading.visibility = View.GONE
                }
            } else if (state is RequestState.Success) {
                binding?.apply {
                    btnRetry.visibility = View.GONE
                    llLoading.visibility = View.GONE
                }
            }
        }
        // An already running app only needs the extras routed. The return below skips all SDK
        // setup and observers.
        if (ActivityStack.isActive(MainActivity::class.java) || ActivityStack.isActive(LocalPlayerActivity::class.java)) {
            LogUtils.i(intent?.extras)
            intent?.apply {
                extras?.let { bundle ->
                    // openType may arrive either as a string or as an int extra
                    var type = bundle.getString("openType").parseIntOrNull() ?: bundle.getInt("openType", -1)
                    // -1 means no usable openType. It is the default when the string extra does
                    // not parse and the int extra is absent. For example, "2" as a string gives 2,
                    // and no extra at all gives -1.
                    if (type != -1) {
                        AnalyticsTracker.logFirebaseMessage(bundle, "open")
                        when (type) {
                            // Type 1 parses openValue as a topic id and opens the player. Each
                            // branch that checks the hint acts only when loginHintLiveData is
                            // exactly false, so a null or true hint opens nothing.
                            1 -> {
                                bundle.getString("openValue", null)?.parseIntOrNull()
                                    ?.let { topicId: Int ->
                                        if (AppViewModel.sharedInstance.loginHintLiveData.value == false) {
                                            PlayerActivity.Launcher.start(
                                                this@LaunchActivity,
                                                topicId
                                            )
                                        }
                                    }
                            }

                            // Type 2 opens SubjectActivity with the parsed topic id written into a
                            // fresh extras Bundle by PutTopicIdAction. An openValue that is
                            // missing or not a number opens nothing.
                            2 -> {
                                bundle.getString("openValue", null)?.parseIntOrNull()
                                    ?.let { topicId: Int ->
                                        if (AppViewModel.sharedInstance.loginHintLiveData.value == false) {
                                            val intent =
                                                Intent(
                                                    this@LaunchActivity,
                                                    SubjectActivity::class.java
                                                ).apply {
                                                    putExtras(
                                                        Bundle().also(
                                                            PutTopicIdAction(
                                                                topicId
                                                            )
                                                        )
                                                    )
                                                }
                                            ContextCompat.startActivity(this@LaunchActivity, intent, null)
                                        }
                                    }
                            }

                            3 -> {
                                // Type 3 uses plain let rather than ?.let, so the search screen
                                // opens even when openValue is absent and the query is null.
                                bundle.getString("openValue", null).let { query ->
                                    if (AppViewModel.sharedInstance.loginHintLiveData.value == false) {
                                        SearchActivity.Navigator.start(this@LaunchActivity, query)
                                    }
                                }
                            }

                            // Type 4 opens FilterActivity with extras filled by
                            // BeanBundleAction(null). It needs no openValue.
                            4 -> {
                                if (AppViewModel.sharedInstance.loginHintLiveData.value == false) {
                                    val intent =
                                        Intent(this@LaunchActivity, FilterActivity::class.java).apply {
                                            putExtras(Bundle().also(BeanBundleAction(null)))
                                        }
                                    ContextCompat.startActivity(this@LaunchActivity, intent, null)
                                }
                            }

                            5 -> {

                            }

                            // Type 6 opens CheckInActivity with no extras.
                            6 -> {
                                AppViewModel.let {
                                    if (it.sharedInstance.loginHintLiveData.value == false) {
                                        Intent(this@LaunchActivity, CheckInActivity::class.java).let { start ->
                                            startActivity(start)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs for every case, including no extras, -1 and unmatched types, so this instance
            // never stays on screen in this path.
            finish()
            return
        }
        // Picks the user id: userBeanState must already hold a value here because of the !!. If
        // userId is 42, "42" goes to Crashlytics and Analytics. If userId is 0, the device id is
        // used, and only when it is not blank. With 0 and a blank device id, no id is set.
        MainApplication.getInstance().apply {
            FirebaseApp.initializeApp(this)
            FirebaseCrashlytics.getInstance().apply {
                setCrashlyticsCollectionEnabled(true)
            }
            FirebaseAnalytics.getInstance(this).apply {
                setAnalyticsCollectionEnabled(true)
                AppViewModel.sharedInstance.userBeanState.value!!.userId.takeIf { it != DEFAULT_VALUE }
                    ?.also { userId ->
                        FirebaseCrashlytics.getInstance().setUserId(userId.toString())
                        setUserId(userId.toString())
                    } ?: AppConfig.deviceId.let { deviceId ->
                    if (deviceId.isNotBlank()) {
                        FirebaseCrashlytics.getInstance().setUserId(deviceId)
                        setUserId(deviceId)
                    }
                }
            }
        }
        // Singular gets the same userId-or-device-id choice, but here the device id is passed even
        // when blank. OAID collection is on and data sharing is not limited.
        MainApplication.getInstance().let { application ->
            val dev = SingularConfig(
                "DuY2eQJ8pHuymkCE4pJUKVYdTi0FbPrSfIed1Y+vhxB8rsxnUfOdQsQMAIcs8XTuBOuPNe/I8HnNUZl7CV96PNC1NR1HQlnAYwhJrSOtV/jKUECONivL/qpwAJsh/xGXGvidu1687LdenLnRYW2oT0YDLu4aI0ds8pOrkZqBjb4=",
                "A1jEMwdXT/ajF712tKgkEF6uQph6aOE04irTWaeLuopaFjqVRY62KAKAKoiTfqn1s8wgYlJnDECHhpd4mnnkOgY0kKzmTiohbrq5FpxTHzlEwy008ncnKNjaE9vTQ82Yv4Wo5MhpHY7SFF7U/4hmJgFm0CYuA2A2vs/ur/uP0Mw="
            ).withOAIDCollection()
                .withLimitDataSharing(false)
                .withCustomUserId(
                    AppViewModel.sharedInstance.userBeanState.value!!.userId.takeIf { it != DEFAULT_VALUE }
                        ?.toString() ?: AppConfig.deviceId
                )
            Singular.init(application, dev)
        }
        // Opt-in is given after Singular.init has run with the config above.
        Singular.trackingOptIn()
        MainApplication.getInstance()
        // Facebook app events use the same id rule as Singular, with the device id as the fallback
        // even when blank.
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        AppEventsLogger.setUserID(
            AppViewModel.sharedInstance.userBeanState.value!!.userId.takeIf { it != DEFAULT_VALUE }
                ?.toString() ?: AppConfig.deviceId
        )
        // The new client is handed to the listener so it can use that client once the connection
        // callback fires.
        MainApplication.getInstance().let { application ->
            val referrerClient = InstallReferrerClient.newBuilder(application).build()
            referrerClient.startConnection(InstallReferrerListener(referrerClient))
        }
        // Both the start_app event and the gaid crash key are sent only when a non-blank gaid is
        // already known.
        AppConfig.gaid.let { gaid ->
            if (gaid.isNotBlank()) {
                AnalyticsTracker.logEvent("start_app", null, null)
                FirebaseCrashlytics.getInstance().setCustomKey("gaid", gaid)
            }
        }
        AppViewModel.sharedInstance.apply {
            // Acts only while the login hint is still null, so no decision has been made yet. A
            // network that comes back triggers getInitConfig again, and a lost network shows
            // retry.
            networkMonitor.observe(this@LaunchActivity) { networkAvailable ->
                if (loginHintLiveData.value == null) {
                    if (networkAvailable == true) {
                        viewModel.getInitConfig()
                    } else {
                        binding?.apply {
                            btnRetry.visibility = View.VISIBLE
                            llLoading.visibility = View.GONE
                        }
                    }
                }
            }
            // Observed after the network observer so that the config fetch and the navigation
            // decision share the same hint. The navigationHandled check limits navigation to the
            // first non-null value.
            loginHintLiveData.observe(this@LaunchActivity) { notLogin ->
                if (navigationHandled == null) {
                    if (notLogin != null) {
                        if (notLogin == true) {
                            // Fully qualified, so this is the BaseActivity in this package and not
                            // the app.screen BaseActivity this class extends. Its extras are
                            // filled by OpenLocalPlayerAction.
                            Intent(this@LaunchActivity, to.load.tigtog.ui.BaseActivity::class.java).let { start ->
                                start.putExtras(Bundle().also(OpenLocalPlayerAction(this@LaunchActivity)))
                                startActivity(start)
                            }
                        } else {
                            // With no tb value and the view model not yet initialized, this
                            // fetches the init config and waits for the next emission. It does not
                            // count a launch or navigate.
                            if (AppConfig.tb == null && !viewModel.initialized) {
                                viewModel.directDownloadConfig()
                                return@observe
                            }
                            // Counted only here, after the early return, so a launch that stops to
                            // download config is not counted twice.
                            AppConfig.startAppCount += 1
                            Intent(this@LaunchActivity, MainActivity::class.java).let { start ->
                                start.putExtras(Bundle().also(OpenLocalPlayerLambda(this@LaunchActivity)))
                                startActivity(start)
                            }
                        }
                        // Stores the hint and hides both loading and retry, since the next screen
                        // has been started.
                        navigationHandled = notLogin
                        binding?.apply {
                            btnRetry.visibility = View.GONE
                            llLoading.visibility = View.GONE
                        }
                    }
                }
                // The return@observe above skips this call, so the activity stays open while
                // directDownloadConfig runs. Any other emission finishes it.
                finish()
            }
        }
    }

}
