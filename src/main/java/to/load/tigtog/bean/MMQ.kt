/*
 * Holds the app's interface texts as one mutable object that a Moshi-generated adapter fills from
 * JSON. Each String property is one label, matched by its own name or by the short key in its
 * @Json annotation. Properties start from initializers, mostly DEFAULT, and keep them whenever the
 * payload lacks their key, so every property holds text. stringify reads the current values in a
 * fixed argument order and packs the first 59 into one pipe-separated line: the c_ texts, the
 * early home_ texts, the search_ and pay_ texts, and the first two ad_ texts. It rebuilds the line
 * on every call, so values assigned after parsing appear in the next result.
 */
package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class MMQ {
    
    /**
     * The companion only holds DEFAULT. As a const val, its text is inlined into each initializer
     * at compile time. Changing it changes every property below that refers to it, but not the
     * four c_ texts that have their own literals.
     */
    companion object {
        /**
         * After parsing, a property equal to this text either had no key in the JSON or received
         * this exact text from it, and the object keeps no flag that tells the two cases apart.
         */
        const val DEFAULT = "Text"
    }

    var c_retry: String = DEFAULT

    var c_movies: String = DEFAULT

    /**
     * Slot 3 of stringify. Moving a declaration changes neither the JSON keys nor the output
     * order, because stringify's order comes from its argument list, not from where properties are
     * declared.
     */
    var c_tv_shows: String = DEFAULT

    var c_cancel: String = DEFAULT

    var c_confirm: String = DEFAULT

    var c_edit: String = DEFAULT

    var c_no_data: String = DEFAULT

    var c_more: String = DEFAULT

    var c_all: String = DEFAULT

    var c_ok: String = DEFAULT

    var c_unknown: String = DEFAULT

    var c_share: String = DEFAULT

    var c_select_all: String = DEFAULT

    var c_deselect_all: String = DEFAULT

    /**
     * c_delete and c_delete_count take slots 15 and 16. video_delete_count further down is a
     * separate property read from key vi0, so the two never share a value.
     */
    var c_delete: String = DEFAULT

    var c_delete_count: String = DEFAULT

    /**
     * This is the first of four c_ texts with their own fallback instead of DEFAULT. Without a
     * "c_fail" key it stays "Fail", which then also appears in slot 17 of stringify.
     */
    var c_fail: String = "Fail"

    /**
     * Slot 18; it falls back to "Success" when the payload omits "c_success".
     */
    var c_success: String = "Success"

    /**
     * Slot 19; it falls back to "Google" rather than DEFAULT.
     */
    var c_google: String = "Google"

    /**
     * This is the last of the literal fallbacks, in slot 20. "Loading..." contains no "|", so an
     * unfilled object still gives one piece for this slot when the result is split.
     */
    var c_loading: String = "Loading..."

    /**
     * c_submit and c_close return to DEFAULT and take slots 21 and 22, which close the "C|1:"
     * section.
     */
    var c_submit: String = DEFAULT

    var c_close: String = DEFAULT

    /**
     * home_tab_home opens the section after "H|" as slot 23. Like the other unannotated home_
     * texts up to home_live_tv, it is keyed by its own name in JSON.
     */
    var home_tab_home: String = DEFAULT

    var home_tab_categories: String = DEFAULT

    var home_tab_live: String = DEFAULT

    var home_tab_shorts: String = DEFAULT

    var home_tab_mine: String = DEFAULT

    /**
     * Slot 28, counting on from home_tab_home in slot 23 through the four other tab texts.
     */
    var home_filter: String = DEFAULT

    var home_prevent_loss_contact: String = DEFAULT

    var home_all_categories: String = DEFAULT

    var home_watch_now: String = DEFAULT

    /**
     * home_categories (slot 32) and home_tab_categories (slot 24) are distinct keys and distinct
     * slots, so filling one leaves the other unchanged.
     */
    var home_categories: String = DEFAULT

    /**
     * Slot 33. This is the last home_ text keyed by its property name before the short "h" keys
     * begin.
     */
    var home_live_tv: String = DEFAULT

    /**
     * From here the adapter reads and writes the key "h22", not "home_transform_vip". A payload
     * that uses the long name for this text leaves DEFAULT in place, because that name is skipped
     * as unknown. This is slot 34 in stringify.
     */
    @Json(name = "h22")
    var home_transform_vip: String = DEFAULT

    @Json(name = "h23")
    var home_transform_vip_not_login: String = DEFAULT

    @Json(name = "h24")
    var home_transform_vip_confirm: String = DEFAULT

    @Json(name = "h25")
    var home_transform_vip_title: String = DEFAULT

    /**
     * Slot 38. Keys h22 to h26 fill the five consecutive slots 34 to 38, in the same order as they
     * are declared here.
     */
    @Json(name = "h26")
    var home_transform_vip_content: String = DEFAULT

    /**
     * Key h28 follows h26 directly. Keys are matched as whole strings, so nothing depends on their
     * numbers running without a break.
     */
    @Json(name = "h28")
    var home_not_login_account: String = DEFAULT

    @Json(name = "h29")
    var home_play_record: String = DEFAULT

    /**
     * Slot 41, read from h30.
     */
    @Json(name = "h30")
    var home_collection: String = DEFAULT

    /**
     * Slot 42, read from h31.
     */
    @Json(name = "h31")
    var home_my_download: String = DEFAULT

    /**
     * Slot 43. This is the last home_ value that stringify prints, placed directly before the "S|"
     * marker.
     */
    @Json(name = "h32")
    var home_customer_service: String = DEFAULT

    /**
     * home_telegram and every home_ property declared after it, down to home_coming_soon, are
     * absent from stringify's argument list. Their values pass through the adapter but never
     * appear in the joined string.
     */
    @Json(name = "h33")
    var home_telegram: String = DEFAULT

    @Json(name = "h37")
    var home_no_app: String = DEFAULT

    /**
     * Read under h40. As with every text here, the adapter stores whatever string arrives,
     * including an empty one, because no property checks its content.
     */
    @Json(name = "h40")
    var home_are_you_sure_you_want_to_exit_app: String = DEFAULT

    @Json(name = "h41")
    var home_not_show_dialog: String = DEFAULT

    @Json(name = "h42")
    var home_copy_successfully: String = DEFAULT

    @Json(name = "h43")
    var home_share_tip: String = DEFAULT

    @Json(name = "h44")
    var home_share_tips_content: String = DEFAULT

    @Json(name = "h45")
    var home_from_watch: String = DEFAULT

    @Json(name = "h46")
    var home_movie_update_reminder: String = DEFAULT

    @Json(name = "h47")
    var home_check_in_to_receive_vip: String = DEFAULT

    @Json(name = "h48")
    var home_vip_membership: String = DEFAULT

    @Json(name = "h51")
    var home_vip_renewal: String = DEFAULT

    @Json(name = "h52")
    var home_limited_time_discount: String = DEFAULT

    @Json(name = "h53")
    var home_get_member_content: String = DEFAULT

    @Json(name = "h54")
    var home_data_error_please_restart: String = DEFAULT

    /**
     * h55 is the highest home key. The next property drops the annotation again.
     */
    @Json(name = "h55")
    var home_top_charts: String = DEFAULT

    var home_coming_soon: String = DEFAULT

    /**
     * search_hint, under key s0, is argument 44 and the first value after "S|". The search_ texts
     * keep their declaration order in stringify, filling slots 44 to 51.
     */
    @Json(name = "s0")
    var search_hint: String = DEFAULT

    @Json(name = "s1")
    var search_expand: String = DEFAULT

    /**
     * Slot 46, between search_expand and search_history.
     */
    @Json(name = "s2")
    var search_pack_up: String = DEFAULT

    @Json(name = "s3")
    var search_history: String = DEFAULT

    @Json(name = "s4")
    var search_popular_tv: String = DEFAULT

    @Json(name = "s5")
    var search_popular_movies: String = DEFAULT

    @Json(name = "s6")
    var search_popular_animation: String = DEFAULT

    /**
     * Key s9 ends the search group. As slot 51, it is printed directly before "P|".
     */
    @Json(name = "s9")
    var search_popular_search: String = DEFAULT

    /**
     * Slot 52, the first after "P|". The six pay_ texts, keys p0 to p5, take slots 52 to 57 in
     * order.
     */
    @Json(name = "p0")
    var pay_create_order_fail: String = DEFAULT

    @Json(name = "p1")
    var pay_check_fail_please_refresh: String = DEFAULT

    @Json(name = "p2")
    var pay_cancel: String = DEFAULT

    @Json(name = "p3")
    var pay_fail_query_goods: String = DEFAULT

    @Json(name = "p4")
    var pay_title_already_subscribed: String = DEFAULT

    /**
     * Key p5, slot 57: the last pay_ text in the output.
     */
    @Json(name = "p5")
    var pay_content_already_subscribed: String = DEFAULT

    /**
     * ad0 lands in slot 58, still inside the section that follows "P|".
     */
    @Json(name = "ad0")
    var ad_toast_show_interstitial: String = DEFAULT

    /**
     * Argument 59 fills the final placeholder. This is therefore the last property whose value
     * shows up in stringify, followed only by the format string's trailing "|".
     */
    @Json(name = "ad1")
    var ad_toast_show_rewarded: String = DEFAULT

    /**
     * cast_device is argument 60, the first past the final placeholder. It and every later
     * property are passed to stringify but leave its result unchanged, while the adapter still
     * reads and writes them under their keys.
     */
    @Json(name = "ca0")
    var cast_device: String = DEFAULT

    @Json(name = "ca1")
    var cast_disconnect_device: String = DEFAULT

    @Json(name = "ca3")
    var cast_native_cast: String = DEFAULT

    @Json(name = "ca4")
    var cast_third_cast: String = DEFAULT

    @Json(name = "ca5")
    var cast_connect_google_cast_fail: String = DEFAULT

    @Json(name = "ca6")
    var cast_fail: String = DEFAULT

    @Json(name = "ca7")
    var cast_success: String = DEFAULT

    @Json(name = "ca8")
    var cast_search_device: String = DEFAULT

    @Json(name = "ca9")
    var cast_no_devices: String = DEFAULT

    @Json(name = "ca10")
    var cast_select: String = DEFAULT

    @Json(name = "ca11")
    var cast_how: String = DEFAULT

    /**
     * cast_how_1 and cast_how_2 use independent keys, ca12 and ca13. Each is filled only when its
     * own key arrives, so one may hold text while the other stays DEFAULT.
     */
    @Json(name = "ca12")
    var cast_how_1: String = DEFAULT

    @Json(name = "ca13")
    var cast_how_2: String = DEFAULT

    @Json(name = "ca15")
    var cast_dialog_cast_times: String = DEFAULT

    @Json(name = "ca16")
    var cast_dialog_cast_remain_unlimited: String = DEFAULT

    @Json(name = "ca17")
    var cast_dialog_cast_tutorial: String = DEFAULT

    @Json(name = "ca18")
    var cast_toast_install_app: String = DEFAULT

    /**
     * The _new pair, keys ca19 and ca20, is stored alongside cast_dialog_cast_tutorial and
     * cast_toast_install_app (ca17 and ca18). A payload that carries only one pair leaves the
     * other pair at DEFAULT.
     */
    @Json(name = "ca19")
    var cast_dialog_cast_tutorial_new: String = DEFAULT

    @Json(name = "ca20")
    var cast_toast_install_app_new: String = DEFAULT

    /**
     * vip_ keys are "v" followed only by digits, while video_ keys start with "vi". This makes
     * "v1" and "vi1" separate entries.
     */
    @Json(name = "v1")
    var vip_remove_all_ads: String = DEFAULT

    @Json(name = "v2")
    var vip_unlock_cast: String = DEFAULT

    @Json(name = "v3")
    var vip_unlimited_downloads: String = DEFAULT

    @Json(name = "v6")
    var vip_member_s_privilege: String = DEFAULT

    @Json(name = "v8")
    var vip_tips_auto_renewal: String = DEFAULT

    @Json(name = "v9")
    var vip_member_s: String = DEFAULT

    @Json(name = "v10")
    var vip_launch_pay: String = DEFAULT

    @Json(name = "v12")
    var vip_dialog_cast: String = DEFAULT

    @Json(name = "v14")
    var vip_dialog_ad_title: String = DEFAULT

    @Json(name = "v15")
    var vip_dialog_ad_content: String = DEFAULT

    @Json(name = "v16")
    var vip_dialog_not_show_again: String = DEFAULT

    @Json(name = "v17")
    var vip_dialog_become_cast: String = DEFAULT

    @Json(name = "v18")
    var vip_dialog_become_down: String = DEFAULT

    @Json(name = "v19")
    var vip_dialog_become_screen: String = DEFAULT

    @Json(name = "v20")
    var vip_dialog_download: String = DEFAULT

    @Json(name = "v21")
    var vip_dialog_get_vip: String = DEFAULT

    @Json(name = "v22")
    var vip_dialog_share_title: String = DEFAULT

    @Json(name = "v23")
    var vip_dialog_share_content: String = DEFAULT

    @Json(name = "v24")
    var vip_dialog_share_join_vip: String = DEFAULT

    @Json(name = "v25")
    var vip_dialog_share_image_download_failed: String = DEFAULT

    @Json(name = "v26")
    var vip_dialog_share_config_download_failed: String = DEFAULT

    @Json(name = "v27")
    var vip_dialog_down_remain: String = DEFAULT

    @Json(name = "v28")
    var vip_dialog_cast_remain: String = DEFAULT

    @Json(name = "v29")
    var vip_dialog_praise_title: String = DEFAULT

    @Json(name = "v30")
    var vip_dialog_praise_content: String = DEFAULT

    @Json(name = "v31")
    var vip_dialog_praise_cancel: String = DEFAULT

    @Json(name = "v33")
    var vip_guide_features: String = DEFAULT

    @Json(name = "v34")
    var vip_guide_as_low_as: String = DEFAULT

    @Json(name = "v36")
    var vip_guide_month_get_vip: String = DEFAULT

    @Json(name = "v37")
    var vip_guide_price_explain: String = DEFAULT

    @Json(name = "v38")
    var vip_guide_free_watch: String = DEFAULT

    /**
     * vip_individual (v40) and vip_family (v41) are two separate texts, and nothing here links one
     * to the other.
     */
    @Json(name = "v40")
    var vip_individual: String = DEFAULT

    @Json(name = "v41")
    var vip_family: String = DEFAULT

    @Json(name = "v42")
    var vip_get_vip: String = DEFAULT

    @Json(name = "v43")
    var vip_unlock_all_movies: String = DEFAULT

    @Json(name = "v44")
    var vip_hd_resources: String = DEFAULT

    @Json(name = "v45")
    var vip_max_member: String = DEFAULT

    @Json(name = "v46")
    var vip_unlock_movies: String = DEFAULT

    @Json(name = "v49")
    var vip_dialog_force_vip_title: String = DEFAULT

    @Json(name = "v50")
    var vip_dialog_force_vip_content: String = DEFAULT

    @Json(name = "v51")
    var vip_expiry_date: String = DEFAULT

    @Json(name = "v52")
    var vip_expiry_date_no_vip: String = DEFAULT

    @Json(name = "v53")
    var vip_expiry_date_not_login: String = DEFAULT

    @Json(name = "v56")
    var vip_toast_have_joined_can_not_buy_vip: String = DEFAULT

    @Json(name = "v57")
    var vip_discount_title: String = DEFAULT

    @Json(name = "v58")
    var vip_dialog_discount_des: String = DEFAULT

    @Json(name = "v59")
    var vip_dialog_discount_purchase_now: String = DEFAULT

    @Json(name = "v60")
    var vip_discount_des: String = DEFAULT

    @Json(name = "v61")
    var vip_discount_off: String = DEFAULT

    /**
     * v62 closes the vip_ keys. The next property switches to the "vi" prefix.
     */
    @Json(name = "v62")
    var vip_discount_countdown: String = DEFAULT

    /**
     * vi0 starts the video_ keys. The vi keys run up to vi58, interrupted once where five reminder
     * and follow texts are keyed by their own names.
     */
    @Json(name = "vi0")
    var video_delete_count: String = DEFAULT

    @Json(name = "vi1")
    var video_earlier: String = DEFAULT

    @Json(name = "vi2")
    var video_high_praise: String = DEFAULT

    @Json(name = "vi3")
    var video_newest: String = DEFAULT

    @Json(name = "vi4")
    var video_you_may_also_like: String = DEFAULT

    @Json(name = "vi5")
    var video_introduction: String = DEFAULT

    @Json(name = "vi6")
    var video_the_plot: String = DEFAULT

    @Json(name = "vi7")
    var video_live_channel_selection: String = DEFAULT

    /**
     * vi8 to vi10 hold three separate load texts. Which one is shown is decided outside this
     * class.
     */
    @Json(name = "vi8")
    var video_load_error: String = DEFAULT

    @Json(name = "vi9")
    var video_load_net: String = DEFAULT

    @Json(name = "vi10")
    var video_load_system: String = DEFAULT

    @Json(name = "vi11")
    var video_shrink_hint: String = DEFAULT

    @Json(name = "vi12")
    var video_no_more_content: String = DEFAULT

    @Json(name = "vi13")
    var video_play: String = DEFAULT

    @Json(name = "vi14")
    var video_download: String = DEFAULT

    @Json(name = "vi15")
    var video_downloaded: String = DEFAULT

    @Json(name = "vi16")
    var video_downloading: String = DEFAULT

    @Json(name = "vi17")
    var video_download_memory: String = DEFAULT

    @Json(name = "vi18")
    var video_select_content: String = DEFAULT

    @Json(name = "vi19")
    var video_collect: String = DEFAULT

    @Json(name = "vi20")
    var video_collected: String = DEFAULT

    @Json(name = "vi23")
    var video_feedback: String = DEFAULT

    @Json(name = "vi24")
    var video_tv_title: String = DEFAULT

    @Json(name = "vi25")
    var video_tv_download_all: String = DEFAULT

    @Json(name = "vi26")
    var video_tv_download_list: String = DEFAULT

    @Json(name = "vi28")
    var video_tv_no_last: String = DEFAULT

    @Json(name = "vi29")
    var video_server_line: String = DEFAULT

    @Json(name = "vi31")
    var video_lange_set: String = DEFAULT

    @Json(name = "vi32")
    var video_sub_fail: String = DEFAULT

    @Json(name = "vi33")
    var video_sub_null: String = DEFAULT

    @Json(name = "vi34")
    var video_sub_back_to_original: String = DEFAULT

    @Json(name = "vi35")
    var video_sub_delay_content: String = DEFAULT

    @Json(name = "vi36")
    var video_sub_advance_content: String = DEFAULT

    @Json(name = "vi37")
    var video_off: String = DEFAULT

    @Json(name = "vi38")
    var video_preparing: String = DEFAULT

    @Json(name = "vi39")
    var video_data_null: String = DEFAULT

    @Json(name = "vi40")
    var video_anthology: String = DEFAULT

    @Json(name = "vi43")
    var video_server: String = DEFAULT

    @Json(name = "vi44")
    var video_speed: String = DEFAULT

    /**
     * 更新提醒
     */
    @Json(name = "vi45")
    var video_hd_reminder_explain: String = DEFAULT

    /**
     * vi46 through vi50 continue the reminder block that starts with vi45, directly above.
     */
    @Json(name = "vi46")
    var video_hd_reminder_auto_subscribe: String = DEFAULT

    @Json(name = "vi47")
    var video_hd_reminder_btn_subscribe: String = DEFAULT

    @Json(name = "vi48")
    var video_hd_reminder_btn_unsubscribe: String = DEFAULT

    @Json(name = "vi49")
    var video_hd_reminder_unsubscribe_dialog_title: String = DEFAULT

    @Json(name = "vi50")
    var video_hd_reminder_unsubscribe_dialog_content: String = DEFAULT

    var video_reminder_title: String = DEFAULT

    var video_reminder_updated: String = DEFAULT

    var video_reminder_wait: String = DEFAULT

    var video_followed: String = DEFAULT

    /**
     * video_follow and video_followed differ by two letters but are separate keys, so a payload
     * must send both for both to change.
     */
    var video_follow: String = DEFAULT

    @Json(name = "vi53")
    var video_preview_cast_title: String = DEFAULT

    @Json(name = "vi54")
    var video_more_info: String = DEFAULT

    @Json(name = "vi55")
    var video_long_touch_speed: String = DEFAULT

    @Json(name = "vi56")
    var video_redownload_dialog_title: String = DEFAULT

    @Json(name = "vi57")
    var video_redownload_dialog_content: String = DEFAULT

    /**
     * vi58 is the highest video key.
     */
    @Json(name = "vi58")
    var video_redownload_dialog_btn_redownload: String = DEFAULT

    /**
     * The da keys hold two texts whose names start with down_ rather than video_. The prefix of a
     * property name has no effect on parsing.
     */
    @Json(name = "da0")
    var down_animation_app_title: String = DEFAULT

    @Json(name = "da1")
    var down_animation_app_content: String = DEFAULT

    /**
     * vis0 and vis1 begin like the vi keys but are matched in full, so they never fill vi0 or vi1.
     */
    @Json(name = "vis0")
    var video_switch_resolution_dialog_title: String = DEFAULT

    @Json(name = "vis1")
    var video_switch_resolution_dialog_content: String = DEFAULT

    /**
     * settings, under set0, opens the set group. Set keys run up to set17, and some numbers in
     * between are not read by any property.
     */
    @Json(name = "set0")
    var settings: String = DEFAULT

    @Json(name = "set1")
    var settings_accounts_and_security: String = DEFAULT

    @Json(name = "set2")
    var settings_clear_the_cache: String = DEFAULT

    @Json(name = "set3")
    var settings_calculating: String = DEFAULT

    @Json(name = "set4")
    var settings_cleaning: String = DEFAULT

    @Json(name = "set5")
    var settings_language: String = DEFAULT

    /**
     * set6 to set8 are three independent labels, and nothing in this class chooses between them.
     */
    @Json(name = "set6")
    var settings_language_default: String = DEFAULT

    @Json(name = "set7")
    var settings_language_english: String = DEFAULT

    @Json(name = "set8")
    var settings_language_portuguese: String = DEFAULT

    @Json(name = "set9")
    var settings_app_update: String = DEFAULT

    @Json(name = "set10")
    var settings_update: String = DEFAULT

    @Json(name = "set11")
    var settings_not_now: String = DEFAULT

    @Json(name = "set13")
    var settings_updates_available: String = DEFAULT

    @Json(name = "set14")
    var settings_latest_version: String = DEFAULT

    @Json(name = "set17")
    var settings_log_out: String = DEFAULT

    /**
     * 账号登录/注册
     */
    @Json(name = "i0")
    var account: String = DEFAULT

    /**
     * account_password, under i1, follows account (i0) above. The account texts mix i keys with
     * keys that are the property names.
     */
    @Json(name = "i1")
    var account_password: String = DEFAULT

    @Json(name = "i2")
    var account_login: String = DEFAULT

    @Json(name = "i3")
    var account_password_login: String = DEFAULT

    @Json(name = "i4")
    var account_account_login: String = DEFAULT

    @Json(name = "i5")
    var account_email_login: String = DEFAULT

    @Json(name = "i6")
    var account_change_password: String = DEFAULT

    @Json(name = "i7")
    var account_change_email: String = DEFAULT

    @Json(name = "i8")
    var account_email: String = DEFAULT

    @Json(name = "i9")
    var account_current: String = DEFAULT

    @Json(name = "i10")
    var account_new: String = DEFAULT

    /**
     * This property has no annotation, so the adapter uses "account_reset_password" even though
     * i10 and i12 surround it.
     */
    var account_reset_password: String = DEFAULT

    @Json(name = "i12")
    var account_create_new_password: String = DEFAULT

    @Json(name = "i13")
    var account_confirm_new_password: String = DEFAULT

    @Json(name = "i14")
    var account_old_password: String = DEFAULT

    // 再次输入新密码
    var account_retype_new: String = DEFAULT

    @Json(name = "i16")
    var account_password_length: String = DEFAULT

    @Json(name = "i17")
    var account_not_receive_email_code: String = DEFAULT

    /**
     * Keyed by its own name, like account_retype_new above and account_verification_code,
     * account_sign_up and account_resend_after below.
     */
    var account_tips_account: String = DEFAULT

    @Json(name = "i19")
    var account_new_password_differ: String = DEFAULT

    @Json(name = "i20")
    var account_get: String = DEFAULT

    /**
     * 验证码
     */
    var account_verification_code: String = DEFAULT

    @Json(name = "i22")
    var account_forgot_password: String = DEFAULT

    @Json(name = "i23")
    var account_input_email: String = DEFAULT

    @Json(name = "i24")
    var account_input_new_email: String = DEFAULT

    @Json(name = "i25")
    var account_input_the_captcha: String = DEFAULT

    @Json(name = "i26")
    var account_input_verification_code: String = DEFAULT

    @Json(name = "i27")
    var account_create_an_account: String = DEFAULT

    var account_sign_up: String = DEFAULT

    @Json(name = "i29")
    var account_next: String = DEFAULT

    @Json(name = "i30")
    var account_complete: String = DEFAULT

    @Json(name = "i31")
    var account_need_to_bind_email: String = DEFAULT

    var account_resend_after: String = DEFAULT

    @Json(name = "i33")
    var account_no_account_sign_up: String = DEFAULT

    @Json(name = "i34")
    var account_have_an_account_sign_in: String = DEFAULT

    var feedback: String = DEFAULT

    var feedback_history: String = DEFAULT

    var feedback_details: String = DEFAULT

    var feedback_question: String = DEFAULT

    var feedback_upload_file_size: String = DEFAULT

    var feedback_tips_upload_file_size: String = DEFAULT

    var feedback_finished: String = DEFAULT

    var feedback_post: String = DEFAULT

    var feedback_hint_feedback_msg: String = DEFAULT

    var feedback_cannot_play: String = DEFAULT

    var feedback_content_mismatch: String = DEFAULT

    var feedback_subtitle_mismatch: String = DEFAULT

    var feedback_want_subtitle: String = DEFAULT

    var feedback_quick_feedback: String = DEFAULT

    var feedback_hint_quick_feedback: String = DEFAULT

    /**
     * ci1 opens the check-in keys. No property reads ci4, so a payload value under it is skipped
     * as unknown.
     */
    @Json(name = "ci1")
    var check_in_set_reminder_time: String = DEFAULT

    @Json(name = "ci2")
    var check_in_check_in_today: String = DEFAULT

    @Json(name = "ci3")
    var check_in_checked_today: String = DEFAULT

    @Json(name = "ci5")
    var check_in_available_mc_count: String = DEFAULT

    /**
     * 补签
     */
    @Json(name = "ci6")
    var check_in_make_up: String = DEFAULT

    @Json(name = "ci7")
    var check_in_rewards_title: String = DEFAULT

    @Json(name = "ci8")
    var check_in_rewards_content: String = DEFAULT

    @Json(name = "ci9")
    var check_in_rewards_item_title: String = DEFAULT

    @Json(name = "ci10")
    var check_in_rewards_item_content_vip: String = DEFAULT

    @Json(name = "ci11")
    var check_in_rewards_item_content_mc: String = DEFAULT

    @Json(name = "ci12")
    var check_in_rewards_item_content_mc_vip: String = DEFAULT

    @Json(name = "ci13")
    var check_in_receive: String = DEFAULT

    @Json(name = "ci14")
    var check_in_undone: String = DEFAULT

    @Json(name = "ci15")
    var check_in_accumulated_rewards: String = DEFAULT

    @Json(name = "ci16")
    var check_in_times: String = DEFAULT

    @Json(name = "ci17")
    var check_in_days: String = DEFAULT

    @Json(name = "ci18")
    var check_in_mc: String = DEFAULT

    @Json(name = "ci19")
    var check_in_vip_membership: String = DEFAULT

    @Json(name = "ci20")
    var check_in_get_vip: String = DEFAULT

    @Json(name = "ci21")
    var check_in_done: String = DEFAULT

    @Json(name = "ci22")
    var check_in_dialog_use_mc_title: String = DEFAULT

    @Json(name = "ci23")
    var check_in_dialog_use_mc_content: String = DEFAULT

    @Json(name = "ci24")
    var check_in_dialog_watch_ad_title: String = DEFAULT

    @Json(name = "ci25")
    var check_in_dialog_watch_ad_content: String = DEFAULT

    @Json(name = "ci26")
    var check_in_dialog_watch_ad_contirm_btn: String = DEFAULT

    @Json(name = "ci27")
    var check_in_dialog_set_reminder_title: String = DEFAULT

    /**
     * ci28 is the last check-in key. The family texts that follow use f keys, starting with f1 on
     * the property above this one.
     */
    @Json(name = "ci28")
    var check_in_dialog_set_reminder_content: String = DEFAULT

    /**
     * 管理家庭组
     */
    @Json(name = "f1")
    var family_manage_family_group_title: String = DEFAULT

    @Json(name = "f2")
    var family_manage_member_title: String = DEFAULT

    @Json(name = "f4")
    var family_add_member_step: String = DEFAULT

    @Json(name = "f5")
    var family_add_member_step_1: String = DEFAULT

    @Json(name = "f6")
    var family_add_member_step_2: String = DEFAULT

    @Json(name = "f7")
    var family_add_member_step_3: String = DEFAULT

    /**
     * The four step texts, keys f5 to f8, are independent, so each can be filled or left at
     * DEFAULT on its own.
     */
    @Json(name = "f8")
    var family_add_member_step_4: String = DEFAULT

    @Json(name = "f9")
    var family_your_invitation_code: String = DEFAULT

    @Json(name = "f10")
    var family_family_member: String = DEFAULT

    @Json(name = "f11")
    var family_add_a_family: String = DEFAULT

    @Json(name = "f12")
    var family_spots_left: String = DEFAULT

    @Json(name = "f13")
    var family_no_family_members: String = DEFAULT

    @Json(name = "f14")
    var family_family_group: String = DEFAULT

    @Json(name = "f15")
    var family_invited_waiting_for_confirmation: String = DEFAULT

    @Json(name = "f16")
    var family_invite_text: String = DEFAULT

    @Json(name = "f17")
    var family_tips_invite: String = DEFAULT

    @Json(name = "f19")
    var family_dialog_confirm_quit: String = DEFAULT

    @Json(name = "f20")
    var family_dialog_give_up: String = DEFAULT

    @Json(name = "f21")
    var family_dialog_quit_title: String = DEFAULT

    @Json(name = "f22")
    var family_dialog_quit_content: String = DEFAULT

    @Json(name = "f23")
    var family_dialog_quit_content_no_times: String = DEFAULT

    @Json(name = "f25")
    var family_dialog_final_confirm_title: String = DEFAULT

    @Json(name = "f26")
    var family_dialog_final_confirm_quit_content: String = DEFAULT

    @Json(name = "f27")
    var family_dialog_final_confirm_dissolve_content: String = DEFAULT

    @Json(name = "f28")
    var family_dialog_dissolve_title: String = DEFAULT

    @Json(name = "f29")
    var family_dialog_dissolve_content: String = DEFAULT

    @Json(name = "f30")
    var family_dialog_dissolve_content_no_times: String = DEFAULT

    @Json(name = "f31")
    var family_dialog_dissolve_content_tips: String = DEFAULT

    @Json(name = "f33")
    var family_dialog_confirm_dissolve: String = DEFAULT

    @Json(name = "f34")
    var family_dialog_invite_hint: String = DEFAULT

    @Json(name = "f35")
    var family_dialog_invite_title: String = DEFAULT

    @Json(name = "f36")
    var family_dialog_invite_content: String = DEFAULT

    @Json(name = "f37")
    var family_dialog_invite_no_times: String = DEFAULT

    @Json(name = "f38")
    var family_dialog_join_title: String = DEFAULT

    @Json(name = "f39")
    var family_dialog_join_content: String = DEFAULT

    @Json(name = "f40")
    var family_dialog_join_hint: String = DEFAULT

    /**
     * Key f41. Like every property after cast_device, it reaches JSON through the adapter but
     * never the stringify output.
     */
    @Json(name = "f41")
    var family_dialog_join_code_error: String = DEFAULT

    @Json(name = "f42")
    var family_dialog_join_no_times: String = DEFAULT

    @Json(name = "f43")
    var family_dialog_confirm_join_title: String = DEFAULT

    @Json(name = "f44")
    var family_dialog_confirm_join_content: String = DEFAULT

    @Json(name = "f45")
    var family_toast_already_join: String = DEFAULT

    @Json(name = "f46")
    var family_toast_can_not_invite_self: String = DEFAULT

    @Json(name = "f47")
    var family_toast_add_expired: String = DEFAULT

    @Json(name = "f48")
    var family_toast_can_not_dissolve_not_expire: String = DEFAULT

    /**
     * f49 is both the last property declared and the last argument passed to stringify. A property
     * appended after it is picked up by the generated adapter on the next build, but reaches
     * stringify's argument list only if that list is edited too.
     */
    @Json(name = "f49")
    var family_toast_not_times_join_or_purchase: String = DEFAULT

    /**
     * The string is built positionally. The n-th %s takes the n-th argument, whatever its name.
     * The literal markers "C|1:", "H|", "S|" and "P|" sit at fixed places among the placeholders
     * and do not tie any value to a section by name. There are 59 placeholders: 22 before "H|"
     * (the c_ texts), 21 between "H|" and "S|" (the home_ texts), 8 between "S|" and "P|" (the
     * search_ texts), and 8 after "P|" (the pay_ texts, then the first two ad_ texts). String.format ignores any
     * arguments beyond the last placeholder, so only the first 59 arguments appear in the result.
     * Inserting, removing or reordering an argument before that point shifts every later value
     * into a different slot. Adding a placeholder pulls in the next argument in the list. Every
     * property is a non-null String, so each slot prints text, never "null". A property still
     * holding DEFAULT prints that same text. Values are inserted unescaped. A value that itself
     * contains "|" adds extra separators to the output, so splitting the result on "|" no longer
     * gives one piece per value.
     */
    fun stringify(): String = String.format("C|1:%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|H|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|S|%s|%s|%s|%s|%s|%s|%s|%s|P|%s|%s|%s|%s|%s|%s|%s|%s|", c_retry, c_movies, c_tv_shows, c_cancel, c_confirm, c_edit, c_no_data, c_more, c_all, c_ok, c_unknown, c_share, c_select_all, c_deselect_all, c_delete, c_delete_count, c_fail, c_success, c_google, c_loading, c_submit, c_close, home_tab_home, home_tab_categories, home_tab_live, home_tab_shorts, home_tab_mine, home_filter, home_prevent_loss_contact, home_all_categories, home_watch_now, home_categories, home_live_tv, home_transform_vip, home_transform_vip_not_login, home_transform_vip_confirm, home_transform_vip_title, home_transform_vip_content, home_not_login_account, home_play_record, home_collection, home_my_download, home_customer_service, search_hint, search_expand, search_pack_up, search_history, search_popular_tv, search_popular_movies, search_popular_animation, search_popular_search, pay_create_order_fail, pay_check_fail_please_refresh, pay_cancel, pay_fail_query_goods, pay_title_already_subscribed, pay_content_already_subscribed, ad_toast_show_interstitial, ad_toast_show_rewarded, cast_device, cast_disconnect_device, cast_native_cast, cast_third_cast, cast_connect_google_cast_fail, cast_fail, cast_success, cast_search_device, cast_no_devices, cast_select, cast_how, cast_how_1, cast_how_2, cast_dialog_cast_times, cast_dialog_cast_remain_unlimited, cast_dialog_cast_tutorial, cast_toast_install_app, cast_dialog_cast_tutorial_new, cast_toast_install_app_new, vip_remove_all_ads, vip_unlock_cast, vip_unlimited_downloads, vip_member_s_privilege, vip_tips_auto_renewal, vip_member_s, vip_launch_pay, vip_dialog_cast, vip_dialog_ad_title, vip_dialog_ad_content, vip_dialog_not_show_again, vip_dialog_become_cast, vip_dialog_become_down, vip_dialog_become_screen, vip_dialog_download, vip_dialog_get_vip, vip_dialog_share_title, vip_dialog_share_content, vip_dialog_share_join_vip, vip_dialog_share_image_download_failed, vip_dialog_share_config_download_failed, vip_dialog_down_remain, vip_dialog_cast_remain, vip_dialog_praise_title, vip_dialog_praise_content, vip_dialog_praise_cancel, vip_guide_features, vip_guide_as_low_as, vip_guide_month_get_vip, vip_guide_price_explain, vip_guide_free_watch, vip_individual, vip_family, vip_get_vip, vip_unlock_all_movies, vip_hd_resources, vip_max_member, vip_unlock_movies, vip_dialog_force_vip_title, vip_dialog_force_vip_content, vip_expiry_date, vip_expiry_date_no_vip, vip_expiry_date_not_login, vip_toast_have_joined_can_not_buy_vip, vip_discount_title, vip_dialog_discount_des, vip_dialog_discount_purchase_now, vip_discount_des, vip_discount_off, vip_discount_countdown, video_delete_count, video_earlier, video_high_praise, video_newest, video_you_may_also_like, video_introduction, video_the_plot, video_live_channel_selection, video_load_error, video_load_net, video_load_system, video_shrink_hint, video_no_more_content, video_play, video_download, video_downloaded, video_downloading, video_download_memory, video_select_content, video_collect, video_collected, video_feedback, video_tv_title, video_tv_download_all, video_tv_download_list, video_tv_no_last, video_server_line, video_lange_set, video_sub_fail, video_sub_null, video_sub_back_to_original, video_sub_delay_content, video_sub_advance_content, video_off, video_preparing, video_data_null, video_anthology, video_server, video_speed, video_hd_reminder_explain, video_hd_reminder_auto_subscribe, video_hd_reminder_btn_subscribe, video_hd_reminder_btn_unsubscribe, video_hd_reminder_unsubscribe_dialog_title, video_hd_reminder_unsubscribe_dialog_content, video_reminder_title, video_reminder_updated, video_reminder_wait, video_followed, video_follow, video_preview_cast_title, video_more_info, video_long_touch_speed, video_redownload_dialog_title, video_redownload_dialog_content, video_redownload_dialog_btn_redownload, down_animation_app_title, down_animation_app_content, video_switch_resolution_dialog_title, video_switch_resolution_dialog_content, settings, settings_accounts_and_security, settings_clear_the_cache, settings_calculating, settings_cleaning, settings_language, settings_language_default, settings_language_english, settings_language_portuguese, settings_app_update, settings_update, settings_not_now, settings_updates_available, settings_latest_version, settings_log_out, account, account_password, account_login, account_password_login, account_account_login, account_email_login, account_change_password, account_change_email, account_email, account_current, account_new, account_reset_password, account_create_new_password, account_confirm_new_password, account_old_password, account_retype_new, account_password_length, account_not_receive_email_code, account_tips_account, account_new_password_differ, account_get, account_verification_code, account_forgot_password, account_input_email, account_input_new_email, account_input_the_captcha, account_input_verification_code, account_create_an_account, account_sign_up, account_next, account_complete, account_need_to_bind_email, account_resend_after, account_no_account_sign_up, account_have_an_account_sign_in, feedback, feedback_history, feedback_details, feedback_question, feedback_upload_file_size, feedback_tips_upload_file_size, feedback_finished, feedback_post, feedback_hint_feedback_msg, feedback_cannot_play, feedback_content_mismatch, feedback_subtitle_mismatch, feedback_want_subtitle, feedback_quick_feedback, feedback_hint_quick_feedback, check_in_set_reminder_time, check_in_check_in_today, check_in_checked_today, check_in_available_mc_count, check_in_make_up, check_in_rewards_title, check_in_rewards_content, check_in_rewards_item_title, check_in_rewards_item_content_vip, check_in_rewards_item_content_mc, check_in_rewards_item_content_mc_vip, check_in_receive, check_in_undone, check_in_accumulated_rewards, check_in_times, check_in_days, check_in_mc, check_in_vip_membership, check_in_get_vip, check_in_done, check_in_dialog_use_mc_title, check_in_dialog_use_mc_content, check_in_dialog_watch_ad_title, check_in_dialog_watch_ad_content, check_in_dialog_watch_ad_contirm_btn, check_in_dialog_set_reminder_title, check_in_dialog_set_reminder_content, family_manage_family_group_title, family_manage_member_title, family_add_member_step, family_add_member_step_1, family_add_member_step_2, family_add_member_step_3, family_add_member_step_4, family_your_invitation_code, family_family_member, family_add_a_family, family_spots_left, family_no_family_members, family_family_group, family_invited_waiting_for_confirmation, family_invite_text, family_tips_invite, family_dialog_confirm_quit, family_dialog_give_up, family_dialog_quit_title, family_dialog_quit_content, family_dialog_quit_content_no_times, family_dialog_final_confirm_title, family_dialog_final_confirm_quit_content, family_dialog_final_confirm_dissolve_content, family_dialog_dissolve_title, family_dialog_dissolve_content, family_dialog_dissolve_content_no_times, family_dialog_dissolve_content_tips, family_dialog_confirm_dissolve, family_dialog_invite_hint, family_dialog_invite_title, family_dialog_invite_content, family_dialog_invite_no_times, family_dialog_join_title, family_dialog_join_content, family_dialog_join_hint, family_dialog_join_code_error, family_dialog_join_no_times, family_dialog_confirm_join_title, family_dialog_confirm_join_content, family_toast_already_join, family_toast_can_not_invite_self, family_toast_add_expired, family_toast_can_not_dissolve_not_expire, family_toast_not_times_join_or_purchase);
}
