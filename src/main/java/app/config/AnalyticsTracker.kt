/*
 * Sends each analytics event to several destinations. logEvent adds device, app, user and install
 * attributes to the caller's map, then sends it to Singular, uploads it to the server as JSON on a
 * background coroutine, and turns it into a Bundle for Facebook and, for some names, Firebase. The
 * other log helpers only build a map and a name prefix such as download_, play_ or purchase_
 * before calling logEvent, so the name decides which destinations get the event. Install and
 * identity fields are copied from AppConfig when the object is first used.
 */
package app.config

import android.os.Bundle
import app.device.DeviceInfo
import app.download.DownloadEntity
import json.MoshiHolder
import com.norvonor.net.entity.ApiResponse
import app.repository.Repository
import app.repository.SaveEventCall
import com.apkfuns.logutils.LogUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.Firebase
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.singular.sdk.Singular
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import to.load.tigtog.bean.MES
import to.load.tigtog.ui.MainApplication

/** 分析事件追踪器。 */
internal object AnalyticsTracker {
    /**
     * Created on first use, so the Firebase and Facebook SDK handles are only touched once an
     * event is logged.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private val facebookLogger: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(MainApplication.getInstance())
    }
    /**
     * Checked once per process, so installing or updating Play Services later does not change
     * support_google until restart.
     */
    private val playServicesAvailable: Boolean by lazy {
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(MainApplication.getInstance()) == ConnectionResult.SUCCESS
    }
    /**
     * The daylight-time short name, always in Chinese locale, so the value does not follow the
     * user's language or whether daylight time is in effect.
     */
    private val timeZone: String by lazy {
        TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT, java.util.Locale.CHINESE)
    }
    /**
     * These install fields are copied from AppConfig once. Later changes there are only seen if
     * these vars are reassigned.
     */
    var installReferrer = AppConfig.installReferrer
    var installVersion = AppConfig.installVersion
    var installTime = AppConfig.installTime
    var installClickTime = AppConfig.installClickTime
    private val packageName = MainApplication.getInstance().packageName
    private val androidVersionCode = android.os.Build.VERSION.SDK_INT
    private val androidVersionName = android.os.Build.VERSION.RELEASE
    private val androidBrand = android.os.Build.BRAND
    private val androidModel = android.os.Build.MODEL
    /**
     * Read once from prefs, and sent as pre_install on every event.
     */
    private val preInstall: String? = AppConfig.prefs.getString("_preInstall", "")
    var gaid = AppConfig.gaid
    var deviceId = AppConfig.deviceId
    /**
     * Falls back from a non-blank app language to LocaleHelper's locale string, then to an empty
     * string.
     */
    var language: String =
        AppConfig.appLanguage?.takeIf { !it.isBlank() }
            ?: LocaleHelper.localeString
            ?: ""

    /**
     * Decides which events go to Firebase, by name prefix. For example play_start and play_short_x
     * pass, play_progress_x does not, and search_no_data passes only as an exact match.
     */
    fun shouldLogToFirebase(name: String): Boolean {
        return name.startsWith("in_page") ||
            name.startsWith("show_ad") ||
            name.startsWith("purchase") ||
            name.startsWith("login") ||
            name.startsWith("register") ||
            (name.startsWith("play") && !name.startsWith("play_progress")) ||
            name == "search_no_data"
    }

    fun recordError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * If extra is given, it is filled in place with the shared attributes. A caller's key with the
     * same name as a shared attribute is overwritten.
     */
    fun logEvent(name: String, extra: MutableMap<String, Any?>? = null, callback: ((Boolean) -> Unit)? = null) {
        val map = extra ?: mutableMapOf()
        val user = AppViewModel.sharedInstance.userBeanState.d()
        // user_id is added only when the id is above zero, so a logged-out user sends no user_id.
        user.userId.takeIf { it > 0 }?.let {
            map["user_id"] = it
        }
        map["package_name"] = packageName
        map["android_id"] = DeviceInfo.getAndroidId()
        map["android_version_code"] = androidVersionCode
        map["android_version_name"] = androidVersionName
        map["android_brand"] = androidBrand
        map["android_model"] = androidModel
        map["device_id"] = deviceId
        map["gaid"] = gaid
        map["i_version"] = 2009
        map["app_version_name"] = "1.0.7"
        map["app_version_code"] = 107
        map["language"] = language
        map["time_zone"] = timeZone
        map["support_google"] = playServicesAvailable
        // Can be null before the login hint is set. A null value is left out of the Bundle.
        map["is_a"] = AppViewModel.sharedInstance.loginHintLiveData.value
        map["debug"] = false
        map["pre_install"] = preInstall
        map["current_time"] = System.currentTimeMillis()

        // A second clock read, so current_date can differ slightly from current_time.
        val currentTimeMillis = System.currentTimeMillis()
        val dateString = if (currentTimeMillis == 0L) "" else {
            val date = Date(currentTimeMillis)
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
        }

        map["current_date"] = dateString

        // The four install fields are added together, and only once a referrer has been recorded.
        if (installReferrer.isNotBlank()) {
            map["install_referrer"] = installReferrer
            map["install_version"] = installVersion
            map["install_time"] = installTime
            map["install_click_time"] = installClickTime
        }

        try {
            // firebase_msg events skip Singular. Their names also fail shouldLogToFirebase, so
            // they reach only the server and Facebook.
            if (!name.startsWith("firebase_msg")) {
                Singular.eventJSON(name, JSONObject(map as Map<String, Any?>))
            }
        } catch (throwable: Throwable) {
            LogUtils.w(throwable)
            recordError(throwable)
        }

        // The upload runs on a GlobalScope coroutine and does not block the caller. The callback
        // therefore runs on that coroutine's thread. After this point the map is only read, not
        // changed.
        GlobalScope.launch {
            uploadLogEvent(name, map, callback)
        }

        val bundle = Bundle()
        // Int, Float and Double keep their type. Every other value becomes a string, so
        // current_time (a Long) is sent as "1700…" text and support_google as "true". Null values
        // are skipped.
        map.keys.forEach { key ->
            val value = map[key] ?: return@forEach
            if (value is Int) {
                bundle.putInt(key, value)
            } else if (value is Float) {
                bundle.putFloat(key, value)
            } else if (value is Double) {
                bundle.putDouble(key, value)
            } else {
                bundle.putString(key, value.toString())
            }
        }

        // Only Facebook gets the renamed registration event. Firebase and the server still receive
        // "register".
        val facebookEventName = if (name == "register") {
            "fb_mobile_complete_registration"
        } else {
            name
        }

        facebookLogger.logEvent(facebookEventName, bundle)
        // value is added after the Facebook call, so only Firebase sees it. It is parsed from the
        // string form of the map's price.
        if (name == "purchase_success") {
            bundle.putDouble("value", (map["price"].toString()).toDouble())
        }

        if (shouldLogToFirebase(name)) {
            try {
                // Spaces in the name become underscores before the Firebase call.
                firebaseAnalytics.logEvent(name.replace(" ", "_"), bundle)
            } catch (ex: Exception) {
                LogUtils.e(ex)
            }
        }
    }

    /**
     * Sends the whole map as JSON; callback gets true only for ApiResponse.Success.
     */
    private suspend fun uploadLogEvent(name: String, map: MutableMap<String, Any?>, callback: ((Boolean) -> Unit)?) {
        val result = Repository.callApi(SaveEventCall(name, MoshiHolder.adapter(Map::class.java).toJson(map)))
        callback?.invoke(result is ApiResponse.Success<*>)
    }

    fun logLogin(type: String) {
        logEvent("login", hashMapOf<String, Any?>("login_type" to type))
    }

    /**
     * The event name is download_ plus the step. season and eps are added only for TV entities.
     */
    fun logDownload(step: String, entity: DownloadEntity?, err: String?) {
        val map = mutableMapOf<String, Any?>("step" to step)
        err?.also { map["error_msg"] = it }
        entity?.also {
            map["video_id"] = it.videoId
            map["video_title"] = it.name
            map["video_url"] = it.url
            map["video_clarity"] = it.clarity
            map["is_tv"] = it.isTv
            if (it.isTv) {
                map["season"] = it.ssName
                map["eps"] = it.epName
            }
        }
        logEvent("download_$step", map)
    }

    /**
     * Copies only String, Int, Long, Double and Float extras from the message bundle. Other types
     * and nulls are dropped.
     */
    fun logFirebaseMessage(bundle: Bundle?, step: String) {
        val map = mutableMapOf<String, Any?>("step" to step)
        bundle?.let {
            for (key in it.keySet() ?: emptySet()) {
                val value = it.get(key)?.let {
                    (if (it is String || it is Int || it is Long || it is Double || it is Float) {
                        it
                    } else null)
                }
                if (value != null) {
                    map[key] = value
                }
            }
        }
        logEvent("firebase_msg_$step", map)
    }

    /**
     * Entries in extra can overwrite the page key.
     */
    fun logInPage(page: String, extra: Map<String, Any?>? = null) {
        val map = hashMapOf<String, Any?>("page" to page)
        extra?.also { map.putAll(it) }
        logEvent("in_page_$page", map)
    }

    fun logClickAd(what: String, adInfo: String?) {
        val map = hashMapOf<String, Any?>("what" to what)
        adInfo?.also { map["ad_info"] = it }
        logEvent("click_ad", map)
    }

    /**
     * The only helper that passes a callback through, so its caller learns whether the server
     * upload succeeded.
     */
    fun logLiveTime(eventId: String, time: String, callback: ((Boolean) -> Unit)? = null) {
        val map = mutableMapOf<String, Any?>("event_id" to eventId, "time" to time)
        logEvent("live_time", map, callback)
    }

    /**
     * The event name uses what, not step, so show_ad_x always passes the Firebase filter.
     */
    fun logShowAd(what: String, step: String, adInfo: String? = null) {
        val map = hashMapOf<String, Any?>("what" to what, "step" to step)
        adInfo?.also { map["ad_info"] = it }
        logEvent("show_ad_$what", map)
    }

    /**
     * keywords is added even when null. It is then skipped in the Bundle.
     */
    fun logSearch(keywords: String?, step: String, clickTitle: String? = null, clickId: Int? = null) {
        val map = hashMapOf<String, Any?>("keywords" to keywords)
        clickTitle?.also { map["click_title"] = it }
        clickId?.also { map["click_id"] = it }
        logEvent("search_$step", map)
    }

    fun logShare(from: String, seriesId: String?, videoId: Int?) {
        val map = hashMapOf<String, Any?>("from" to from)
        seriesId?.also { map["series_id"] = it }
        videoId?.also { map["video_id"] = it }
        logEvent("share_$from", map)
    }

    /**
     * error_code is added only when above zero, so the default -1 is left out. play_url is added
     * only when the url is not empty. server_name is always set, even to null.
     */
    fun logPlayEvent(seriesId: String, videoId: Int, step: String, url: String = "", errorCode: Int = -1, serverName: String?, noAdWatch: Boolean? = null) {
        val map = hashMapOf<String, Any?>("series_id" to seriesId, "video_id" to videoId)
        if (errorCode > 0) {
            map["error_code"] = errorCode
        }
        if (url.isNotEmpty()) {
            map["play_url"] = url
        }
        map["server_name"] = serverName
        noAdWatch?.also { map["no_ad_watch"] = it }
        logEvent("play_$step", map as MutableMap<String, Any?>)
    }

    /**
     * play_short_ events also start with play, so they go to Firebase.
     */
    fun logPlayShort(videoId: Int, step: String, id: String, videoTitle: String) {
        val map = mutableMapOf<String, Any?>("video_id" to videoId, "id" to id, "video_title" to videoTitle)
        logEvent("play_short_$step", map)
    }

    fun logPlayLive(liveId: Int, seriesId: String, step: String) {
        val map = hashMapOf<String, Any?>("series_id" to seriesId, "live_id" to liveId)
        logEvent("play_live_$step", map as MutableMap<String, Any?>)
    }

    /**
     * Every cast field is required except errorMsg. The event name is cast_ plus the step.
     */
    fun logCastEvent(platform: String, step: String, videoId: Int, videoTitle: String, videoUrl: String, errorMsg: String? = null) {
        val map = mutableMapOf<String, Any?>(
            "platform" to platform,
            "step" to step,
            "video_id" to videoId,
            "video_title" to videoTitle,
            "video_url" to videoUrl
        )
        errorMsg?.also { map["error_msg"] = it }
        logEvent("cast_$step", map)
    }

    /**
     * Entries in extra are added after what, so they can overwrite it.
     */
    fun logClick(what: String, extra: Map<String, Any?>) {
        val map = hashMapOf<String, Any?>()
        map["what"] = what
        map.putAll(extra)
        logEvent("click_$what", map as MutableMap<String, Any?>)
    }

    /**
     * type 0 is sent as "video". Any other value, such as 1 or 2, is sent as "live".
     */
    fun logInDetailPageTime(seriesId: String, id: Int, type: Int, time: String) {
        val map = mutableMapOf<String, Any?>(
            "series_id" to seriesId,
            "id" to id,
            "type" to if (type == 0) "video" else "live",
            "time" to time
        )
        logEvent("in_detail_page_time", map)
    }

    /**
     * purchase_success also triggers the numeric value field in logEvent, which is parsed from
     * this price.
     */
    fun logPurchase(bean: MES, step: String, errorMsg: String?) {
        val map = hashMapOf<String, Any?>(
            "step" to step,
            "scheme_id" to bean.id,
            "title" to bean.name,
            "sku" to bean.productId,
            "price" to bean.price
        )
        errorMsg?.also { map["error_msg"] = it }
        logEvent("purchase_$step", map as MutableMap<String, Any?>)
    }

    /** logCastEvent for a title and url that may be unset (as CastManager holds them); null is sent as "". */
    @JvmName("logCastEventOf")
    fun logCastEvent(platform: String, step: String, videoId: Int, videoTitle: String?, videoUrl: String?, errorMsg: String? = null) =
        logCastEvent(platform, step, videoId, videoTitle ?: "", videoUrl ?: "", errorMsg)

    /** A play request of the detail screen: logPlayEvent under the name its callers use. */
    fun logPlayRequest(seriesId: String, videoId: Int, step: String, server: String?) =
        logPlayEvent(seriesId, videoId, step, serverName = server)

    /** A user action with its extras: logClick under the name its callers use. */
    fun logUserAction(what: String, extra: Map<String, Any?>) = logClick(what, extra)

    /** A live source retry: logPlayLive under the name its callers use. */
    fun logSourceRetry(liveId: Int, seriesId: String, step: String) = logPlayLive(liveId, seriesId, step)

    /** An event with its extras plus the default attributes: logEvent under the name its callers use. */
    fun sendWithDefaults(name: String, extra: Map<String, Any?>) = logEvent(name, extra.toMutableMap())
}
