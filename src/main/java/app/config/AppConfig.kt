/*
 * Holds the app's stored settings, server-supplied switches and usage counters as properties of
 * one singleton. Each property reads and writes through a delegate from app.prefs, which is given
 * a default value and, for many properties, a storage key. Because every property lives on the
 * same PreferenceHolder-based object, any caller that reads or assigns one sees the same value.
 * Storage keys often differ from the property names. Some delegates pass null as the key, and
 * others pass no key at all.
 */
package app.config

import app.prefs.PreferenceHolder
import app.prefs.arrayListPref
import app.prefs.boolean
import app.prefs.int
import app.prefs.listPref
import app.prefs.long
import app.prefs.nullableString
import app.prefs.objectPref
import app.prefs.parcelPref
import app.prefs.string
import to.load.tigtog.bean.MES
import to.load.tigtog.bean.CodeName
import to.load.tigtog.bean.GenreBean
import to.load.tigtog.bean.MJE
import to.load.tigtog.bean.MJI
import to.load.tigtog.bean.MJO
import to.load.tigtog.bean.MMO
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.bean.CheckInDay

object AppConfig : PreferenceHolder(0) {

    var userInfo: MJO by objectPref("user_info", MJO())
    /**
     * Defaults to an empty string. clientId() returns this value, so whatever is assigned here
     * becomes the id the install reports.
     */
    var deviceId: String by string("", "device_id")
    var gaid: String by string("", "gaid")
    var isInB: Boolean by boolean(false, "is_in_b")

    var lastTimeZone: String? by nullableString(null)

    var searchHots: MJI by objectPref("search_hots", MJI())

    /**
     * Stored under the singular key "genre", which differs from the property name.
     */
    var genres: List<GenreBean> by listPref("genre")

    var homeTabs: List<MJE> by listPref("home_tab")

    var countries: List<CodeName> by listPref("countries")

    /**
     * Passes neither a key nor a default, unlike the keyed list properties above it.
     */
    var checkInLogs: List<CheckInDay> by arrayListPref<CheckInDay>()

    var checkInNotificationTopic: String? by nullableString(null)

    var enableCheckInNotification: Int by int()

    var watchAdCheckIn: Boolean by boolean()

    var showHomeCheckIn: Boolean by boolean()

    var vipSchemes: List<MES> by listPref("vip_schemes")

    /**
     * Has the same element type as vipSchemes but passes no key.
     */
    var familySchemes: List<MES> by listPref()

    /**
     * familyParam and tb are the only parcel-backed properties here, and both are nullable.
     */
    var familyParam: MMO? by parcelPref<MMO>()

    /**
     * Starts at 5 until another value is assigned.
     */
    var familyVipMemberCount: Int by int(5)

    var tb: LocalizedStrings? by parcelPref<LocalizedStrings>()

    var configVersion: Int by int()

    var enableVip: Boolean by boolean(true)

    var enableAd: Boolean by boolean(true)

    var forceVipTime: Int by int()

    var searchHint: String by string("", "search_hint")

    /**
     * Passes only a key name and leaves the default to the delegate, while lastTimeZone passes
     * null explicitly.
     */
    var bSearchKey: String? by nullableString(keyName = "b_search_key")

    /**
     * Stored under "language". appLanguage and appSupportLanguage are separate nullable values
     * with no key.
     */
    var selectLang: String by string("", "language")

    var appLanguage: String? by nullableString(null)

    var autoHdReminder: Boolean by boolean(true)

    /** Whether the player skips a title's intro and credits on its own; off until the user turns it on. */
    var autoSkip: Boolean by boolean(false)

    /** The id this install reports itself under: the device id. */
    fun clientId(): String = deviceId

    var appSupportLanguage: String? by nullableString(null)

    /**
     * Stored under "is_show_record", not the property's own name.
     */
    var showPlayRecord: Boolean by boolean(true, keyName = "is_show_record")

    var notShowDialogId: Int by int(keyName = "not_show_dialog_id")

    var shouldShowVipDialogAfterHideAd: Boolean by boolean(true, keyName = "show_vip_dialog_after_hide_ad")

    var isShowVipGuide: Boolean by boolean(true, keyName = "show_vip_guide")

    var isShowShortVideo: Boolean by boolean(keyName = "show_short_video")

    var isShowLive: Boolean by boolean(keyName = "show_live")

    var liveTime: String by string("", "live_time")

    var inDetailTime: String? by nullableString(keyName = "in_detail_time")

    var apiUrl: String? by nullableString(keyName = "api_url")

    /**
     * Defaults to 20, while inDetailAdCd and inForegroundAdCd rely on the int() default.
     */
    var showRewardedAdCd: Int by int(20, keyName = "show_rewarded_ad_cd")

    var inDetailAdCd: Int by int(keyName = "in_detail_ad_cd")

    var inForegroundAdCd: Int by int(keyName = "in_foreground_ad_cd")

    var showPauseVideoAd: Boolean by boolean(true)

    var showShortVideoAd: Boolean by boolean(true)

    /** showShortVideoAd in the call form the short-video feed uses. */
    fun isShowShortVideoAd(): Boolean = showShortVideoAd

    var showVideoListAd: Boolean by boolean(true)

    /** showVideoListAd in the call form the list ad containers use. */
    fun isShowVideoListAd(): Boolean = showVideoListAd

    var showHomeBannerAd: Boolean by boolean(true)

    var showHorPlayerBannerAd: Boolean by boolean(true)

    var aShowRvAd: Boolean by boolean(false)

    var aShowIvAd: Boolean by boolean(false)

    var showHomeLostUrl: Boolean by boolean(true, keyName = "show_home_lost_url")

    var lostUrl: String by string("", "lost_url")

    var telegramGroup: String by string("", "telegram_group")

    /**
     * Passes null as the key name, as do shareImgUrl and the three cast strings; the other string
     * properties pass explicit keys.
     */
    var privacyPolicyUrl: String by string("", null)

    var isPraiseFinish: Boolean by boolean(keyName = "praise_finish")

    var isShowPraise: Boolean by boolean(keyName = "show_praise")

    /**
     * Stored under "praise_schedule".
     */
    var showPraiseTime: Int by int(keyName = "praise_schedule")

    /**
     * allowNoShareWatchCount and needShareCountOneDay start at 1, while noShareWatchCount and
     * shareCountLastDay start from the int() default.
     */
    var allowNoShareWatchCount: Int by int(1)

    var needShareCountOneDay: Int by int(1)

    var noShareWatchCount: Int by int()

    var shareCountLastDay: Int by int()

    var isFirstDetailShare: Boolean by boolean(true)

    var isFirstMineShare: Boolean by boolean(true)

    var lastShareTime: Long by long()

    var isShowShare: Boolean by boolean(keyName = "show_share")

    /**
     * The long delegate names its key parameter "key" rather than "keyName". The default is 60000.
     */
    var showShareTime: Long by long(60000L, key = "show_share_time")

    var shareContent: String by string("", "share_content")

    var shareImgUrl: String by string("", null)

    /**
     * Defaults to "English" under "default_language", which is separate from selectLang.
     */
    var defaultLanguage: String by string("English", keyName = "default_language")

    var playClarityDefault: String by string("auto", keyName = "play_clarity_default")

    var playBufferNum: Int by int(3, keyName = "play_buffer_num")

    /**
     * Stored under "update_subtitle_time" with a default of 72, so the key does not match the
     * property name.
     */
    var updateLanguageTime: Int by int(72, keyName = "update_subtitle_time")

    var bufferTimeOut: Int by int(10, keyName = "buffer_time_out")

    var animationGuideEnable: Boolean by boolean(keyName = "animation_guide_enable")

    var animationGuideUrl: String by string("", keyName = "animation_guide_url")

    var animationGuideCover: String by string("", keyName = "animation_guide_cover")

    var animationGuideDialogCover: String by string("", keyName = "animation_guide_dialog_cover")

    var animationGuideIcon: String by string("", keyName = "animation_guide_icon")

    var animationGuideTitle: String by string("", keyName = "animation_guide_title")

    var animationGuideDes: String by string("", keyName = "animation_guide_des")

    var animationGuideBtn: String by string("", keyName = "animation_guide_btn")

    var forbidWatchAnimation: Boolean by boolean(keyName = "forbid_watch_animation")

    var enableGoogleCast: Boolean by boolean()

    var castAppName: String by string("Web Video Caster", null)

    var castReceiverAppName: String by string("Web Video Caster Receiver", null)

    var castAppPackage: String by string("com.instantbits.cast.webvideo", null)

    var installAwarded: Int by int(keyName = "install_awarded")

    var installReferrer: String by string("", keyName = "install_referrer")

    var installVersion: String by string("", keyName = "install_version")

    var installTime: Long by long(key = "install_time")

    var installClickTime: Long by long(key = "install_referrer_click_time")

    var needResetInmobiUnifiedId: Boolean by boolean(true)

    /**
     * Defaults to -1, the only negative default among these properties. It is stored under
     * "no_ad_start_app".
     */
    var noAdStartAppCount: Int by int(-1, keyName = "no_ad_start_app")

    var startAppCount: Int by int(keyName = "start_app_count")

    /**
     * Starts at 1 and pairs with downloadCount, which starts from the int() default.
     */
    var freeDownloadCount: Int by int(1, keyName = "free_download_count")

    var downloadCount: Int by int(keyName = "download_count")

    /**
     * Starts at 1 and pairs with castCount in the same way freeDownloadCount pairs with
     * downloadCount.
     */
    var freeCastCount: Int by int(1, keyName = "free_cast_count")

    var castCount: Int by int(keyName = "cast_count")

    var watchedCount: Int by int(keyName = "watched_count")

    var noAdWatchCount: Int by int(keyName = "no_ad_watch_count")
}
