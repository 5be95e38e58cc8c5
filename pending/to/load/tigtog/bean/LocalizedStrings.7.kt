package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

// Localized texts for the VIP and video screens.
@JsonClass(generateAdapter = true)
@Keep
class LocalizedStrings {
// ─── VIP ─────────────────────────────────────────────
    var vip_member_s: String = "Text"
    var vip_member_s_privilege: String = "Text"
    /**
     * Each type is non-null String, so the generated Moshi adapter rejects an explicit JSON null
     * for a key.
     */
    var vip_remove_all_ads: String = "Text"
    var vip_launch_pay: String = "Text"
    var vip_tips_auto_renewal: String = "Text"

    var vip_dialog_cast: String = "Text"
    var vip_dialog_ad_title: String = "Text"
    var vip_dialog_ad_content: String = "Text"
    var vip_dialog_not_show_again: String = "Text"
    var vip_dialog_become_cast: String = "Text"
    var vip_dialog_become_down: String = "Text"
    var vip_dialog_become_screen: String = "Text"
    var vip_dialog_download: String = "Text"
    var vip_dialog_get_vip: String = "Text"
    var vip_dialog_share_title: String = "Text"
    var vip_dialog_share_content: String = "Text"
    var vip_dialog_share_join_vip: String = "Text"
    var vip_dialog_share_image_download_failed: String = "Text"
    var vip_dialog_share_config_download_failed: String = "Text"
    var vip_dialog_down_remain: String = "Text"
    var vip_dialog_cast_remain: String = "Text"
    var vip_dialog_praise_title: String = "Text"
    var vip_dialog_praise_content: String = "Text"
    var vip_dialog_praise_cancel: String = "Text"

    var vip_guide_features: String = "Text"
    var vip_guide_as_low_as: String = "Text"
    var vip_guide_month_get_vip: String = "Text"
    var vip_guide_price_explain: String = "Text"
    var vip_guide_free_watch: String = "Text"

    var vip_individual: String = "Text"
    var vip_family: String = "Text"
    var vip_get_vip: String = "Text"
    var vip_hd_resources: String = "Text"
    var vip_max_member: String = "Text"
    var vip_dialog_force_vip_title: String = "Text"
    var vip_dialog_force_vip_content: String = "Text"

    var vip_expiry_date: String = "Text"
    var vip_expiry_date_no_vip: String = "Text"
    var vip_expiry_date_not_login: String = "Text"

    var vip_toast_have_joined_can_not_buy_vip: String = "Text"

    var vip_discount_title: String = "Text"
    var vip_dialog_discount_des: String = "Text"
    var vip_dialog_discount_purchase_now: String = "Text"
    var vip_discount_des: String = "Text"
    var vip_discount_off: String = "Text"
    var vip_discount_countdown: String = "Text"

    // ─── 视频 ────────────────────────────────────────────
    var video_newest: String = "Text"
    var video_you_may_also_like: String = "Text"
    var video_the_plot: String = "Text"
    var video_load_system: String = "Text"
    var video_shrink_hint: String = "Text"
    var video_no_more_content: String = "Text"
    var video_play: String = "Text"

    var video_select_content: String = "Text"

    var video_tv_title: String = "Text"
    var video_tv_download_all: String = "Text"
    var video_tv_download_list: String = "Text"
    var video_tv_no_last: String = "Text"
    var video_server_line: String = "Text"

    var video_sub_fail: String = "Text"
    var video_sub_null: String = "Text"
    var video_sub_back_to_original: String = "Text"
    /**
     * The delay and advance texts are separate keys, so both must be present in a payload to
     * replace both defaults.
     */
    var video_sub_delay_content: String = "Text"
    var video_sub_advance_content: String = "Text"

    var video_off: String = "Text"
    var video_preparing: String = "Text"
    var video_server: String = "Text"
    var video_speed: String = "Text"
    var video_reminder_title: String = "Text"
    var video_reminder_updated: String = "Text"

    var video_reminder_wait: String = "Text"
    var video_preview_cast_title: String = "Text"
    var video_more_info: String = "Text"
    var video_long_touch_speed: String = "Text"

    /**
     * The title, content and button keys are read independently. A payload holding only some of
     * them leaves the others at "Text".
     */
    var video_redownload_dialog_title: String = "Text"
    var video_redownload_dialog_content: String = "Text"
    var video_redownload_dialog_btn_redownload: String = "Text"

    var video_switch_resolution_dialog_title: String = "Text"
    var video_switch_resolution_dialog_content: String = "Text"

}
