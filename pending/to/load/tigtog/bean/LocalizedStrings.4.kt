package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * 多语言
 */
@JsonClass(generateAdapter = true)
@Keep
class LocalizedStrings constructor() {
    /**
     * Each property name is the JSON key that Moshi's generated adapter reads, so renaming a
     * property silently stops it from being filled. A key missing from the payload leaves the
     * default shown here in place. A key present with a JSON null fails the whole parse, because
     * every property is a non-null String.
     */
    var c_retry: String = "Text"
    var c_movies: String = "Text"
    var c_tv_shows: String = "Text"
    var c_cancel: String = "Text"
    var c_confirm: String = "Text"
    var c_edit: String = "Text"
    var c_no_data: String = "Text"
    var c_more: String = "Text"
    var c_all: String = "Text"
    var c_ok: String = "Text"
    var c_unknown: String = "Text"
    var c_share: String = "Text"
    var c_select_all: String = "Text"
    var c_deselect_all: String = "Text"
    var c_delete: String = "Text"
    /**
     * Being a String, this may be a pattern that takes a count at the call site, so a translation
     * has to keep whatever placeholders the caller's format call expects.
     */
    var c_delete_count: String = "Text"
    /**
     * Only these four defaults are readable words. Every other entry falls back to the placeholder
     * "Text" when the server omits it, so any screen that must read well without remote strings
     * depends on these.
     */
    var c_fail: String = "Fail"
    var c_success: String = "Success"
    var c_google: String = "Google"
    var c_loading: String = "Loading..."
    var c_submit: String = "Text"
    var c_close: String = "Text"

    var ad_toast_show_interstitial: String = "Text"
    var ad_toast_show_rewarded: String = "Text"

    // 投屏
    var cast_device: String = "Text"
    var cast_disconnect_device: String = "Text"
    var cast_connect_google_cast_fail: String = "Text"
    var cast_dialog_cast_times: String = "Text"
    var cast_dialog_cast_remain_unlimited: String = "Text"
    var cast_dialog_cast_tutorial: String = "Text"
    var cast_dialog_cast_tutorial_new: String = "Text"
    var cast_native_cast: String = "Text"
    var cast_third_cast: String = "Text"
    var cast_fail: String = "Text"
    var cast_success: String = "Text"
    var cast_search_device: String = "Text"
    var cast_no_devices: String = "Text"
    var cast_select: String = "Text"
    var cast_how: String = "Text"
    var cast_how_1: String = "Text"
    var cast_how_2: String = "Text"
    var cast_toast_install_app: String = "Text"
    var cast_toast_install_app_new: String = "Text"

    // vip
    var vip_remove_all_ads = "Text"
    var vip_unlock_cast = "Text"
    var vip_unlimited_downloads = "Text"
    var vip_member_s_privilege = "Text"
    var vip_tips_auto_renewal = "Text"
    var vip_member_s = "Text"
    var vip_launch_pay = "Text"
    var vip_guide_features = "Text"
    var vip_guide_as_low_as = "Text"
    var vip_guide_month_get_vip = "Text"
    var vip_guide_price_explain = "Text"
    var vip_guide_free_watch = "Text"
    var vip_individual = "Text"
    var vip_family = "Text"
    var vip_get_vip = "Text"
    var vip_unlock_all_movies = "Text"
    var vip_hd_resources = "Text"
    var vip_max_member = "Text"
    var vip_unlock_movies = "Text"
    var vip_toast_have_joined_can_not_buy_vip = "Text"

    // 个人中心
    var account: String = "Text"
    var account_password: String = "Text"
    var account_login: String = "Text"
    var account_password_login: String = "Text"
    var account_account_login: String = "Text"
    var account_email_login: String = "Text"
    var account_change_password: String = "Text"
    var account_change_email: String = "Text"
    var account_email: String = "Text"
    var account_current: String = "Text"
    var account_new: String = "Text"
    var account_reset_password: String = "Text"
    var account_create_new_password: String = "Text"
    var account_confirm_new_password: String = "Text"
    var account_old_password: String = "Text"
    var account_retype_new: String = "Text"
    var account_password_length: String = "Text"
    var account_not_receive_email_code: String = "Text"
    var account_tips_account: String = "Text"
    var account_new_password_differ: String = "Text"
    var account_get: String = "Text"
    var account_verification_code: String = "Text"
    var account_forgot_password: String = "Text"
    var account_input_email: String = "Text"
    var account_input_new_email: String = "Text"
    var account_input_the_captcha: String = "Text"
    var account_input_verification_code: String = "Text"
    var account_create_an_account: String = "Text"
    var account_sign_up: String = "Text"
    var account_next: String = "Text"
    var account_complete: String = "Text"
    var account_need_to_bind_email: String = "Text"
    /**
     * The value is likely a pattern completed with a remaining time by the caller, so keep its
     * placeholder in every language.
     */
    var account_resend_after: String = "Text"
    var account_no_account_sign_up: String = "Text"
    var account_have_an_account_sign_in: String = "Text"

    var check_in_check_in_today: String = "Text"
    var check_in_checked_today: String = "Text"
    var check_in_available_mc_count: String = "Text"
    var check_in_accumulated_rewards: String = "Text"
    var check_in_days: String = "Text"
    var check_in_dialog_use_mc_title: String = "Text"
    var check_in_dialog_use_mc_content: String = "Text"
    var check_in_dialog_set_reminder_title: String = "Text"
    var check_in_dialog_set_reminder_content: String = "Text"

}
