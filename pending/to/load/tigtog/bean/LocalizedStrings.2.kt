package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 本地化文字定义类
 *
 * 该类包含客户端界面所需的所有文字内容，
 *
 * 支持JSON序列化/反序列化。
 *
 * @property c_movies 电影
 * @property c_tv_shows 电视剧
 * @property c_cancel 取消
 * @property c_confirm 确定
 * @property c_edit 编辑
 * @property c_no_data 暂无数据
 * @property c_more 查看更多
 * @property c_all 全部
 * @property c_ok 好的
 * @property c_google Google
 * @property c_unknown 未知的
 */
@Keep
@JsonClass(generateAdapter = true)
class LocalizedStrings {

    // 通用
    var c_retry = "Text"
    var c_movies = "Text"
    var c_tv_shows = "Text"
    var c_cancel = "Text"
    var c_confirm = "Text"
    var c_edit = "Text"
    var c_no_data = "Text"
    var c_more = "Text"
    var c_all = "Text"
    var c_ok = "Text"
    var c_unknown = "Text"
    var c_share = "Text"
    var c_select_all = "Text"
    var c_deselect_all = "Text"
    var c_delete = "Text"
    /**
     * The same rule applies to every field: the type is non-null String, so a JSON null for this
     * key makes the generated adapter throw. A missing key is fine. An empty string is accepted
     * and shown as empty.
     */
    var c_delete_count = "Text"
    /**
     * Unlike most entries, this default is real English text. If the payload omits "c_fail", the
     * UI still shows a readable word instead of a placeholder.
     */
    var c_fail = "Fail"
    var c_success = "Success"
    var c_google = "Google"
    /**
     * The "Loading..." default matters most when the payload is missing or only partly loaded,
     * which is when a loading message is likely to be on screen.
     */
    var c_loading = "Loading..."
    var c_submit = "Text"
    var c_close = "Text"

    // 广告
    var ad_toast_show_interstitial = "Text"
    var ad_toast_show_rewarded = "Text"

    // 投屏
    var cast_device = "Text"
    var cast_disconnect_device = "Text"
    var cast_native_cast = "Text"
    var cast_third_cast = "Text"
    var cast_connect_google_cast_fail = "Text"
    var cast_fail = "Text"
    var cast_success = "Text"
    var cast_search_device = "Text"
    var cast_no_devices = "Text"
    var cast_select = "Text"
    var cast_how = "Text"
    var cast_how_1 = "Text"
    var cast_how_2 = "Text"
    var cast_dialog_cast_times = "Text"
    var cast_dialog_cast_remain_unlimited = "Text"
    var cast_dialog_cast_tutorial = "Text"
    var cast_toast_install_app = "Text"
    var cast_dialog_cast_tutorial_new = "Text"
    var cast_toast_install_app_new = "Text"

    // 账户系统
    var account = "Text"
    var account_password = "Text"
    var account_login = "Text"
    var account_password_login = "Text"
    var account_account_login = "Text"
    var account_email_login = "Text"
    var account_change_password = "Text"
    var account_change_email = "Text"
    var account_email = "Text"
    var account_current = "Text"
    var account_new = "Text"
    var account_reset_password = "Text"
    var account_create_new_password = "Text"
    var account_confirm_new_password = "Text"
    var account_old_password = "Text"
    var account_retype_new = "Text"
    var account_password_length = "Text"
    var account_not_receive_email_code = "Text"
    var account_tips_account = "Text"
    var account_new_password_differ = "Text"
    var account_get = "Text"
    var account_verification_code = "Text"
    var account_forgot_password = "Text"
    var account_input_email = "Text"
    var account_input_new_email = "Text"
    var account_input_the_captcha = "Text"
    var account_input_verification_code = "Text"
    var account_create_an_account = "Text"
    var account_sign_up = "Text"
    var account_next = "Text"
    var account_complete = "Text"
    var account_need_to_bind_email = "Text"
    var account_resend_after = "Text"
    var account_no_account_sign_up = "Text"
    var account_have_an_account_sign_in = "Text"

    // 签到
    var check_in_check_in_today = "Text"
    var check_in_checked_today = "Text"
    var check_in_available_mc_count = "Text"
    var check_in_accumulated_rewards = "Text"
    var check_in_days = "Text"
    var check_in_dialog_use_mc_title = "Text"
    var check_in_dialog_use_mc_content = "Text"
    var check_in_dialog_set_reminder_title = "Text"
    var check_in_dialog_set_reminder_content = "Text"

    var down_animation_app_title = "Text"

    var down_animation_app_content = "Text"

    var family_family_group = "Text"

    var family_add_a_family = "Text"

    var family_add_member_step = "Text"
    var family_add_member_step_1 = "Text"
    var family_add_member_step_2 = "Text"
    var family_add_member_step_3 = "Text"
    var family_add_member_step_4 = "Text"

    var family_dialog_confirm_join_title = "Text"

    var family_dialog_confirm_join_content = "Text"

    var family_dialog_give_up = "Text"

    var family_dialog_final_confirm_title = "Text"

    var family_dialog_final_confirm_quit_content = "Text"

    var family_dialog_final_confirm_dissolve_content = "Text"

    var family_dialog_quit_title = "Text"

    var family_dialog_quit_content = "Text"

    var family_dialog_quit_content_no_times = "Text"

    var family_dialog_dissolve_title = "Text"

    var family_dialog_dissolve_content = "Text"

    var family_dialog_dissolve_content_no_times = "Text"

    var family_dialog_dissolve_content_tips = "Text"

    var family_dialog_confirm_quit = "Text"

    var family_dialog_confirm_dissolve = "Text"

    var family_dialog_invite_title = "Text"

    var family_dialog_invite_hint = "Text"

    var family_dialog_invite_no_times = "Text"

    var family_dialog_invite_content = "Text"

    var family_dialog_join_title = "Text"

    var family_dialog_join_hint = "Text"

    var family_dialog_join_code_error = "Text"

    var family_dialog_join_no_times = "Text"

    var family_dialog_join_content = "Text"

    var family_member_vip_member = "Text"

    var family_member_member = "Text"

    var family_member_can_not_add = "Text"

    var family_permissions_permanent_vip_rights = "Text"

    var family_permissions_member_count = "Text"

    var family_permissions_vip_remaining = "Text"

    var family_permissions_invitation_code = "Text"

    var family_permissions_copy = "Text"

    var family_permissions_generate_invitation_code = "Text"

    var family_permissions_end = "Text"

    var family_permissions_member_tip = "Text"

    var family_permissions_tag_clicks = "Text"

    var family_permissions_quit_family = "Text"

    var family_permissions_dismiss = "Text"

    var family_permissions_member = "Text"

    var family_permissions_dialog_remove_content = "Text"

    var family_permissions_dialog_remove_desc = "Text"

    var family_permissions_dialog_remove_confirm = "Text"

    var family_invite_already = "Text"

    var family_invite_permissions_tip = "Text"

    var family_invite_permissions_invite_permission = "Text"

    var family_invite_get_vip_clicks = "Text"

    var family_invite_invite_title = "Text"

    var family_invite_invite_progress = "Text"

    var family_invite_invite_desc = "Text"

    var family_invite_invite_rule = "Text"

    var family_invite_invite_rule_desc = "Text"

    var family_invite_invite_commit = "Text"

    var family_invite_invited_title = "Text"

    var family_invite_invited_member_num = "Text"

    var family_m_wx_join_error_tip1 = "Text"

    var family_m_wx_join_error_tip2 = "Text"

    var family_m_over_max_error_tip1 = "Text"

    var family_m_over_max_error_tip2 = "Text"

    var family_m_over_max_error_tip3 = "Text"

    var family_m_over_max_error_tip4 = "Text"

    var family_m_day_unit = "Text"

    var family_m_vip_remain = "Text"

    var family_m_waiting_note = "Text"

    var family_m_pay_sth = "Text"

    var family_have_been_kicked = "Text"

    var family_remaining_time = "Text"

    var family_join_vip_login_time = "Text"

    var family_join_family_group = "Text"
    var check_in_rewards_title = "Text"
    var check_in_rewards_content = "Text"
    var check_in_rewards_item_title = "Text"
    var check_in_rewards_item_content_mc = "Text"
    var check_in_rewards_item_content_vip = "Text"
    var check_in_rewards_item_content_mc_vip = "Text"
    var check_in_done = "Text"
    var check_in_receive = "Text"
    var check_in_make_up = "Text"
    var check_in_mc = "Text"
    var check_in_times = "Text"
    var check_in_get_vip = "Text"
    var check_in_vip_membership = "Text"
    var check_in_undone = "Text"
    var check_in_set_reminder_time = "Text"
    var check_in_dialog_watch_ad_title = "Text"
    var check_in_dialog_watch_ad_content = "Text"
    /**
     * The name "contirm" is the JSON key and must match the payload as spelled.
     */
    var check_in_dialog_watch_ad_contirm_btn = "Text"

    var home_tab_home = "Text"

    var home_tab_vip = "Text"

    var home_tab_culture = "Text"

    var home_tab_read = "Text"

    var home_tab_my = "Text"

    var personal_information = "Text"

    var personal_information_input_tip = "Text"

    var personal_information_change_gender = "Text"

    var personal_information_gender_male = "Text"

    var personal_information_gender_female = "Text"

    var personal_information_change_birth_time = "Text"

    var personal_information_unspecified_time = "Text"

    var ziwei_card_destiny = "Text"

    var ziwei_card_body = "Text"

    var ziwei_card_how_to_compare = "Text"

    var ziwei_card_how_to_compare_1 = "Text"

    /**
     * The key is exactly "zwei_card_career", spelled as the property. Correcting the spelling here
     * changes which JSON key is read.
     */
    var zwei_card_career = "Text"

    var ziwei_card_more_matching = "Text"

    var zodiac_card_daily = "Text"

    var zodiac_card_renewal = "Text"

    var zodiac_card_title = "Text"

    var zodiac_card_title_open_more = "Text"

    var tarot_card_title = "Text"

    var tarot_card_one = "Text"

    var tarot_card_three = "Text"

    var personal_information_change_name = "Text"

    var personal_information_input_name = "Text"

    var personal_information_input_birth_time = "Text"

    // 以下带 @Json 的属性在JSON中使用简短的键名
    @Json(name = "g4")
    var video_you_may_also_like = "Text"
    @Json(name = "f43")
    var vip_toast_have_joined_can_not_buy_vip = "Text"
    @Json(name = "f40")
    var vip_expiry_date = "Text"
    @Json(name = "f42")
    var vip_expiry_date_not_login = "Text"
    @Json(name = "f41")
    var vip_expiry_date_no_vip = "Text"
    @Json(name = "f44")
    var vip_discount_title = "Text"
    @Json(name = "f47")
    var vip_discount_des = "Text"
    @Json(name = "f48")
    var vip_discount_off = "Text"
    @Json(name = "f49")
    var vip_discount_countdown = "Text"
    @Json(name = "f45")
    var vip_dialog_discount_des = "Text"
    @Json(name = "f46")
    var vip_dialog_discount_purchase_now = "Text"
    /**
     * The short keys are not assigned in declaration order: "f2" comes before "f1" and "f0". Match
     * each property to its key by the annotation, never by its position in the file.
     */
    @Json(name = "f2")
    var vip_unlimited_downloads = "Text"
    @Json(name = "f1")
    var vip_unlock_cast = "Text"
    @Json(name = "f0")
    var vip_remove_all_ads = "Text"
    @Json(name = "f3")
    var vip_member_s_privilege = "Text"
    @Json(name = "f5")
    var vip_member_s = "Text"
    @Json(name = "f4")
    var vip_tips_auto_renewal = "Text"
    @Json(name = "f6")
    var vip_launch_pay = "Text"
    @Json(name = "f7")
    var vip_dialog_cast = "Text"
    @Json(name = "f8")
    var vip_dialog_ad_title = "Text"
    @Json(name = "f9")
    var vip_dialog_ad_content = "Text"
    @Json(name = "f10")
    var vip_dialog_not_show_again = "Text"
    @Json(name = "f11")
    var vip_dialog_become_cast = "Text"
    @Json(name = "f12")
    var vip_dialog_become_down = "Text"
    @Json(name = "f13")
    var vip_dialog_become_screen = "Text"
    @Json(name = "f14")
    var vip_dialog_download = "Text"
    @Json(name = "f15")
    var vip_dialog_get_vip = "Text"
    @Json(name = "f16")
    var vip_dialog_share_title = "Text"
    @Json(name = "f17")
    var vip_dialog_share_content = "Text"
    @Json(name = "f18")
    var vip_dialog_share_join_vip = "Text"
    /**
     * "f20" and "f19" are swapped relative to their neighbours, which is further proof that key
     * numbers do not follow field order.
     */
    @Json(name = "f20")
    var vip_dialog_share_config_download_failed = "Text"
    @Json(name = "f19")
    var vip_dialog_share_image_download_failed = "Text"
    @Json(name = "f21")
    var vip_dialog_down_remain = "Text"
    @Json(name = "f22")
    var vip_dialog_cast_remain = "Text"
    @Json(name = "f23")
    var vip_dialog_praise_title = "Text"
    @Json(name = "f24")
    var vip_dialog_praise_content = "Text"
    @Json(name = "f25")
    var vip_dialog_praise_cancel = "Text"
    @Json(name = "f38")
    var vip_dialog_force_vip_title = "Text"
    @Json(name = "f39")
    var vip_dialog_force_vip_content = "Text"
    var vip_expiry_date_time = "Text"
    var vip_expiry_date_no_vip_time = "Text"
    var vip_expiry_date_not_login_time = "Text"
    var vip_model_card_title_usd = "Text"
    var vip_model_card_title_mb = "Text"
    var vip_model_card_type_day = "Text"
    var vip_model_card_type_week = "Text"
    var vip_model_card_type_month = "Text"
    var vip_model_card_type_quarter = "Text"
    var vip_model_card_type_year = "Text"
    var vip_model_card_type_forever = "Text"
    var vip_model_card_type_new_month = "Text"
    var vip_model_card_type_new_year = "Text"
    var vip_model_card_country_usd = "Text"
    var vip_model_card_price_free = "Text"
    var vip_model_card_price_subscribe = "Text"
    var vip_guide_title = "Text"
    @Json(name = "f26")
    var vip_guide_features = "Text"
    @Json(name = "f27")
    var vip_guide_as_low_as = "Text"
    @Json(name = "f28")
    var vip_guide_month_get_vip = "Text"
    @Json(name = "f29")
    var vip_guide_price_explain = "Text"
    /**
     * The key here is the plain name "vip_guide_price_explain_1", not a variant of "f29".
     */
    var vip_guide_price_explain_1 = "Text"
    @Json(name = "f30")
    var vip_guide_free_watch = "Text"
    /**
     * Read under its full name. The short keys resume on the next property with "f32".
     */
    var video_vip = "Text"
    @Json(name = "f32")
    var vip_family = "Text"
    @Json(name = "f33")
    var vip_get_vip = "Text"
    @Json(name = "f34")
    var vip_unlock_all_movies = "Text"
    @Json(name = "f31")
    var vip_individual = "Text"
    @Json(name = "f35")
    var vip_hd_resources = "Text"
    @Json(name = "f36")
    var vip_max_member = "Text"
    @Json(name = "f37")
    var vip_unlock_movies = "Text"
    var vip_dialog_force_vip_notice = "Text"
    var my_settings = "Text"
    var setting_desktop_download_icon = "Text"
    var setting_top_ad_block = "Text"
    var setting_top_ad_block_desc = "Text"
    var setting_origin_traffic = "Text"
    var setting_origin_traffic_desc = "Text"
    var my_vip_reward_text = "Text"
    /**
     * Property names double as JSON keys, so misspellings such as "emal", "tranfer" and
     * "vightlights" must be kept unless the payload changes too.
     */
    var my_change_emal = "Text"
    var my_account = "Text"
    var my_personal_information = "Text"
    var my_account_center = "Text"
    var my_points_center = "Text"
    var my_points_get_mc = "Text"
    var my_setting = "Text"
    var my_setting_auto_cast = "Text"
    var my_setting_desktop_shortcuts = "Text"
    var my_setting_clipboard = "Text"
    var my_override = "Text"
    var my_source_switching = "Text"
    var my_resolution_selection = "Text"
    var my_download_shortqueue = "Text"
    var my_file_tranfer_assists = "Text"
    var my_privacy_policy = "Text"
    var my_feedback = "Text"
    var my_language = "Text"
    var my_about = "Text"
    var my_version = "Text"
    var my_update_log = "Text"
    var my_no_ad_playback = "Text"
    var my_no_ad_playback_desc = "Text"
    var flated_setting_desktop_shortcuts_auto = "Text"
    var flated_setting_desktop_shortcuts_open = "Text"
    var flated_setting_desktop_shortcuts_open_fail_tip = "Text"
    var flated_setting_desktop_shortcuts_close = "Text"
    var video_download_from_local_video = "Text"
    var video_download_visit_resource_website = "Text"
    var video_download_visit_resource_website_desc = "Text"
    var video_open_with_app = "Text"
    var video_file_transfer_assists = "Text"
    var video_file_transfer_assists_no_devices = "Text"
    var video_file_transfer_assists_tip = "Text"
    /**
     * This holds a URL-type value supplied by the payload, not a display string. It still defaults
     * to placeholder text when the key is absent.
     */
    var my_privacy_policy_url = "Text"
    var my_update_log_url = "Text"
    var my_language_change_restart = "Text"
    var my_language_follow_system = "Text"
    var preview_details = "Text"
    var preview_add_to_watchlist = "Text"
    var preview_movie_cast = "Text"
    var preview_movie_cast_de = "Text"
    var preview_movie_vightlights = "Text"
    var preview_movie_vightlights_de = "Text"
    var preview_movie_reviews = "Text"
    var preview_movie_reviews_de = "Text"
    var preview_you_may_also_like = "Text"
    var preview_settings = "Text"
    var preview_settings_auto_play = "Text"
    var preview_settings_open_third_party = "Text"
    var preview_in_theaters_on = "Text"
    var preview_reviews_page_shit = "Text"
    var preview_reviews_page_not_watched = "Text"
    var preview_reviews_page_bad = "Text"
    var preview_reviews_page_fine = "Text"
    var movie_cast = "Text"
    var movie_vightlights = "Text"
    var movie_reviews = "Text"
    var movie_you_may_also_like = "Text"
    var update_update_the_client = "Text"
    var update_latest_version = "Text"
    var play_you_guessed_it_right_morons_are_you_going_to_cast = "Text"
    var player_sports_mode = "Text"
    var player_loading_thanks_for_being_so_kind = "Text"
    var player_shensi = "Text"
    var player_take_screenshot_failed_no_space = "Text"
    var player_take_screenshot_failed_unknow_error = "Text"
    var player_adblock_aftere_24h = "Text"
    var player_identify_ad_fragment = "Text"
    var player_traffic_remaining = "Text"
    var player_traffic_remaining_1 = "Text"
    var player_adblock_later = "Text"
    var player_traffic_empty = "Text"
}
