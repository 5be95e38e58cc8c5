/*
 * Applies a fetched list of keyed config items to the global AppConfig settings, then recomputes
 * the AppViewModel flags that depend on them. The list is flattened into a key-to-string map, and
 * each key is parsed with its own default. The view model states are updated only after AppConfig
 * is filled, because several of them read AppConfig back. The handler ends by marking
 * noticeRequest successful and calling onDone(true). A null list only calls onDone(true).
 */
package app.config

import app.request.RequestState
import app.request.ViewModelLauncher
import app.ui.ext.parseIntOrZero
import app.ui.ext.postIfChanged
import to.load.tigtog.bean.KeyedItem

class ApplyConfigMapHandler(private val onDone: ((Boolean) -> Unit)?
    , private val viewModel: AppViewModel) : (List<KeyedItem>?) -> Unit {

    override fun invoke(items: List<KeyedItem>?) {
        if (items == null) {
            onDone?.invoke(true)
            return
        }

        // Builds a map from key to string value. A missing key reads as null, and each setting
        // below supplies its own fallback.
        val config = with(KeyedItem) { items.toValueMap() }

        // A missing or non-numeric value falls back to 20 here, unlike the fields parsed with
        // parseIntOrZero.
        AppConfig.showRewardedAdCd = config["show_rewarded_ad_cd"]?.toIntOrNull() ?: 20
        AppConfig.inDetailAdCd = config["in_detail_ad_cd"].parseIntOrZero()
        AppConfig.inForegroundAdCd = config["in_foreground_ad_cd"].parseIntOrZero()
        // These on/off flags are true unless the value is exactly "0". A missing key, "1" or even
        // "false" all give true.
        AppConfig.showPauseVideoAd = config["show_pause_video_ad"]?.let { it != "0" } ?: true
        AppConfig.showShortVideoAd = config["show_short_video_ad"]?.let { it != "0" } ?: true
        AppConfig.showVideoListAd = config["show_video_list_ad"]?.let { it != "0" } ?: true
        AppConfig.showHomeBannerAd = config["show_home_banner_ad"]?.let { it != "0" } ?: true
        AppConfig.showHorPlayerBannerAd = config["show_hor_player_banner_ad"]?.let { it != "0" } ?: true
        AppConfig.enableVip = config["enable_vip"]?.let { it != "0" } ?: true
        AppConfig.enableAd = config["enable_ad"]?.let { it != "0" } ?: true
        AppConfig.forceVipTime = config["force_vip_time"].parseIntOrZero()
        AppConfig.lostUrl = config["lost_url"] ?: ""
        AppConfig.telegramGroup = config["telegram_group"] ?: ""
        AppConfig.privacyPolicyUrl = config["privacy_policy"] ?: ""
        // The value is applied only when noticeRequest.isStale(60000L) is false. That check reads
        // the state left by an earlier run, because noticeRequest is set to Success only at the
        // end of this method.
        if (!viewModel.noticeRequest.isStale(60000L)){
            AppConfig.shouldShowVipDialogAfterHideAd = config["show_vip_dialog_after_hide_ad"] == "1"
        }

        AppConfig.freeCastCount = config["free_cast_count"].parseIntOrZero()
        AppConfig.freeDownloadCount = config["free_download_count"].parseIntOrZero()
        AppConfig.noAdStartAppCount = config["no_ad_start_app"].parseIntOrZero()
        AppConfig.noAdWatchCount = config["no_ad_watch_count"].parseIntOrZero()
        AppConfig.searchHint = config["search_hint"] ?: ""
        AppConfig.bSearchKey = config["b_search_key"]
        // The == "1" checks work the other way: they are false when the key is missing or holds
        // anything but "1".
        AppConfig.isShowShare = config["show_share"] == "1"
        AppConfig.allowNoShareWatchCount = config["no_share_watch_count"].parseIntOrZero()
        AppConfig.needShareCountOneDay = config["need_share_count_one_day"].parseIntOrZero()
        // Converts minutes to milliseconds as a Long so the product cannot overflow Int. For
        // example, "5" gives 5 * 60 * 1000 = 300000.
        AppConfig.showShareTime = config["share_time"].parseIntOrZero().toLong() * 60 * 1000
        AppConfig.shareContent = config["share_content"] ?: ""
        AppConfig.shareImgUrl = config["share_img_url"] ?: ""


        AppConfig.isShowPraise = config["show_praise"] == "1"
        AppConfig.showPraiseTime = config["praise_schedule"].parseIntOrZero()

        AppConfig.isShowShortVideo =  config["show_short_video"] == "1"
        AppConfig.isShowLive = config["show_live"] == "1"

        AppConfig.defaultLanguage = config["default_language"] ?: "English"
        AppConfig.playClarityDefault = config["play_clarity_default"] ?: "auto"
        // The ?: fallback only covers a missing key, so an empty value is also replaced with
        // "auto" here.
        if (AppConfig.playClarityDefault.isEmpty()) {
            AppConfig.playClarityDefault = "auto"
        }
        AppConfig.playBufferNum = config["play_buffer_num"].parseIntOrZero()
        AppConfig.updateLanguageTime = config["update_subtitle_time"].parseIntOrZero()
        AppConfig.appSupportLanguage = config["supported_languages"]

        //family vip - 已加入人数
        AppConfig.familyVipMemberCount = config["client_num"].parseIntOrZero()

        //看广告签到参数
        AppConfig.watchAdCheckIn = 0 != config["watch_ad_check_in"].parseIntOrZero()

        //首页是否显示签到入口
        AppConfig.showHomeCheckIn = 0 != config["show_home_check_in"].parseIntOrZero()

        //视频缓冲超时
        AppConfig.bufferTimeOut = config["buffer_time_out"].parseIntOrZero()

        //是否开启动画引导
        AppConfig.animationGuideEnable = 0 != config["animation_guide_enable"].parseIntOrZero()

        AppConfig.animationGuideUrl = config["animation_guide_url"] ?: ""

        AppConfig.animationGuideCover = config["animation_guide_cover"] ?: ""

        AppConfig.animationGuideDialogCover = config["animation_guide_dialog_cover"] ?: ""

        AppConfig.animationGuideIcon = config["animation_guide_icon"] ?: ""
        //引导标题
        AppConfig.animationGuideTitle = config["animation_guide_title"] ?: ""
        //引导描述
        AppConfig.animationGuideDes = config["animation_guide_des"] ?: ""
        //引导按钮
        AppConfig.animationGuideBtn = config["animation_guide_btn"] ?: ""

        //禁止观看动画，非0-开启
        AppConfig.forbidWatchAnimation = 0 != config["forbid_watch_animation"].parseIntOrZero()

        AppConfig.enableGoogleCast = 0 != config["enable_google_cast"].parseIntOrZero()

        val castPackageAndNameString = config["cast_args"]
        if (!castPackageAndNameString.isNullOrBlank()) {
            val pns = castPackageAndNameString.split(",")
            // Expects name,package,receiver name, for example "A,b.c,R". Any other part count
            // leaves the previous cast settings unchanged.
            if (pns.size == 3) {
                pns.getOrNull(0)?.let { AppConfig.castAppName = it }
                pns.getOrNull(1)?.let { AppConfig.castAppPackage = it }
                pns.getOrNull(2)?.let { AppConfig.castReceiverAppName = it }
            }
        }

        // Comes from the same key as AppConfig.bSearchKey, so both are null when that key is
        // absent.
        viewModel.thirdUserId = config["b_search_key"]

        //获取首页的lost url
        viewModel.nicknameLiveData.value = AppConfig.lostUrl
        // True only when the lost URL is non-empty and AppConfig.showHomeLostUrl, which this
        // handler does not set, is also true.
        viewModel.hasNicknameLiveData.postIfChanged(!viewModel.nicknameLiveData.value.isNullOrEmpty() && AppConfig.showHomeLostUrl)

        viewModel.firstTimeFlagLiveData.postIfChanged(AppConfig.isShowShortVideo)
        viewModel.boolFlagLiveData.postIfChanged(AppConfig.isShowLive)
        viewModel.notificationState.postIfChanged(AppConfig.enableVip)
        //签到引导
        viewModel.shareFlagState.postIfChanged(AppConfig.showHomeCheckIn)

        // True for a non-VIP user while ads are enabled. userBeanState must already hold a value
        // when this line runs.
        viewModel.nonVipFlag.postIfChanged(!viewModel.userBeanState.value!!.isVip && AppConfig.enableAd)

        // 开启vip浮动引导
        if(AppConfig.isShowVipGuide && AppConfig.enableVip){
            // Reached only when AppConfig.isShowVipGuide and enableVip are both true. Otherwise
            // neither the pending flag nor vipFlag changes.
            if(config["show_vip_guide"] == "1"){
                //pendingFlagLiveData的值是null时才置为true
                if(viewModel.pendingFlagLiveData.value == null){
                    viewModel.pendingFlagLiveData.value = true
                }

            }else if(viewModel.vipFlag == 1) {
                // vipFlag is cleared before the launch, so a later run without show_vip_guide
                // launches getDialogIfNeed again only once vipFlag is back to 1.
                viewModel.vipFlag = 0
                if (viewModel.vipFlag == 0) {
                    ViewModelLauncher.launchRequestInViewModel(
                        viewModel = viewModel,
                        requestBlock = { getDialogIfNeed() },
                        action = OrderRequestLauncher(viewModel)
                    )
                }
            }
        }

        viewModel.noticeRequest = RequestState.Success(0)
        onDone?.invoke(true)
    }
}
