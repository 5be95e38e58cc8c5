package app.config

import ads.AdUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import to.load.tigtog.bean.GenreBean
import to.load.tigtog.bean.RecommendBean
import to.load.tigtog.bean.MJO
import to.load.tigtog.bean.LocalizedStrings
import app.base.BaseViewModel
import app.base.App
import app.repository.Repository
import app.request.RequestState
import app.request.ViewModelLauncher
import app.common.NetworkLiveData
import app.common.ObservableValue
import app.ui.ext.LiveDataExtKt
import app.ui.ext.ResourceUtil

class AppViewModel : BaseViewModel() {

    companion object {
        /**
         * One ViewModelProvider is kept on the App and created on first use. Every reader of
         * sharedInstance therefore gets the same app-wide AppViewModel.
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
            val userBeanState = viewModel.userBeanState
            // setIfChanged keeps observers from being notified when the VIP state they already
            // hold is unchanged.
            LiveDataExtKt.setIfChanged(viewModel.vipStateFlag, userBeanState.getValue().isVip)
            // This is true only for a non-VIP user while ads are enabled.
            LiveDataExtKt.setIfChanged(viewModel.nonVipFlag, !userBeanState.getValue().isVip && AppConfig.isEnableAd())
        }

        @JvmStatic
        fun setThirdUserId(id: String) {
            // The same id goes to every analytics and attribution SDK, so their user records stay
            // joined.
            LogUtils.i("setThirdUserId:$id")
            Singular.setCustomUserId(id)
            Firebase.analytics.setUserId(id)
            FirebaseCrashlytics.getInstance().setUserId(id)
            AppEventsLogger.setUserID(id)
        }
    }

    var vipFlag = if (AppConfig.isEnableVip() && AppConfig.isLoggedIn()) 1 else 0
    var genreRequest: RequestState = RequestState.Idle
    var countryRequest: RequestState = RequestState.Idle
    var userInfoRequest: RequestState = RequestState.Idle
    var noticeDueRequest: RequestState = RequestState.Idle
    var refreshRequest: RequestState = RequestState.Idle
    var noticeRequest: RequestState = RequestState.Idle
    var feedbackRequest: RequestState = RequestState.Idle
    val autoRefreshEnabled = true
    var movieVerticalLoading = true
    var selectedLang: String? = AppConfig.getSelectLang()

    /**
     * Integer division, clamped to 3..5 columns. For example, 1080 px wide at 120 dp = 360 px
     * gives 3, and 1440 / 240 gives 6, which is clamped to 5.
     */
    val spanCountLazy = lazy { Math.max(Math.min(ResourceUtil.getScreenWidth() / ResourceUtil.dpToPx(120), 5), 3) }
    /**
     * The division by 4 happens before the multiplication by 3. For example, a 2400 x 1080 screen
     * gives (2400 - 270 * 3) / 2 = 795.
     */
    val itemWidth: Int = (ResourceUtil.getScreenHeight() - ResourceUtil.getScreenWidth() / 4 * 3) / 2

    @JvmField val userInfoState = ObservableValue(AppConfig.getLocalizedStrings() ?: LocalizedStrings())
    val nicknameLiveData = MutableLiveData<String>(AppConfig.getNickname())
    /**
     * This is computed once from the initial nickname, so later nicknameLiveData changes do not
     * update it.
     */
    val hasNicknameLiveData = MutableLiveData<Boolean>(!nicknameLiveData.value.isNullOrEmpty() && AppConfig.isShowNickname())
    val firstTimeFlagLiveData = MutableLiveData<Boolean>(AppConfig.isFirstTime())
    val boolFlagLiveData = MutableLiveData<Boolean>(AppConfig.getBoolFlag())
    val extraInfoLiveData = MutableLiveData<Map<String, String>>()
    val userBeanLiveData = MutableLiveData<RecommendBean>()
    val networkMonitor = NetworkLiveData(App.getInstance())
    val userBeanState = ObservableValue(AppConfig.getUserInfo())
    val refreshingLiveData = MutableLiveData<Boolean>()
    val emptyListLiveData = MutableLiveData<Boolean>()
    val tagListLiveData = MutableLiveData<List<GenreBean>>(AppConfig.getAllTags())

    val collectionLazy = lazy {
        Transformations.map(tagListLiveData, MovieListBuilder(this))
    }
    val genreListLazy = lazy { MutableLiveData<List<GenreBean>>(AppConfig.getGenres()) }
    val loginHintLiveData = MutableLiveData<Boolean>()
    val notificationState = ObservableValue(AppConfig.isLoggedIn())
    val vipStateFlag = ObservableValue(false)
    val nonVipFlag = ObservableValue(AppConfig.isEnableAd())
    val pendingFlagLiveData = MutableLiveData<Boolean>()
    val adFlagState = ObservableValue(false)
    val promoFlagState = ObservableValue(false)
    val redDotState = ObservableValue(false)
    val unreadCountState = ObservableValue(0)
    val shareFlagState = ObservableValue(AppConfig.showPlayRecord())

    // true when today's check-in log carries a notice type
    val todayNoticeLazy = lazy {
        val now = System.currentTimeMillis()
        val todayDate = if (now != 0L) {
            val date = Date(now)
            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
        } else ""
        val checkInLogs = AppConfig.checkInLogs
        val hasMessageToday = checkInLogs != null && checkInLogs.firstOrNull {
            it.date == todayDate
        }?.type != null
        MutableLiveData(hasMessageToday)
    }
    val visibilityLiveData = MutableLiveData<Boolean>(false)
    val redDotLiveData = MutableLiveData<Boolean>(false)
    val userRefreshAllowed = true
    val refreshTriggerLiveData = MutableLiveData<Boolean>()

    /**
     * This block must stay below the fields it observes and updates, because properties initialize
     * in declaration order.
     */
    init {
        // Any change to the login hint or the user re-derives both VIP flags.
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

    override fun onCleared() {
        // The network callback registered by NetworkLiveData is released here.
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.connectivityManagerCallback)
    }

    fun requestNoticeIfDue(callback: ((Boolean) -> Unit)?, force: Boolean) {
        // Unless forced, this returns while the last request is not stale for 60 000 ms (one
        // minute).
        if (!force && !noticeDueRequest.isStale(60000L)) return
        // The request is marked as refreshing before launch, so repeat calls see it in flight.
        noticeDueRequest = RequestState.Refresh(0)
        ViewModelLauncher.launchRequestOnIO(this, NoticeDueRequest(1, null), NoticeDueRequestConfig(callback, this))
    }

    fun getCountriesFromServer() {
        countryRequest = RequestState.Refresh(0)
        ViewModelLauncher.launchRequestOnIO(this, { Repository.getCountries() }, {
            onSuccess = CountriesSuccessHandler(this@AppViewModel)
            onError = CountriesErrorHandler(this@AppViewModel)
        })
    }

    fun getGenreFromServer() {
        genreRequest = RequestState.Refresh(0)
        ViewModelLauncher.launchRequestOnIO(this, { Repository.getGenres(true) }, {
            onSuccess = GenreSuccessHandler(this@AppViewModel)
            onComplete = GenreCompleteHandler(this@AppViewModel)
            onError = GenreErrorHandler(this@AppViewModel)
        })
    }

    fun getNoticeIfNeed() {
        if (!noticeRequest.isStale(-1L)) return
        noticeRequest = RequestState.Refresh(0)
        ViewModelLauncher.launchRequestOnIO(this, { Repository.getConfig("notice") }, {
            onSuccess = NoticeSuccessHandler(this@AppViewModel)
            onError = NoticeErrorHandler(this@AppViewModel)
        })
    }

    fun refreshCountriesIfEmpty() {
        if (!countryRequest.isStale(-1L)) return
        // This forces the mapped collection to be created. A null or empty list raises
        // emptyListLiveData, but it is never cleared here. The fetch below runs either way.
        val currentList = collectionLazy.value.value as Collection<*>?
        if (currentList == null || currentList.isEmpty()) {
            emptyListLiveData.setValue(true)
        }
        getCountriesFromServer()
    }

    fun refreshFeedbackMsg(forced: Boolean) {
        if (!forced && !feedbackRequest.isStale(-1L)) return
        feedbackRequest = RequestState.Refresh(0)
        ViewModelLauncher.launchRequestOnIO(this, { Repository.getFeedbackMsg() }, {
            onSuccess = FeedbackMsgSuccessHandler(this@AppViewModel)
        })
    }

    fun refreshGenresIfEmpty() {
        if (!genreRequest.isStale(-1L)) return
        val currentList = collectionLazy.value.value as Collection<*>?
        if (currentList == null || currentList.isEmpty()) {
            emptyListLiveData.setValue(true)
        }
        getGenreFromServer()
    }

    fun refreshUserInfo(callback: ((Boolean) -> Unit)?) {
        // The request is marked before branching. Logged-in users and guests use different
        // endpoints, and both handlers get the callback.
        userInfoRequest = RequestState.Refresh(0)
        if (isLoggedIn) {
            ViewModelLauncher.launchRequestOnIO(this, { Repository.getUserInfo() }, {
                onSuccess = UserInfoSuccessHandler(callback, this@AppViewModel)
                onError = UserInfoErrorHandler(callback, this@AppViewModel)
            })
        } else {
            ViewModelLauncher.launchRequestOnIO(this, { Repository.getGuestUserInfo() }, {
                onSuccess = GuestInfoSuccessHandler(callback, this@AppViewModel)
                onError = GuestInfoErrorHandler(callback, this@AppViewModel)
            })
        }
    }

    fun refreshVideoReminderNewCount(force: Boolean) {
        if (!force && !autoRefreshEnabled) return
        if (!isLoggedIn) return
        ViewModelLauncher.launchRequestOnIO(this, { Repository.getVideoReminderNewCount() }, {
            onSuccess = VideoReminderSuccessHandler(this@AppViewModel)
        })
    }

    fun updateVisibility() {
        var shouldVisible: Boolean
        // A non-positive unread count counts as none. After that, the red dot and then the
        // first-share flag decide visibility.
        if (unreadCountState.getValue() <= 0) {
            if (redDotState.getValue()) {
                shouldVisible = true
            } else {
                shouldVisible = AppConfig.isFirstMineShare()
            }
        } else {
            shouldVisible = true
        }
        LiveDataExtKt.setIfChanged(visibilityLiveData, shouldVisible);
        LiveDataExtKt.setIfChanged(redDotLiveData, redDotState.getValue());
    }

    fun onUserLoggedIn(user: MJO, type: Int) {
        userBeanState.setValue(user)
        AppConfig.setUserInfo(user)
        // Type 0 only stores the user and skips all tracking, push and ad state.
        if (type == 0) return
        val userId = user.getUserId().toString()
        // Type 4 is the logout path. It resets the third-party id to the GAID instead of the user
        // id and skips the push login.
        if (type != 4) {
            setThirdUserId(userId)
            PushHelper.onLogin()
        } else {
            setThirdUserId(AppConfig.getGaid())
        }
        // Types without a branch here still set the third-party id, log in to push and change the
        // ad state.
        when (type) {
            1 -> AnalyticsTracker.logEvent("register", null, null)
            2 -> AnalyticsTracker.logLogin("Account")
            3 -> AnalyticsTracker.logLogin("Email")
            4 -> AnalyticsTracker.logEvent("logout", null, null)
            5 -> AnalyticsTracker.logLogin("Google")
        }
        AdUtil.setRewardedShowing(true)
        // On logout, the push topic, check-in logs, third-party id, unread count and pending
        // notice are cleared.
        if (type == 4) {
            val deviceId = AppConfig.getDeviceId()
            if (deviceId != null) {
                PushHelper.unsubscribeTopic(deviceId, null)
            }
            AppConfig.checkInLogs = null
            AppConfig.setThirdUserId(null)
            AppConfig.setUnreadCount(0)
            AppConfig.setPendingNotice(null)
        }
    }
}
