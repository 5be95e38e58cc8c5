/*
 * Holds app-wide UI state that many screens share through one AppViewModel kept in the
 * application's ViewModelProvider, with most LiveData and ObservableValue fields seeded from
 * AppConfig. Server fetches go through ViewModelLauncher.launchRequestOnIO with a fetch lambda
 * plus a callback object or builder. Most request kinds also have a RequestState field that is set
 * to Refresh before launch and checked with isStale first to skip repeats. Observers added in init
 * keep the VIP flags in step with the user and login hint, and the badge flags in step with the
 * red dot and unread count. onUserLoggedIn stores the user, tags analytics, and on logout clears
 * per-user state.
 */
package app.config

import ads.AdUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModelProvider
import com.apkfuns.logutils.LogUtils
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.singular.sdk.Singular
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import to.load.tigtog.bean.CodeName
import to.load.tigtog.bean.GenreBean
import to.load.tigtog.bean.RecommendBean
import to.load.tigtog.bean.MJO
import to.load.tigtog.bean.LocalizedStrings
import app.base.BaseViewModel
import app.base.App
import app.repository.DeviceVipInfoContinuation
import app.repository.GetConfigContinuation
import app.repository.GetConfigsContinuation
import app.repository.GetCountriesContinuation
import app.repository.GetFeedbackCoroutine
import app.repository.GetVideoReminderNewCountCoroutine
import app.repository.Repository
import app.repository.genresContinuation
import app.request.RequestState
import app.request.ViewModelLauncher
import app.common.NetworkLiveData
import app.common.ObservableValue
import app.ui.ext.setIfChanged
import app.ui.ext.ResourceUtil

class AppViewModel : BaseViewModel() {

    companion object {
        /**
         * Built when the companion initializes. The provider is created once with the App as its
         * store owner and kept on App, so every caller gets the same AppViewModel.
         */
        @JvmField val sharedInstance: AppViewModel = run {
            val app = App.getInstance()
            if (app.viewModelProvider == null) {
                app.viewModelProvider = ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            }
            app.viewModelProvider!!.get(AppViewModel::class.java)
        }

        @JvmStatic
        fun refreshVipState(viewModel: AppViewModel) {
            // vipStateFlag follows the user's isVip. nonVipFlag is true only for a non-VIP user
            // while ads are enabled; for example, isVip false with enableAd true gives true.
            val userBeanState = viewModel.userBeanState
            viewModel.vipStateFlag.setIfChanged(userBeanState.getValue().isVip)
            viewModel.nonVipFlag.setIfChanged(!userBeanState.getValue().isVip && AppConfig.enableAd)
        }

        /** Static forms of the instance members, as the home binding calls them. */
        fun isLoggedIn() = sharedInstance.isLoggedIn
        val loginStatus get() = sharedInstance.loginStatus

        @JvmStatic
        fun setThirdUserId(id: String) {
            // The same id goes to Singular, Firebase Analytics, Crashlytics and the Facebook
            // events logger, so their records line up.
            LogUtils.i("setThirdUserId:$id")
            Singular.setCustomUserId(id)
            Firebase.analytics.setUserId(id)
            FirebaseCrashlytics.getInstance().setUserId(id)
            AppEventsLogger.setUserID(id)
        }
    }

    /**
     * Read once at construction: 1 only when VIP is enabled and the stored user is logged in.
     */
    var vipFlag = if (AppConfig.enableVip && AppConfig.userInfo.isLogin) 1 else 0
    /**
     * Each starts Idle. The request methods set it to Refresh before launching and compare it
     * through isStale in their guards.
     */
    var genreRequest: RequestState = RequestState.Idle
    var countryRequest: RequestState = RequestState.Idle
    var userInfoRequest: RequestState = RequestState.Idle
    var noticeDueRequest: RequestState = RequestState.Idle
    var refreshRequest: RequestState = RequestState.Idle
    var noticeRequest: RequestState = RequestState.Idle
    var feedbackRequest: RequestState = RequestState.Idle
    /** The notice texts request (getNoticeParamsIfNeed): MovieListCallback marks it done, ErrorStateHandlerAlt failed. */
    var videoReminderRequest: RequestState = RequestState.Idle
    /**
     * Always true, so the force check in refreshVideoReminderNewCount never returns early.
     */
    val autoRefreshEnabled = true
    /** Set by OrderStatusHandler: true when the start config is not B mode, false in B mode. */
    var pauseRefresh = false
    /** Set to 1 by UserInfoHandler2 once the notice dialog request has answered. */
    var userinstTryKind = 0
    var movieVerticalLoading = true
    var selectedLang: String? = AppConfig.selectLang
    /** Mirrors AppConfig.bSearchKey: SetValueCallback and ApplyConfigMapHandler set both; logout clears it. */
    @set:JvmName("assignThirdUserId")
    var thirdUserId: String? = AppConfig.bSearchKey

    /**
     * Integer screen width divided by 120dp in pixels, clamped to 3..5. For example, 1080px at
     * 360px per 120dp gives 3; 2400px gives 6, clamped to 5.
     */
    val spanCountLazy = lazy { Math.max(Math.min(ResourceUtil.getScreenWidth() / ResourceUtil.dpToPx(120), 5), 3) }
    /**
     * Computed once as (height − width/4*3)/2 with integer division; a 1080×2400 screen gives
     * (2400 − 810)/2 = 795.
     */
    val itemWidth: Int = (ResourceUtil.getScreenHeight() - ResourceUtil.getScreenWidth() / 4 * 3) / 2

    @JvmField val userInfoState = ObservableValue(AppConfig.tb ?: LocalizedStrings())
    val nicknameLiveData = MutableLiveData<String>(AppConfig.lostUrl)
    /**
     * True only when the seeded nickname is non-empty and AppConfig.showHomeLostUrl is set; read
     * back through loginStatus.
     */
    val hasNicknameLiveData = MutableLiveData<Boolean>(!nicknameLiveData.value.isNullOrEmpty() && AppConfig.showHomeLostUrl)
    val firstTimeFlagLiveData = MutableLiveData<Boolean>(AppConfig.isShowShortVideo)
    val boolFlagLiveData = MutableLiveData<Boolean>(AppConfig.isShowLive)
    val extraInfoLiveData = MutableLiveData<Map<String, String>>()
    val userBeanLiveData = MutableLiveData<RecommendBean>()
    val networkMonitor = NetworkLiveData(App.getInstance())
    val userBeanState = ObservableValue(AppConfig.userInfo)
    val refreshingLiveData = MutableLiveData<Boolean>()
    val emptyListLiveData = MutableLiveData<Boolean>()
    val tagListLiveData = MutableLiveData<List<GenreBean>>(AppConfig.genres)

    /**
     * Built lazily from tagListLiveData through MovieListBuilder. The refresh*IfEmpty guards read
     * its current value, which stays null until something observes the mapped LiveData.
     */
    val collectionLazy = lazy {
        tagListLiveData.map(MovieListBuilder(this))
    }
    val genreListLazy = lazy { MutableLiveData<List<CodeName>>(AppConfig.countries) }
    val loginHintLiveData = MutableLiveData<Boolean>()
    val notificationState = ObservableValue(AppConfig.enableVip)
    val vipStateFlag = ObservableValue(false)
    val nonVipFlag = ObservableValue(AppConfig.enableAd)

    /** The padding above and below the short-video players' surface (SampleVideoPlayer); none unless set. */
    var videoPadding = 0

    val pendingFlagLiveData = MutableLiveData<Boolean>()
    val adFlagState = ObservableValue(false)
    val promoFlagState = ObservableValue(false)
    val redDotState = ObservableValue(false)
    val unreadCountState = ObservableValue(0)
    /** The video reminder count (set by refreshVideoReminderNewCount), under the name the reminder screen uses. */
    val reminderCount get() = unreadCountState
    val shareFlagState = ObservableValue(AppConfig.showHomeCheckIn)

    // true when today's check-in log carries a notice type
    val todayNoticeLazy = lazy {
        // Evaluated once on first access, so the day it checks is the day of that first read.
        val now = System.currentTimeMillis()
        val todayDate = if (now != 0L) {
            val date = Date(now)
            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
        } else ""
        val checkInLogs = AppConfig.checkInLogs
        // Finds the first log whose date string equals today's yyyyMMdd text; null logs or no
        // match give false, as does a match with a null type.
        val hasMessageToday = checkInLogs != null && checkInLogs.firstOrNull {
            it.date == todayDate
        }?.type != null
        MutableLiveData(hasMessageToday)
    }
    val visibilityLiveData = MutableLiveData<Boolean>(false)
    val redDotLiveData = MutableLiveData<Boolean>(false)
    val userRefreshAllowed = true
    val refreshTriggerLiveData = MutableLiveData<Boolean>()

    init {
        // These observers have no lifecycle owner. Any change to the login hint or user reruns
        // refreshVipState, and any change to the red dot or unread count reruns updateVisibility.
        loginHintLiveData.observeForever { refreshVipState(this) }
        userBeanState.observeForever { refreshVipState(this) }
        redDotState.observeForever { updateVisibility() }
        unreadCountState.observeForever { updateVisibility() }
    }

    val spanCount: Int
        get() = spanCountLazy.value

    val isLoggedIn: Boolean
        get() = userBeanState.getValue().isLogin

    val todayNoticeLiveData: MutableLiveData<Boolean>
        get() = todayNoticeLazy.value

    // Names the home screen (HomeFragment, its binding and list pages) reads the fields above by.
    val refreshing get() = refreshingLiveData
    val recommendBean get() = userBeanLiveData
    val paramsLiveData get() = extraInfoLiveData
    /**
     * Delegates to userinstTryKind, so reading or writing dialogState uses that same field.
     */
    var dialogState by ::userinstTryKind
    val loginStatus get() = hasNicknameLiveData
    val showUserButton get() = notificationState
    val memberState get() = vipStateFlag
    /**
     * memberState and refreshLive both return vipStateFlag.
     */
    val refreshLive get() = vipStateFlag
    val featureEnabled get() = nonVipFlag
    val networkState get() = networkMonitor
    fun columnCount() = spanCount
    val homeTitle = MutableLiveData<String>(App.getInstance().getString(com.b.R.string.app_name))
    /**
     * Lazy, so repeated avatarHidden calls return the same mapped value rather than a new mapping
     * each time.
     */
    private val avatarHiddenLazy = lazy { userBeanState.map { !it.isLogin } }
    /** The avatar shows only for a signed-in user. */
    fun avatarHidden() = avatarHiddenLazy.value
    /** The home check-in switch (show_home_check_in). */
    fun shareStatus() = shareFlagState

    override fun onCleared() {
        // Unregisters the connectivity callback that networkMonitor registered.
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.connectivityManagerCallback)
    }

    fun requestNoticeIfDue(callback: ((Boolean) -> Unit)?, force: Boolean) {
        // Unless forced, the guard passes 60000 ms to isStale. A null callback becomes a no-op, so
        // RequestLauncher always gets a function.
        if (!force && !noticeRequest.isStale(60000L)) return
        noticeRequest = RequestState.Refresh(0)
        // Both config groups are requested in one comma-joined key string.
        ViewModelLauncher.launchRequestOnIO(this, { Repository.callApi(GetConfigsContinuation("common_config,family")) }, RequestLauncher(callback ?: {}, this))
    }

    /**
     * Has no staleness guard. Null entries are removed from the response before ListUpdateLambda
     * gets the list, and errors go to ErrorStateSetter.
     */
    fun getCountriesFromServer() {
        countryRequest = RequestState.Refresh(0)
        ViewModelLauncher.launchRequestOnIO(this, { Repository.callApi(GetCountriesContinuation()) }, {
            onSuccess = { ListUpdateLambda(this@AppViewModel)(it?.filterNotNull()) }
            onError = ErrorStateSetter(this@AppViewModel)
        })
    }

    fun getGenreFromServer() {
        genreRequest = RequestState.Refresh(0)
        // ResetFlagAction is attached as onComplete, alongside separate success and error
        // handlers.
        ViewModelLauncher.launchRequestOnIO(this, { Repository.callApi { genresContinuation(true) } }, {
            onSuccess = ConfigListCallback(this@AppViewModel)
            onComplete = ResetFlagAction(this@AppViewModel)
            onError = ErrorStateHandler(this@AppViewModel)
        })
    }

    fun getNoticeIfNeed() {
        if (!noticeDueRequest.isStale(-1L)) return
        noticeDueRequest = RequestState.Refresh(0)
        ViewModelLauncher.launchRequestOnIO(this, { Repository.callApi(GetConfigContinuation("notice", "show_type")) }, {
            // ConfigRequestStarter fills in the builder first. Because onError is assigned after
            // it, this handler is the one left in place, and a failure marks noticeDueRequest as
            // Fail.
            ConfigRequestStarter(this@AppViewModel)(this)
            onError = { _, _, _ -> noticeDueRequest = RequestState.Fail() }
        })
    }

    /**
     * Fetches the notice group (show_type, title, content, button texts) into extraInfoLiveData once,
     * for the notice popup that MainActivity shows (NoticeDialog) and the show_type the home screen checks.
     */
    fun getNoticeParamsIfNeed() {
        if (!videoReminderRequest.isStale(-1L)) return
        videoReminderRequest = RequestState.Refresh(0)
        ViewModelLauncher.launchRequestOnIO(this, { Repository.callApi(GetConfigsContinuation("notice")) }, {
            onSuccess = MovieListCallback(this@AppViewModel)
            onError = ErrorStateHandlerAlt(this@AppViewModel)
        })
    }

    /** Fetches the notice dialog (ConfigRequestStarter calls this when the notice config asks for it). */
    fun refreshNotice() {
        // Has no RequestState guard, so every call launches getDialogIfNeed again.
        ViewModelLauncher.launchRequestOnIO(this, { getDialogIfNeed() }, OrderRequestLauncher(this))
    }

    /** Fetches the A-side ad switches ("a_config", AdSwitchRequest); AdUtil calls this once the AppLovin SDK has initialised. */
    fun loadHideAdFlag() {
        // CommonConfigFetchJob serves as the fetch step, and AdSwitchRequest handles the result.
        ViewModelLauncher.launchRequestOnIO(this, CommonConfigFetchJob(), AdSwitchRequest(this))
    }

    fun refreshCountriesIfEmpty() {
        if (!countryRequest.isStale(-1L)) return
        // Reads the genre-derived collection, not the country list. A null or empty value sets
        // emptyListLiveData to true, and the fetch runs in either case.
        val currentList = collectionLazy.value.value as Collection<*>?
        if (currentList == null || currentList.isEmpty()) {
            emptyListLiveData.setValue(true)
        }
        getCountriesFromServer()
    }

    fun refreshFeedbackMsg(forced: Boolean) {
        // Only a success handler is attached. forced bypasses the staleness check.
        if (!forced && !refreshRequest.isStale(-1L)) return
        refreshRequest = RequestState.Refresh(0)
        ViewModelLauncher.launchRequestOnIO(this, { Repository.callApi(GetFeedbackCoroutine()) }, {
            onSuccess = MembershipCheckCallback(this@AppViewModel)
        })
    }

    fun refreshGenresIfEmpty() {
        if (!genreRequest.isStale(-1L)) return
        // Same empty check as refreshCountriesIfEmpty. emptyListLiveData is only ever set true
        // here, never cleared.
        val currentList = collectionLazy.value.value as Collection<*>?
        if (currentList == null || currentList.isEmpty()) {
            emptyListLiveData.setValue(true)
        }
        getGenreFromServer()
    }

    fun refreshUserInfo(callback: ((Boolean) -> Unit)?) {
        userInfoRequest = RequestState.Refresh(0)
        // Signed-in users fetch their account info, and others fetch device VIP info. Both paths
        // report failure through ReloadFailureCallback with the same callback.
        if (isLoggedIn) {
            ViewModelLauncher.launchRequestOnIO(this, { Repository.callApi { Repository.api.getUserInfo() } }, {
                onSuccess = UserInfoHandler(this@AppViewModel, callback)
                onError = ReloadFailureCallback(this@AppViewModel, callback)
            })
        } else {
            ViewModelLauncher.launchRequestOnIO(this, { Repository.callApi(DeviceVipInfoContinuation()) }, {
                onSuccess = VipInfoHandler(this@AppViewModel, callback)
                onError = ReloadFailureCallback(this@AppViewModel, callback)
            })
        }
    }

    fun refreshVideoReminderNewCount(force: Boolean) {
        if (!force && !autoRefreshEnabled) return
        // Signed-out users never request the reminder count; results go to ViewCountUpdater.
        if (!isLoggedIn) return
        ViewModelLauncher.launchRequestOnIO(this, { Repository.callApi(GetVideoReminderNewCountCoroutine()) }, {
            onSuccess = ViewCountUpdater(this@AppViewModel)
        })
    }

    fun updateVisibility() {
        var shouldVisible: Boolean
        // Visible when there are unread items or a red dot, and otherwise when
        // AppConfig.isFirstMineShare is set. For example, count 0 with no red dot and
        // isFirstMineShare true gives visible.
        if (unreadCountState.getValue() <= 0) {
            if (redDotState.getValue()) {
                shouldVisible = true
            } else {
                shouldVisible = AppConfig.isFirstMineShare
            }
        } else {
            shouldVisible = true
        }
        visibilityLiveData.setIfChanged(shouldVisible);
        redDotLiveData.setIfChanged(redDotState.getValue());
    }

    fun onUserLoggedIn(user: MJO, type: Int) {
        // Stored before the type check, so type 0 only updates the user.
        userBeanState.setValue(user)
        AppConfig.userInfo = user
        if (type == 0) return
        val userId = user.userId.toString()
        // Type 4 tags analytics with the advertising id and skips the push-token upload. Every
        // other non-zero type uses the user id and uploads the token.
        if (type != 4) {
            setThirdUserId(userId)
            TopicSubscriber.uploadPushToken()
        } else {
            setThirdUserId(AppConfig.gaid)
        }
        // Type 1 logs register; 2, 3 and 5 log Account, Email and Google logins; 4 logs logout.
        // Other values log nothing.
        when (type) {
            1 -> AnalyticsTracker.logEvent("register", null, null)
            2 -> AnalyticsTracker.logLogin("Account")
            3 -> AnalyticsTracker.logLogin("Email")
            4 -> AnalyticsTracker.logEvent("logout", null, null)
            5 -> AnalyticsTracker.logLogin("Google")
        }
        AdUtil.rewardedShowing = true
        // On logout, the device topic is unsubscribed when a device id is known. Check-in logs,
        // thirdUserId, the unread count and the recommend bean are then cleared.
        if (type == 4) {
            val deviceId = AppConfig.deviceId
            if (deviceId != null) {
                TopicSubscriber.unsubscribeTopic(deviceId, null)
            }
            AppConfig.checkInLogs = emptyList()
            thirdUserId = null
            unreadCountState.value = 0
            userBeanLiveData.value = null
        }
    }
}
