package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Written in the form moshi-kotlin-codegen gives a class whose properties are all body vars:
// fromJson starts from LocalizedStrings() and sets each property whose JSON name it reads, so a
// missing key keeps the property's default and an explicit JSON null throws.
class LocalizedStringsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalizedStrings>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "c0", "c1", "c2", "c3", "c4", "c5", "c6", "c7", "c8", "c9", "c10", "c11", "c12", "c13", "c14",
      "c15", "c16", "c17", "c18", "c19", "c20", "c21", "i3", "i11", "i15", "i18", "i21", "i28",
      "i32", "b0", "b1", "b2", "b3", "b4", "b5", "b6", "b7", "a0", "a1", "a2", "a3", "a4", "a5",
      "a6", "a7", "a8", "a9", "a10", "a11", "a12", "a13", "a14", "a15", "a16", "a17", "a18", "a19",
      "a20", "a21", "a22", "a23", "a24", "a25", "a26", "a27", "a28", "a29", "a30", "a31", "a32",
      "a33", "a34", "a35", "a36", "a37", "j0", "j1", "j2", "j3", "j4", "j5", "j6", "j7", "j8", "j9",
      "j10", "j11", "j12", "j13", "j14", "h0", "h1", "h2", "h3", "h4", "h5", "h6", "h7", "h8", "h9",
      "h10", "h11", "h12", "h13", "h14", "k0", "k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9",
      "k10", "k11", "k12", "k13", "k14", "k15", "k16", "k17", "k18", "k19", "k20", "k21", "k22",
      "k23", "k24", "k25", "k26", "e0", "e1", "e2", "e3", "e4", "e5", "e6", "e7", "e8", "e9", "e10",
      "e11", "e12", "e13", "e14", "e15", "e16", "e17", "e18", "e19", "e20", "d0", "d1", "d2", "d3",
      "d4", "d5", "g0", "g1", "g2", "g3", "g5", "g6", "g7", "g8", "g9", "g10", "g11", "g12", "g13",
      "g14", "g15", "g16", "g17", "g18", "g19", "g20", "g21", "g22", "g23", "g24", "g25", "g26",
      "g27", "g28", "g29", "g30", "g31", "g32", "g33", "g34", "g35", "g36", "g37", "g38", "g39",
      "g40", "g41", "g42", "g43", "g44", "g45", "g46", "g47", "g48", "g49", "g50", "g51", "g52",
      "g53", "g54", "g55", "g56", "g57", "g58", "g59", "o1", "o2", "o3", "o4", "o5", "o6", "o7",
      "o8", "o9", "o10", "o11", "o12", "o13", "o14", "o15", "o16", "o17", "o18", "o19", "o20",
      "o21", "o22", "o23", "o24", "o25", "o26", "o27", "o28", "o29", "o30", "o31", "o32", "o33",
      "o34", "o35", "o36", "o37", "o38", "o39", "o40", "o41", "o42", "o43", "o44", "o45", "account",
      "account_password", "account_login", "account_account_login", "account_email_login",
      "account_change_password", "account_change_email", "account_email", "account_current",
      "account_new", "account_create_new_password", "account_confirm_new_password",
      "account_old_password", "account_password_length", "account_not_receive_email_code",
      "account_new_password_differ", "account_get", "account_forgot_password",
      "account_input_email", "account_input_new_email", "account_input_the_captcha",
      "account_input_verification_code", "account_create_an_account", "account_next",
      "account_complete", "account_need_to_bind_email", "account_no_account_sign_up",
      "account_have_an_account_sign_in", "family_member_vip_member", "family_member_member",
      "family_member_can_not_add", "family_permissions_permanent_vip_rights",
      "family_permissions_member_count", "family_permissions_vip_remaining",
      "family_permissions_invitation_code", "family_permissions_copy",
      "family_permissions_generate_invitation_code", "family_permissions_end",
      "family_permissions_member_tip", "family_permissions_tag_clicks",
      "family_permissions_quit_family", "family_permissions_dismiss", "family_permissions_member",
      "family_permissions_dialog_remove_content", "family_permissions_dialog_remove_desc",
      "family_permissions_dialog_remove_confirm", "family_invite_already",
      "family_invite_permissions_tip", "family_invite_permissions_invite_permission",
      "family_invite_get_vip_clicks", "family_invite_invite_title", "family_invite_invite_progress",
      "family_invite_invite_desc", "family_invite_invite_rule", "family_invite_invite_rule_desc",
      "family_invite_invite_commit", "family_invite_invited_title",
      "family_invite_invited_member_num", "family_m_wx_join_error_tip1",
      "family_m_wx_join_error_tip2", "family_m_over_max_error_tip1", "family_m_over_max_error_tip2",
      "family_m_over_max_error_tip3", "family_m_over_max_error_tip4", "family_m_day_unit",
      "family_m_vip_remain", "family_m_waiting_note", "family_m_pay_sth", "family_have_been_kicked",
      "family_remaining_time", "family_join_vip_login_time", "family_join_family_group",
      "home_tab_vip", "home_tab_culture", "home_tab_read", "home_tab_my", "personal_information",
      "personal_information_input_tip", "personal_information_change_gender",
      "personal_information_gender_male", "personal_information_gender_female",
      "personal_information_change_birth_time", "personal_information_unspecified_time",
      "ziwei_card_destiny", "ziwei_card_body", "ziwei_card_how_to_compare",
      "ziwei_card_how_to_compare_1", "zwei_card_career", "ziwei_card_more_matching",
      "zodiac_card_daily", "zodiac_card_renewal", "zodiac_card_title",
      "zodiac_card_title_open_more", "tarot_card_title", "tarot_card_one", "tarot_card_three",
      "personal_information_change_name", "personal_information_input_name",
      "personal_information_input_birth_time", "g4", "f43", "f40", "f42", "f41", "f44", "f47",
      "f48", "f49", "f45", "f46", "f2", "f1", "f0", "f3", "f5", "f4", "f6", "f7", "f8", "f9", "f10",
      "f11", "f12", "f13", "f14", "f15", "f16", "f17", "f18", "f20", "f19", "f21", "f22", "f23",
      "f24", "f25", "f38", "f39", "vip_expiry_date_time", "vip_expiry_date_no_vip_time",
      "vip_expiry_date_not_login_time", "vip_model_card_title_usd", "vip_model_card_title_mb",
      "vip_model_card_type_day", "vip_model_card_type_week", "vip_model_card_type_month",
      "vip_model_card_type_quarter", "vip_model_card_type_year", "vip_model_card_type_forever",
      "vip_model_card_type_new_month", "vip_model_card_type_new_year", "vip_model_card_country_usd",
      "vip_model_card_price_free", "vip_model_card_price_subscribe", "vip_guide_title", "f26",
      "f27", "f28", "f29", "vip_guide_price_explain_1", "f30", "video_vip", "f32", "f33", "f34",
      "f31", "f35", "f36", "f37", "vip_dialog_force_vip_notice", "my_settings",
      "setting_desktop_download_icon", "setting_top_ad_block", "setting_top_ad_block_desc",
      "setting_origin_traffic", "setting_origin_traffic_desc", "my_vip_reward_text",
      "my_change_emal", "my_account", "my_personal_information", "my_account_center",
      "my_points_center", "my_points_get_mc", "my_setting", "my_setting_auto_cast",
      "my_setting_desktop_shortcuts", "my_setting_clipboard", "my_override", "my_source_switching",
      "my_resolution_selection", "my_download_shortqueue", "my_file_tranfer_assists",
      "my_privacy_policy", "my_feedback", "my_language", "my_about", "my_version", "my_update_log",
      "my_no_ad_playback", "my_no_ad_playback_desc", "flated_setting_desktop_shortcuts_auto",
      "flated_setting_desktop_shortcuts_open", "flated_setting_desktop_shortcuts_open_fail_tip",
      "flated_setting_desktop_shortcuts_close", "video_download_from_local_video",
      "video_download_visit_resource_website", "video_download_visit_resource_website_desc",
      "video_open_with_app", "video_file_transfer_assists",
      "video_file_transfer_assists_no_devices", "video_file_transfer_assists_tip",
      "my_privacy_policy_url", "my_update_log_url", "my_language_change_restart",
      "my_language_follow_system", "preview_details", "preview_add_to_watchlist",
      "preview_movie_cast", "preview_movie_cast_de", "preview_movie_vightlights",
      "preview_movie_vightlights_de", "preview_movie_reviews", "preview_movie_reviews_de",
      "preview_you_may_also_like", "preview_settings", "preview_settings_auto_play",
      "preview_settings_open_third_party", "preview_in_theaters_on", "preview_reviews_page_shit",
      "preview_reviews_page_not_watched", "preview_reviews_page_bad", "preview_reviews_page_fine",
      "movie_cast", "movie_vightlights", "movie_reviews", "movie_you_may_also_like",
      "update_update_the_client", "update_latest_version",
      "play_you_guessed_it_right_morons_are_you_going_to_cast", "player_sports_mode",
      "player_loading_thanks_for_being_so_kind", "player_shensi",
      "player_take_screenshot_failed_no_space", "player_take_screenshot_failed_unknow_error",
      "player_adblock_aftere_24h", "player_identify_ad_fragment", "player_traffic_remaining",
      "player_traffic_remaining_1", "player_adblock_later", "player_traffic_empty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "c_retry")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LocalizedStrings").append(')')
  }

  override fun fromJson(reader: JsonReader): LocalizedStrings {
    val result = LocalizedStrings()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result.c_retry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_retry",
            "c0", reader)
        1 -> result.c_movies = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_movies",
            "c1", reader)
        2 -> result.c_tv_shows = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_tv_shows",
            "c2", reader)
        3 -> result.c_cancel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_cancel",
            "c3", reader)
        4 -> result.c_confirm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_confirm",
            "c4", reader)
        5 -> result.c_edit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_edit",
            "c5", reader)
        6 -> result.c_no_data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_no_data",
            "c6", reader)
        7 -> result.c_more = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_more",
            "c7", reader)
        8 -> result.c_all = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_all",
            "c8", reader)
        9 -> result.c_ok = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_ok",
            "c9", reader)
        10 -> result.c_unknown = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_unknown",
            "c10", reader)
        11 -> result.c_share = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_share",
            "c11", reader)
        12 -> result.c_select_all = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_select_all",
            "c12", reader)
        13 -> result.c_deselect_all = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_deselect_all",
            "c13", reader)
        14 -> result.c_delete = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_delete",
            "c14", reader)
        15 -> result.c_delete_count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_delete_count",
            "c15", reader)
        16 -> result.c_fail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_fail",
            "c16", reader)
        17 -> result.c_success = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_success",
            "c17", reader)
        18 -> result.c_google = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_google",
            "c18", reader)
        19 -> result.c_loading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_loading",
            "c19", reader)
        20 -> result.c_submit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_submit",
            "c20", reader)
        21 -> result.c_close = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_close",
            "c21", reader)
        22 -> result.account_password_login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_password_login",
            "i3", reader)
        23 -> result.account_reset_password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_reset_password",
            "i11", reader)
        24 -> result.account_retype_new = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_retype_new",
            "i15", reader)
        25 -> result.account_tips_account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_tips_account",
            "i18", reader)
        26 -> result.account_verification_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_verification_code",
            "i21", reader)
        27 -> result.account_sign_up = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_sign_up",
            "i28", reader)
        28 -> result.account_resend_after = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_resend_after",
            "i32", reader)
        29 -> result.search_hint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search_hint",
            "b0", reader)
        30 -> result.search_expand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search_expand",
            "b1", reader)
        31 -> result.search_pack_up = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search_pack_up",
            "b2", reader)
        32 -> result.search_history = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search_history",
            "b3", reader)
        33 -> result.search_popular_tv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search_popular_tv",
            "b4", reader)
        34 -> result.search_popular_movies = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search_popular_movies",
            "b5", reader)
        35 -> result.search_popular_animation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search_popular_animation",
            "b6", reader)
        36 -> result.search_popular_search = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search_popular_search",
            "b7", reader)
        37 -> result.home_tab_home = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_tab_home",
            "a0", reader)
        38 -> result.home_tab_categories = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_tab_categories",
            "a1", reader)
        39 -> result.home_tab_live = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_tab_live",
            "a2", reader)
        40 -> result.home_tab_shorts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_tab_shorts",
            "a3", reader)
        41 -> result.home_tab_mine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_tab_mine",
            "a4", reader)
        42 -> result.home_filter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_filter",
            "a5", reader)
        43 -> result.home_prevent_loss_contact = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_prevent_loss_contact",
            "a6", reader)
        44 -> result.home_all_categories = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_all_categories",
            "a7", reader)
        45 -> result.home_watch_now = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_watch_now",
            "a8", reader)
        46 -> result.home_categories = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_categories",
            "a9", reader)
        47 -> result.home_live_tv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_live_tv",
            "a10", reader)
        48 -> result.home_transform_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_transform_vip",
            "a11", reader)
        49 -> result.home_transform_vip_not_login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_transform_vip_not_login",
            "a12", reader)
        50 -> result.home_transform_vip_confirm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_transform_vip_confirm",
            "a13", reader)
        51 -> result.home_transform_vip_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_transform_vip_title",
            "a14", reader)
        52 -> result.home_transform_vip_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_transform_vip_content",
            "a15", reader)
        53 -> result.home_not_login_account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_not_login_account",
            "a16", reader)
        54 -> result.home_play_record = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_play_record",
            "a17", reader)
        55 -> result.home_collection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_collection",
            "a18", reader)
        56 -> result.home_my_download = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_my_download",
            "a19", reader)
        57 -> result.home_customer_service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_customer_service",
            "a20", reader)
        58 -> result.home_telegram = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_telegram",
            "a21", reader)
        59 -> result.home_no_app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_no_app",
            "a22", reader)
        60 -> result.home_are_you_sure_you_want_to_exit_app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_are_you_sure_you_want_to_exit_app",
            "a23", reader)
        61 -> result.home_not_show_dialog = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_not_show_dialog",
            "a24", reader)
        62 -> result.home_copy_successfully = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_copy_successfully",
            "a25", reader)
        63 -> result.home_share_tip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_share_tip",
            "a26", reader)
        64 -> result.home_share_tips_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_share_tips_content",
            "a27", reader)
        65 -> result.home_from_watch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_from_watch",
            "a28", reader)
        66 -> result.home_movie_update_reminder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_movie_update_reminder",
            "a29", reader)
        67 -> result.home_check_in_to_receive_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_check_in_to_receive_vip",
            "a30", reader)
        68 -> result.home_vip_membership = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_vip_membership",
            "a31", reader)
        69 -> result.home_vip_renewal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_vip_renewal",
            "a32", reader)
        70 -> result.home_limited_time_discount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_limited_time_discount",
            "a33", reader)
        71 -> result.home_get_member_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_get_member_content",
            "a34", reader)
        72 -> result.home_data_error_please_restart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_data_error_please_restart",
            "a35", reader)
        73 -> result.home_top_charts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_top_charts",
            "a36", reader)
        74 -> result.home_coming_soon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_coming_soon",
            "a37", reader)
        75 -> result.feedback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback",
            "j0", reader)
        76 -> result.feedback_history = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_history",
            "j1", reader)
        77 -> result.feedback_details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_details",
            "j2", reader)
        78 -> result.feedback_question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_question",
            "j3", reader)
        79 -> result.feedback_upload_file_size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_upload_file_size",
            "j4", reader)
        80 -> result.feedback_tips_upload_file_size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_tips_upload_file_size",
            "j5", reader)
        81 -> result.feedback_finished = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_finished",
            "j6", reader)
        82 -> result.feedback_post = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_post",
            "j7", reader)
        83 -> result.feedback_hint_feedback_msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_hint_feedback_msg",
            "j8", reader)
        84 -> result.feedback_cannot_play = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_cannot_play",
            "j9", reader)
        85 -> result.feedback_content_mismatch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_content_mismatch",
            "j10", reader)
        86 -> result.feedback_subtitle_mismatch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_subtitle_mismatch",
            "j11", reader)
        87 -> result.feedback_want_subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_want_subtitle",
            "j12", reader)
        88 -> result.feedback_quick_feedback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_quick_feedback",
            "j13", reader)
        89 -> result.feedback_hint_quick_feedback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback_hint_quick_feedback",
            "j14", reader)
        90 -> result.settings = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
            "h0", reader)
        91 -> result.settings_accounts_and_security = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_accounts_and_security",
            "h1", reader)
        92 -> result.settings_clear_the_cache = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_clear_the_cache",
            "h2", reader)
        93 -> result.settings_calculating = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_calculating",
            "h3", reader)
        94 -> result.settings_cleaning = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_cleaning",
            "h4", reader)
        95 -> result.settings_language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_language",
            "h5", reader)
        96 -> result.settings_language_default = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_language_default",
            "h6", reader)
        97 -> result.settings_language_english = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_language_english",
            "h7", reader)
        98 -> result.settings_language_portuguese = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_language_portuguese",
            "h8", reader)
        99 -> result.settings_app_update = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_app_update",
            "h9", reader)
        100 -> result.settings_update = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_update",
            "h10", reader)
        101 -> result.settings_not_now = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_not_now",
            "h11", reader)
        102 -> result.settings_updates_available = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_updates_available",
            "h12", reader)
        103 -> result.settings_latest_version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_latest_version",
            "h13", reader)
        104 -> result.settings_log_out = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings_log_out",
            "h14", reader)
        105 -> result.check_in_set_reminder_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_set_reminder_time",
            "k0", reader)
        106 -> result.check_in_check_in_today = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_check_in_today",
            "k1", reader)
        107 -> result.check_in_checked_today = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_checked_today",
            "k2", reader)
        108 -> result.check_in_available_mc_count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_available_mc_count",
            "k3", reader)
        109 -> result.check_in_make_up = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_make_up",
            "k4", reader)
        110 -> result.check_in_rewards_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_rewards_title",
            "k5", reader)
        111 -> result.check_in_rewards_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_rewards_content",
            "k6", reader)
        112 -> result.check_in_rewards_item_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_rewards_item_title",
            "k7", reader)
        113 -> result.check_in_rewards_item_content_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_rewards_item_content_vip",
            "k8", reader)
        114 -> result.check_in_rewards_item_content_mc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_rewards_item_content_mc",
            "k9", reader)
        115 -> result.check_in_rewards_item_content_mc_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_rewards_item_content_mc_vip",
            "k10", reader)
        116 -> result.check_in_receive = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_receive",
            "k11", reader)
        117 -> result.check_in_undone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_undone",
            "k12", reader)
        118 -> result.check_in_accumulated_rewards = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_accumulated_rewards",
            "k13", reader)
        119 -> result.check_in_times = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_times",
            "k14", reader)
        120 -> result.check_in_days = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_days",
            "k15", reader)
        121 -> result.check_in_mc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_mc",
            "k16", reader)
        122 -> result.check_in_vip_membership = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_vip_membership",
            "k17", reader)
        123 -> result.check_in_get_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_get_vip",
            "k18", reader)
        124 -> result.check_in_done = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_done",
            "k19", reader)
        125 -> result.check_in_dialog_use_mc_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_dialog_use_mc_title",
            "k20", reader)
        126 -> result.check_in_dialog_use_mc_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_dialog_use_mc_content",
            "k21", reader)
        127 -> result.check_in_dialog_watch_ad_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_dialog_watch_ad_title",
            "k22", reader)
        128 -> result.check_in_dialog_watch_ad_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_dialog_watch_ad_content",
            "k23", reader)
        129 -> result.check_in_dialog_watch_ad_contirm_btn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_dialog_watch_ad_contirm_btn",
            "k24", reader)
        130 -> result.check_in_dialog_set_reminder_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_dialog_set_reminder_title",
            "k25", reader)
        131 -> result.check_in_dialog_set_reminder_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check_in_dialog_set_reminder_content",
            "k26", reader)
        132 -> result.ad_toast_show_interstitial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ad_toast_show_interstitial",
            "e0", reader)
        133 -> result.ad_toast_show_rewarded = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ad_toast_show_rewarded",
            "e1", reader)
        134 -> result.cast_device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_device",
            "e2", reader)
        135 -> result.cast_disconnect_device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_disconnect_device",
            "e3", reader)
        136 -> result.cast_native_cast = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_native_cast",
            "e4", reader)
        137 -> result.cast_third_cast = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_third_cast",
            "e5", reader)
        138 -> result.cast_connect_google_cast_fail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_connect_google_cast_fail",
            "e6", reader)
        139 -> result.cast_fail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_fail",
            "e7", reader)
        140 -> result.cast_success = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_success",
            "e8", reader)
        141 -> result.cast_search_device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_search_device",
            "e9", reader)
        142 -> result.cast_no_devices = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_no_devices",
            "e10", reader)
        143 -> result.cast_select = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_select",
            "e11", reader)
        144 -> result.cast_how = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_how",
            "e12", reader)
        145 -> result.cast_how_1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_how_1",
            "e13", reader)
        146 -> result.cast_how_2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_how_2",
            "e14", reader)
        147 -> result.cast_dialog_cast_times = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_dialog_cast_times",
            "e15", reader)
        148 -> result.cast_dialog_cast_remain_unlimited = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_dialog_cast_remain_unlimited",
            "e16", reader)
        149 -> result.cast_dialog_cast_tutorial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_dialog_cast_tutorial",
            "e17", reader)
        150 -> result.cast_toast_install_app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_toast_install_app",
            "e18", reader)
        151 -> result.cast_dialog_cast_tutorial_new = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_dialog_cast_tutorial_new",
            "e19", reader)
        152 -> result.cast_toast_install_app_new = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast_toast_install_app_new",
            "e20", reader)
        153 -> result.pay_create_order_fail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pay_create_order_fail",
            "d0", reader)
        154 -> result.pay_check_fail_please_refresh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pay_check_fail_please_refresh",
            "d1", reader)
        155 -> result.pay_cancel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pay_cancel",
            "d2", reader)
        156 -> result.pay_fail_query_goods = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pay_fail_query_goods",
            "d3", reader)
        157 -> result.pay_title_already_subscribed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pay_title_already_subscribed",
            "d4", reader)
        158 -> result.pay_content_already_subscribed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pay_content_already_subscribed",
            "d5", reader)
        159 -> result.video_delete_count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_delete_count",
            "g0", reader)
        160 -> result.video_earlier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_earlier",
            "g1", reader)
        161 -> result.video_high_praise = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_high_praise",
            "g2", reader)
        162 -> result.video_newest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_newest",
            "g3", reader)
        163 -> result.video_introduction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_introduction",
            "g5", reader)
        164 -> result.video_the_plot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_the_plot",
            "g6", reader)
        165 -> result.video_live_channel_selection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_live_channel_selection",
            "g7", reader)
        166 -> result.video_load_error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_load_error",
            "g8", reader)
        167 -> result.video_load_net = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_load_net",
            "g9", reader)
        168 -> result.video_load_system = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_load_system",
            "g10", reader)
        169 -> result.video_shrink_hint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_shrink_hint",
            "g11", reader)
        170 -> result.video_no_more_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_no_more_content",
            "g12", reader)
        171 -> result.video_play = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_play",
            "g13", reader)
        172 -> result.video_download = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_download",
            "g14", reader)
        173 -> result.video_downloaded = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_downloaded",
            "g15", reader)
        174 -> result.video_downloading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_downloading",
            "g16", reader)
        175 -> result.video_download_memory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_download_memory",
            "g17", reader)
        176 -> result.video_select_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_select_content",
            "g18", reader)
        177 -> result.video_collect = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_collect",
            "g19", reader)
        178 -> result.video_collected = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_collected",
            "g20", reader)
        179 -> result.video_feedback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_feedback",
            "g21", reader)
        180 -> result.video_tv_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_tv_title",
            "g22", reader)
        181 -> result.video_tv_download_all = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_tv_download_all",
            "g23", reader)
        182 -> result.video_tv_download_list = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_tv_download_list",
            "g24", reader)
        183 -> result.video_tv_no_last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_tv_no_last",
            "g25", reader)
        184 -> result.video_server_line = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_server_line",
            "g26", reader)
        185 -> result.video_lange_set = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_lange_set",
            "g27", reader)
        186 -> result.video_sub_fail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_sub_fail",
            "g28", reader)
        187 -> result.video_sub_null = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_sub_null",
            "g29", reader)
        188 -> result.video_sub_back_to_original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_sub_back_to_original",
            "g30", reader)
        189 -> result.video_sub_delay_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_sub_delay_content",
            "g31", reader)
        190 -> result.video_sub_advance_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_sub_advance_content",
            "g32", reader)
        191 -> result.video_off = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_off",
            "g33", reader)
        192 -> result.video_preparing = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_preparing",
            "g34", reader)
        193 -> result.video_data_null = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_data_null",
            "g35", reader)
        194 -> result.video_anthology = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_anthology",
            "g36", reader)
        195 -> result.video_server = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_server",
            "g37", reader)
        196 -> result.video_speed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_speed",
            "g38", reader)
        197 -> result.video_hd_reminder_explain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_hd_reminder_explain",
            "g39", reader)
        198 -> result.video_hd_reminder_auto_subscribe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_hd_reminder_auto_subscribe",
            "g40", reader)
        199 -> result.video_hd_reminder_btn_subscribe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_hd_reminder_btn_subscribe",
            "g41", reader)
        200 -> result.video_hd_reminder_btn_unsubscribe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_hd_reminder_btn_unsubscribe",
            "g42", reader)
        201 -> result.video_hd_reminder_unsubscribe_dialog_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_hd_reminder_unsubscribe_dialog_title",
            "g43", reader)
        202 -> result.video_hd_reminder_unsubscribe_dialog_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_hd_reminder_unsubscribe_dialog_content",
            "g44", reader)
        203 -> result.video_reminder_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_reminder_title",
            "g45", reader)
        204 -> result.video_reminder_updated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_reminder_updated",
            "g46", reader)
        205 -> result.video_reminder_wait = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_reminder_wait",
            "g47", reader)
        206 -> result.video_followed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_followed",
            "g48", reader)
        207 -> result.video_follow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_follow",
            "g49", reader)
        208 -> result.video_preview_cast_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_preview_cast_title",
            "g50", reader)
        209 -> result.video_more_info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_more_info",
            "g51", reader)
        210 -> result.video_long_touch_speed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_long_touch_speed",
            "g52", reader)
        211 -> result.video_redownload_dialog_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_redownload_dialog_title",
            "g53", reader)
        212 -> result.video_redownload_dialog_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_redownload_dialog_content",
            "g54", reader)
        213 -> result.video_redownload_dialog_btn_redownload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_redownload_dialog_btn_redownload",
            "g55", reader)
        214 -> result.down_animation_app_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("down_animation_app_title",
            "g56", reader)
        215 -> result.down_animation_app_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("down_animation_app_content",
            "g57", reader)
        216 -> result.video_switch_resolution_dialog_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_switch_resolution_dialog_title",
            "g58", reader)
        217 -> result.video_switch_resolution_dialog_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_switch_resolution_dialog_content",
            "g59", reader)
        218 -> result.family_manage_family_group_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_manage_family_group_title",
            "o1", reader)
        219 -> result.family_manage_member_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_manage_member_title",
            "o2", reader)
        220 -> result.family_add_member_step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_add_member_step",
            "o3", reader)
        221 -> result.family_add_member_step_1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_add_member_step_1",
            "o4", reader)
        222 -> result.family_add_member_step_2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_add_member_step_2",
            "o5", reader)
        223 -> result.family_add_member_step_3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_add_member_step_3",
            "o6", reader)
        224 -> result.family_add_member_step_4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_add_member_step_4",
            "o7", reader)
        225 -> result.family_your_invitation_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_your_invitation_code",
            "o8", reader)
        226 -> result.family_family_member = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_family_member",
            "o9", reader)
        227 -> result.family_add_a_family = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_add_a_family",
            "o10", reader)
        228 -> result.family_spots_left = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_spots_left",
            "o11", reader)
        229 -> result.family_no_family_members = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_no_family_members",
            "o12", reader)
        230 -> result.family_family_group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_family_group",
            "o13", reader)
        231 -> result.family_invited_waiting_for_confirmation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invited_waiting_for_confirmation",
            "o14", reader)
        232 -> result.family_invite_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_text",
            "o15", reader)
        233 -> result.family_tips_invite = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_tips_invite",
            "o16", reader)
        234 -> result.family_dialog_confirm_quit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_confirm_quit",
            "o17", reader)
        235 -> result.family_dialog_give_up = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_give_up",
            "o18", reader)
        236 -> result.family_dialog_quit_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_quit_title",
            "o19", reader)
        237 -> result.family_dialog_quit_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_quit_content",
            "o20", reader)
        238 -> result.family_dialog_quit_content_no_times = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_quit_content_no_times",
            "o21", reader)
        239 -> result.family_dialog_final_confirm_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_final_confirm_title",
            "o22", reader)
        240 -> result.family_dialog_final_confirm_quit_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_final_confirm_quit_content",
            "o23", reader)
        241 -> result.family_dialog_final_confirm_dissolve_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_final_confirm_dissolve_content",
            "o24", reader)
        242 -> result.family_dialog_dissolve_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_dissolve_title",
            "o25", reader)
        243 -> result.family_dialog_dissolve_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_dissolve_content",
            "o26", reader)
        244 -> result.family_dialog_dissolve_content_no_times = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_dissolve_content_no_times",
            "o27", reader)
        245 -> result.family_dialog_dissolve_content_tips = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_dissolve_content_tips",
            "o28", reader)
        246 -> result.family_dialog_confirm_dissolve = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_confirm_dissolve",
            "o29", reader)
        247 -> result.family_dialog_invite_hint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_invite_hint",
            "o30", reader)
        248 -> result.family_dialog_invite_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_invite_title",
            "o31", reader)
        249 -> result.family_dialog_invite_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_invite_content",
            "o32", reader)
        250 -> result.family_dialog_invite_no_times = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_invite_no_times",
            "o33", reader)
        251 -> result.family_dialog_join_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_join_title",
            "o34", reader)
        252 -> result.family_dialog_join_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_join_content",
            "o35", reader)
        253 -> result.family_dialog_join_hint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_join_hint",
            "o36", reader)
        254 -> result.family_dialog_join_code_error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_join_code_error",
            "o37", reader)
        255 -> result.family_dialog_join_no_times = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_join_no_times",
            "o38", reader)
        256 -> result.family_dialog_confirm_join_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_confirm_join_title",
            "o39", reader)
        257 -> result.family_dialog_confirm_join_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_dialog_confirm_join_content",
            "o40", reader)
        258 -> result.family_toast_already_join = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_toast_already_join",
            "o41", reader)
        259 -> result.family_toast_can_not_invite_self = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_toast_can_not_invite_self",
            "o42", reader)
        260 -> result.family_toast_add_expired = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_toast_add_expired",
            "o43", reader)
        261 -> result.family_toast_can_not_dissolve_not_expire = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_toast_can_not_dissolve_not_expire",
            "o44", reader)
        262 -> result.family_toast_not_times_join_or_purchase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_toast_not_times_join_or_purchase",
            "o45", reader)
        263 -> result.account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
            "account", reader)
        264 -> result.account_password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_password",
            "account_password", reader)
        265 -> result.account_login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_login",
            "account_login", reader)
        266 -> result.account_account_login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_account_login",
            "account_account_login", reader)
        267 -> result.account_email_login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_email_login",
            "account_email_login", reader)
        268 -> result.account_change_password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_change_password",
            "account_change_password", reader)
        269 -> result.account_change_email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_change_email",
            "account_change_email", reader)
        270 -> result.account_email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_email",
            "account_email", reader)
        271 -> result.account_current = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_current",
            "account_current", reader)
        272 -> result.account_new = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_new",
            "account_new", reader)
        273 -> result.account_create_new_password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_create_new_password",
            "account_create_new_password", reader)
        274 -> result.account_confirm_new_password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_confirm_new_password",
            "account_confirm_new_password", reader)
        275 -> result.account_old_password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_old_password",
            "account_old_password", reader)
        276 -> result.account_password_length = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_password_length",
            "account_password_length", reader)
        277 -> result.account_not_receive_email_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_not_receive_email_code",
            "account_not_receive_email_code", reader)
        278 -> result.account_new_password_differ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_new_password_differ",
            "account_new_password_differ", reader)
        279 -> result.account_get = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_get",
            "account_get", reader)
        280 -> result.account_forgot_password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_forgot_password",
            "account_forgot_password", reader)
        281 -> result.account_input_email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_input_email",
            "account_input_email", reader)
        282 -> result.account_input_new_email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_input_new_email",
            "account_input_new_email", reader)
        283 -> result.account_input_the_captcha = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_input_the_captcha",
            "account_input_the_captcha", reader)
        284 -> result.account_input_verification_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_input_verification_code",
            "account_input_verification_code", reader)
        285 -> result.account_create_an_account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_create_an_account",
            "account_create_an_account", reader)
        286 -> result.account_next = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_next",
            "account_next", reader)
        287 -> result.account_complete = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_complete",
            "account_complete", reader)
        288 -> result.account_need_to_bind_email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_need_to_bind_email",
            "account_need_to_bind_email", reader)
        289 -> result.account_no_account_sign_up = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_no_account_sign_up",
            "account_no_account_sign_up", reader)
        290 -> result.account_have_an_account_sign_in = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_have_an_account_sign_in",
            "account_have_an_account_sign_in", reader)
        291 -> result.family_member_vip_member = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_member_vip_member",
            "family_member_vip_member", reader)
        292 -> result.family_member_member = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_member_member",
            "family_member_member", reader)
        293 -> result.family_member_can_not_add = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_member_can_not_add",
            "family_member_can_not_add", reader)
        294 -> result.family_permissions_permanent_vip_rights = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_permanent_vip_rights",
            "family_permissions_permanent_vip_rights", reader)
        295 -> result.family_permissions_member_count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_member_count",
            "family_permissions_member_count", reader)
        296 -> result.family_permissions_vip_remaining = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_vip_remaining",
            "family_permissions_vip_remaining", reader)
        297 -> result.family_permissions_invitation_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_invitation_code",
            "family_permissions_invitation_code", reader)
        298 -> result.family_permissions_copy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_copy",
            "family_permissions_copy", reader)
        299 -> result.family_permissions_generate_invitation_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_generate_invitation_code",
            "family_permissions_generate_invitation_code", reader)
        300 -> result.family_permissions_end = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_end",
            "family_permissions_end", reader)
        301 -> result.family_permissions_member_tip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_member_tip",
            "family_permissions_member_tip", reader)
        302 -> result.family_permissions_tag_clicks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_tag_clicks",
            "family_permissions_tag_clicks", reader)
        303 -> result.family_permissions_quit_family = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_quit_family",
            "family_permissions_quit_family", reader)
        304 -> result.family_permissions_dismiss = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_dismiss",
            "family_permissions_dismiss", reader)
        305 -> result.family_permissions_member = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_member",
            "family_permissions_member", reader)
        306 -> result.family_permissions_dialog_remove_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_dialog_remove_content",
            "family_permissions_dialog_remove_content", reader)
        307 -> result.family_permissions_dialog_remove_desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_dialog_remove_desc",
            "family_permissions_dialog_remove_desc", reader)
        308 -> result.family_permissions_dialog_remove_confirm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_permissions_dialog_remove_confirm",
            "family_permissions_dialog_remove_confirm", reader)
        309 -> result.family_invite_already = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_already",
            "family_invite_already", reader)
        310 -> result.family_invite_permissions_tip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_permissions_tip",
            "family_invite_permissions_tip", reader)
        311 -> result.family_invite_permissions_invite_permission = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_permissions_invite_permission",
            "family_invite_permissions_invite_permission", reader)
        312 -> result.family_invite_get_vip_clicks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_get_vip_clicks",
            "family_invite_get_vip_clicks", reader)
        313 -> result.family_invite_invite_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_invite_title",
            "family_invite_invite_title", reader)
        314 -> result.family_invite_invite_progress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_invite_progress",
            "family_invite_invite_progress", reader)
        315 -> result.family_invite_invite_desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_invite_desc",
            "family_invite_invite_desc", reader)
        316 -> result.family_invite_invite_rule = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_invite_rule",
            "family_invite_invite_rule", reader)
        317 -> result.family_invite_invite_rule_desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_invite_rule_desc",
            "family_invite_invite_rule_desc", reader)
        318 -> result.family_invite_invite_commit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_invite_commit",
            "family_invite_invite_commit", reader)
        319 -> result.family_invite_invited_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_invited_title",
            "family_invite_invited_title", reader)
        320 -> result.family_invite_invited_member_num = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_invite_invited_member_num",
            "family_invite_invited_member_num", reader)
        321 -> result.family_m_wx_join_error_tip1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_m_wx_join_error_tip1",
            "family_m_wx_join_error_tip1", reader)
        322 -> result.family_m_wx_join_error_tip2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_m_wx_join_error_tip2",
            "family_m_wx_join_error_tip2", reader)
        323 -> result.family_m_over_max_error_tip1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_m_over_max_error_tip1",
            "family_m_over_max_error_tip1", reader)
        324 -> result.family_m_over_max_error_tip2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_m_over_max_error_tip2",
            "family_m_over_max_error_tip2", reader)
        325 -> result.family_m_over_max_error_tip3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_m_over_max_error_tip3",
            "family_m_over_max_error_tip3", reader)
        326 -> result.family_m_over_max_error_tip4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_m_over_max_error_tip4",
            "family_m_over_max_error_tip4", reader)
        327 -> result.family_m_day_unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_m_day_unit",
            "family_m_day_unit", reader)
        328 -> result.family_m_vip_remain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_m_vip_remain",
            "family_m_vip_remain", reader)
        329 -> result.family_m_waiting_note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_m_waiting_note",
            "family_m_waiting_note", reader)
        330 -> result.family_m_pay_sth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_m_pay_sth",
            "family_m_pay_sth", reader)
        331 -> result.family_have_been_kicked = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_have_been_kicked",
            "family_have_been_kicked", reader)
        332 -> result.family_remaining_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_remaining_time",
            "family_remaining_time", reader)
        333 -> result.family_join_vip_login_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_join_vip_login_time",
            "family_join_vip_login_time", reader)
        334 -> result.family_join_family_group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family_join_family_group",
            "family_join_family_group", reader)
        335 -> result.home_tab_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_tab_vip",
            "home_tab_vip", reader)
        336 -> result.home_tab_culture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_tab_culture",
            "home_tab_culture", reader)
        337 -> result.home_tab_read = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_tab_read",
            "home_tab_read", reader)
        338 -> result.home_tab_my = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_tab_my",
            "home_tab_my", reader)
        339 -> result.personal_information = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_information",
            "personal_information", reader)
        340 -> result.personal_information_input_tip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_information_input_tip",
            "personal_information_input_tip", reader)
        341 -> result.personal_information_change_gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_information_change_gender",
            "personal_information_change_gender", reader)
        342 -> result.personal_information_gender_male = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_information_gender_male",
            "personal_information_gender_male", reader)
        343 -> result.personal_information_gender_female = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_information_gender_female",
            "personal_information_gender_female", reader)
        344 -> result.personal_information_change_birth_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_information_change_birth_time",
            "personal_information_change_birth_time", reader)
        345 -> result.personal_information_unspecified_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_information_unspecified_time",
            "personal_information_unspecified_time", reader)
        346 -> result.ziwei_card_destiny = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ziwei_card_destiny",
            "ziwei_card_destiny", reader)
        347 -> result.ziwei_card_body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ziwei_card_body",
            "ziwei_card_body", reader)
        348 -> result.ziwei_card_how_to_compare = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ziwei_card_how_to_compare",
            "ziwei_card_how_to_compare", reader)
        349 -> result.ziwei_card_how_to_compare_1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ziwei_card_how_to_compare_1",
            "ziwei_card_how_to_compare_1", reader)
        350 -> result.zwei_card_career = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zwei_card_career",
            "zwei_card_career", reader)
        351 -> result.ziwei_card_more_matching = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ziwei_card_more_matching",
            "ziwei_card_more_matching", reader)
        352 -> result.zodiac_card_daily = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zodiac_card_daily",
            "zodiac_card_daily", reader)
        353 -> result.zodiac_card_renewal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zodiac_card_renewal",
            "zodiac_card_renewal", reader)
        354 -> result.zodiac_card_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zodiac_card_title",
            "zodiac_card_title", reader)
        355 -> result.zodiac_card_title_open_more = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zodiac_card_title_open_more",
            "zodiac_card_title_open_more", reader)
        356 -> result.tarot_card_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tarot_card_title",
            "tarot_card_title", reader)
        357 -> result.tarot_card_one = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tarot_card_one",
            "tarot_card_one", reader)
        358 -> result.tarot_card_three = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tarot_card_three",
            "tarot_card_three", reader)
        359 -> result.personal_information_change_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_information_change_name",
            "personal_information_change_name", reader)
        360 -> result.personal_information_input_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_information_input_name",
            "personal_information_input_name", reader)
        361 -> result.personal_information_input_birth_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_information_input_birth_time",
            "personal_information_input_birth_time", reader)
        362 -> result.video_you_may_also_like = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_you_may_also_like",
            "g4", reader)
        363 -> result.vip_toast_have_joined_can_not_buy_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_toast_have_joined_can_not_buy_vip",
            "f43", reader)
        364 -> result.vip_expiry_date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_expiry_date",
            "f40", reader)
        365 -> result.vip_expiry_date_not_login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_expiry_date_not_login",
            "f42", reader)
        366 -> result.vip_expiry_date_no_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_expiry_date_no_vip",
            "f41", reader)
        367 -> result.vip_discount_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_discount_title",
            "f44", reader)
        368 -> result.vip_discount_des = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_discount_des",
            "f47", reader)
        369 -> result.vip_discount_off = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_discount_off",
            "f48", reader)
        370 -> result.vip_discount_countdown = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_discount_countdown",
            "f49", reader)
        371 -> result.vip_dialog_discount_des = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_discount_des",
            "f45", reader)
        372 -> result.vip_dialog_discount_purchase_now = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_discount_purchase_now",
            "f46", reader)
        373 -> result.vip_unlimited_downloads = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_unlimited_downloads",
            "f2", reader)
        374 -> result.vip_unlock_cast = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_unlock_cast",
            "f1", reader)
        375 -> result.vip_remove_all_ads = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_remove_all_ads",
            "f0", reader)
        376 -> result.vip_member_s_privilege = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_member_s_privilege",
            "f3", reader)
        377 -> result.vip_member_s = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_member_s",
            "f5", reader)
        378 -> result.vip_tips_auto_renewal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_tips_auto_renewal",
            "f4", reader)
        379 -> result.vip_launch_pay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_launch_pay",
            "f6", reader)
        380 -> result.vip_dialog_cast = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_cast",
            "f7", reader)
        381 -> result.vip_dialog_ad_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_ad_title",
            "f8", reader)
        382 -> result.vip_dialog_ad_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_ad_content",
            "f9", reader)
        383 -> result.vip_dialog_not_show_again = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_not_show_again",
            "f10", reader)
        384 -> result.vip_dialog_become_cast = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_become_cast",
            "f11", reader)
        385 -> result.vip_dialog_become_down = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_become_down",
            "f12", reader)
        386 -> result.vip_dialog_become_screen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_become_screen",
            "f13", reader)
        387 -> result.vip_dialog_download = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_download",
            "f14", reader)
        388 -> result.vip_dialog_get_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_get_vip",
            "f15", reader)
        389 -> result.vip_dialog_share_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_share_title",
            "f16", reader)
        390 -> result.vip_dialog_share_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_share_content",
            "f17", reader)
        391 -> result.vip_dialog_share_join_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_share_join_vip",
            "f18", reader)
        392 -> result.vip_dialog_share_config_download_failed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_share_config_download_failed",
            "f20", reader)
        393 -> result.vip_dialog_share_image_download_failed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_share_image_download_failed",
            "f19", reader)
        394 -> result.vip_dialog_down_remain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_down_remain",
            "f21", reader)
        395 -> result.vip_dialog_cast_remain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_cast_remain",
            "f22", reader)
        396 -> result.vip_dialog_praise_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_praise_title",
            "f23", reader)
        397 -> result.vip_dialog_praise_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_praise_content",
            "f24", reader)
        398 -> result.vip_dialog_praise_cancel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_praise_cancel",
            "f25", reader)
        399 -> result.vip_dialog_force_vip_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_force_vip_title",
            "f38", reader)
        400 -> result.vip_dialog_force_vip_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_force_vip_content",
            "f39", reader)
        401 -> result.vip_expiry_date_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_expiry_date_time",
            "vip_expiry_date_time", reader)
        402 -> result.vip_expiry_date_no_vip_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_expiry_date_no_vip_time",
            "vip_expiry_date_no_vip_time", reader)
        403 -> result.vip_expiry_date_not_login_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_expiry_date_not_login_time",
            "vip_expiry_date_not_login_time", reader)
        404 -> result.vip_model_card_title_usd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_title_usd",
            "vip_model_card_title_usd", reader)
        405 -> result.vip_model_card_title_mb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_title_mb",
            "vip_model_card_title_mb", reader)
        406 -> result.vip_model_card_type_day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_type_day",
            "vip_model_card_type_day", reader)
        407 -> result.vip_model_card_type_week = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_type_week",
            "vip_model_card_type_week", reader)
        408 -> result.vip_model_card_type_month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_type_month",
            "vip_model_card_type_month", reader)
        409 -> result.vip_model_card_type_quarter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_type_quarter",
            "vip_model_card_type_quarter", reader)
        410 -> result.vip_model_card_type_year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_type_year",
            "vip_model_card_type_year", reader)
        411 -> result.vip_model_card_type_forever = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_type_forever",
            "vip_model_card_type_forever", reader)
        412 -> result.vip_model_card_type_new_month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_type_new_month",
            "vip_model_card_type_new_month", reader)
        413 -> result.vip_model_card_type_new_year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_type_new_year",
            "vip_model_card_type_new_year", reader)
        414 -> result.vip_model_card_country_usd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_country_usd",
            "vip_model_card_country_usd", reader)
        415 -> result.vip_model_card_price_free = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_price_free",
            "vip_model_card_price_free", reader)
        416 -> result.vip_model_card_price_subscribe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_model_card_price_subscribe",
            "vip_model_card_price_subscribe", reader)
        417 -> result.vip_guide_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_guide_title",
            "vip_guide_title", reader)
        418 -> result.vip_guide_features = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_guide_features",
            "f26", reader)
        419 -> result.vip_guide_as_low_as = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_guide_as_low_as",
            "f27", reader)
        420 -> result.vip_guide_month_get_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_guide_month_get_vip",
            "f28", reader)
        421 -> result.vip_guide_price_explain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_guide_price_explain",
            "f29", reader)
        422 -> result.vip_guide_price_explain_1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_guide_price_explain_1",
            "vip_guide_price_explain_1", reader)
        423 -> result.vip_guide_free_watch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_guide_free_watch",
            "f30", reader)
        424 -> result.video_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_vip",
            "video_vip", reader)
        425 -> result.vip_family = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_family",
            "f32", reader)
        426 -> result.vip_get_vip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_get_vip",
            "f33", reader)
        427 -> result.vip_unlock_all_movies = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_unlock_all_movies",
            "f34", reader)
        428 -> result.vip_individual = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_individual",
            "f31", reader)
        429 -> result.vip_hd_resources = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_hd_resources",
            "f35", reader)
        430 -> result.vip_max_member = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_max_member",
            "f36", reader)
        431 -> result.vip_unlock_movies = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_unlock_movies",
            "f37", reader)
        432 -> result.vip_dialog_force_vip_notice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip_dialog_force_vip_notice",
            "vip_dialog_force_vip_notice", reader)
        433 -> result.my_settings = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_settings",
            "my_settings", reader)
        434 -> result.setting_desktop_download_icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setting_desktop_download_icon",
            "setting_desktop_download_icon", reader)
        435 -> result.setting_top_ad_block = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setting_top_ad_block",
            "setting_top_ad_block", reader)
        436 -> result.setting_top_ad_block_desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setting_top_ad_block_desc",
            "setting_top_ad_block_desc", reader)
        437 -> result.setting_origin_traffic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setting_origin_traffic",
            "setting_origin_traffic", reader)
        438 -> result.setting_origin_traffic_desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setting_origin_traffic_desc",
            "setting_origin_traffic_desc", reader)
        439 -> result.my_vip_reward_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_vip_reward_text",
            "my_vip_reward_text", reader)
        440 -> result.my_change_emal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_change_emal",
            "my_change_emal", reader)
        441 -> result.my_account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_account",
            "my_account", reader)
        442 -> result.my_personal_information = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_personal_information",
            "my_personal_information", reader)
        443 -> result.my_account_center = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_account_center",
            "my_account_center", reader)
        444 -> result.my_points_center = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_points_center",
            "my_points_center", reader)
        445 -> result.my_points_get_mc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_points_get_mc",
            "my_points_get_mc", reader)
        446 -> result.my_setting = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_setting",
            "my_setting", reader)
        447 -> result.my_setting_auto_cast = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_setting_auto_cast",
            "my_setting_auto_cast", reader)
        448 -> result.my_setting_desktop_shortcuts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_setting_desktop_shortcuts",
            "my_setting_desktop_shortcuts", reader)
        449 -> result.my_setting_clipboard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_setting_clipboard",
            "my_setting_clipboard", reader)
        450 -> result.my_override = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_override",
            "my_override", reader)
        451 -> result.my_source_switching = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_source_switching",
            "my_source_switching", reader)
        452 -> result.my_resolution_selection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_resolution_selection",
            "my_resolution_selection", reader)
        453 -> result.my_download_shortqueue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_download_shortqueue",
            "my_download_shortqueue", reader)
        454 -> result.my_file_tranfer_assists = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_file_tranfer_assists",
            "my_file_tranfer_assists", reader)
        455 -> result.my_privacy_policy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_privacy_policy",
            "my_privacy_policy", reader)
        456 -> result.my_feedback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_feedback",
            "my_feedback", reader)
        457 -> result.my_language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_language",
            "my_language", reader)
        458 -> result.my_about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_about",
            "my_about", reader)
        459 -> result.my_version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_version",
            "my_version", reader)
        460 -> result.my_update_log = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_update_log",
            "my_update_log", reader)
        461 -> result.my_no_ad_playback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_no_ad_playback",
            "my_no_ad_playback", reader)
        462 -> result.my_no_ad_playback_desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_no_ad_playback_desc",
            "my_no_ad_playback_desc", reader)
        463 -> result.flated_setting_desktop_shortcuts_auto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flated_setting_desktop_shortcuts_auto",
            "flated_setting_desktop_shortcuts_auto", reader)
        464 -> result.flated_setting_desktop_shortcuts_open = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flated_setting_desktop_shortcuts_open",
            "flated_setting_desktop_shortcuts_open", reader)
        465 -> result.flated_setting_desktop_shortcuts_open_fail_tip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flated_setting_desktop_shortcuts_open_fail_tip",
            "flated_setting_desktop_shortcuts_open_fail_tip", reader)
        466 -> result.flated_setting_desktop_shortcuts_close = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flated_setting_desktop_shortcuts_close",
            "flated_setting_desktop_shortcuts_close", reader)
        467 -> result.video_download_from_local_video = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_download_from_local_video",
            "video_download_from_local_video", reader)
        468 -> result.video_download_visit_resource_website = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_download_visit_resource_website",
            "video_download_visit_resource_website", reader)
        469 -> result.video_download_visit_resource_website_desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_download_visit_resource_website_desc",
            "video_download_visit_resource_website_desc", reader)
        470 -> result.video_open_with_app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_open_with_app",
            "video_open_with_app", reader)
        471 -> result.video_file_transfer_assists = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_file_transfer_assists",
            "video_file_transfer_assists", reader)
        472 -> result.video_file_transfer_assists_no_devices = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_file_transfer_assists_no_devices",
            "video_file_transfer_assists_no_devices", reader)
        473 -> result.video_file_transfer_assists_tip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_file_transfer_assists_tip",
            "video_file_transfer_assists_tip", reader)
        474 -> result.my_privacy_policy_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_privacy_policy_url",
            "my_privacy_policy_url", reader)
        475 -> result.my_update_log_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_update_log_url",
            "my_update_log_url", reader)
        476 -> result.my_language_change_restart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_language_change_restart",
            "my_language_change_restart", reader)
        477 -> result.my_language_follow_system = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("my_language_follow_system",
            "my_language_follow_system", reader)
        478 -> result.preview_details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_details",
            "preview_details", reader)
        479 -> result.preview_add_to_watchlist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_add_to_watchlist",
            "preview_add_to_watchlist", reader)
        480 -> result.preview_movie_cast = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_movie_cast",
            "preview_movie_cast", reader)
        481 -> result.preview_movie_cast_de = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_movie_cast_de",
            "preview_movie_cast_de", reader)
        482 -> result.preview_movie_vightlights = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_movie_vightlights",
            "preview_movie_vightlights", reader)
        483 -> result.preview_movie_vightlights_de = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_movie_vightlights_de",
            "preview_movie_vightlights_de", reader)
        484 -> result.preview_movie_reviews = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_movie_reviews",
            "preview_movie_reviews", reader)
        485 -> result.preview_movie_reviews_de = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_movie_reviews_de",
            "preview_movie_reviews_de", reader)
        486 -> result.preview_you_may_also_like = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_you_may_also_like",
            "preview_you_may_also_like", reader)
        487 -> result.preview_settings = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_settings",
            "preview_settings", reader)
        488 -> result.preview_settings_auto_play = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_settings_auto_play",
            "preview_settings_auto_play", reader)
        489 -> result.preview_settings_open_third_party = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_settings_open_third_party",
            "preview_settings_open_third_party", reader)
        490 -> result.preview_in_theaters_on = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_in_theaters_on",
            "preview_in_theaters_on", reader)
        491 -> result.preview_reviews_page_shit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_reviews_page_shit",
            "preview_reviews_page_shit", reader)
        492 -> result.preview_reviews_page_not_watched = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_reviews_page_not_watched",
            "preview_reviews_page_not_watched", reader)
        493 -> result.preview_reviews_page_bad = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_reviews_page_bad",
            "preview_reviews_page_bad", reader)
        494 -> result.preview_reviews_page_fine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview_reviews_page_fine",
            "preview_reviews_page_fine", reader)
        495 -> result.movie_cast = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movie_cast",
            "movie_cast", reader)
        496 -> result.movie_vightlights = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movie_vightlights",
            "movie_vightlights", reader)
        497 -> result.movie_reviews = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movie_reviews",
            "movie_reviews", reader)
        498 -> result.movie_you_may_also_like = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movie_you_may_also_like",
            "movie_you_may_also_like", reader)
        499 -> result.update_update_the_client = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("update_update_the_client",
            "update_update_the_client", reader)
        500 -> result.update_latest_version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("update_latest_version",
            "update_latest_version", reader)
        501 -> result.play_you_guessed_it_right_morons_are_you_going_to_cast = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("play_you_guessed_it_right_morons_are_you_going_to_cast",
            "play_you_guessed_it_right_morons_are_you_going_to_cast", reader)
        502 -> result.player_sports_mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_sports_mode",
            "player_sports_mode", reader)
        503 -> result.player_loading_thanks_for_being_so_kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_loading_thanks_for_being_so_kind",
            "player_loading_thanks_for_being_so_kind", reader)
        504 -> result.player_shensi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_shensi",
            "player_shensi", reader)
        505 -> result.player_take_screenshot_failed_no_space = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_take_screenshot_failed_no_space",
            "player_take_screenshot_failed_no_space", reader)
        506 -> result.player_take_screenshot_failed_unknow_error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_take_screenshot_failed_unknow_error",
            "player_take_screenshot_failed_unknow_error", reader)
        507 -> result.player_adblock_aftere_24h = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_adblock_aftere_24h",
            "player_adblock_aftere_24h", reader)
        508 -> result.player_identify_ad_fragment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_identify_ad_fragment",
            "player_identify_ad_fragment", reader)
        509 -> result.player_traffic_remaining = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_traffic_remaining",
            "player_traffic_remaining", reader)
        510 -> result.player_traffic_remaining_1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_traffic_remaining_1",
            "player_traffic_remaining_1", reader)
        511 -> result.player_adblock_later = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_adblock_later",
            "player_adblock_later", reader)
        512 -> result.player_traffic_empty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player_traffic_empty",
            "player_traffic_empty", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LocalizedStrings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("c0")
    stringAdapter.toJson(writer, value_.c_retry)
    writer.name("c1")
    stringAdapter.toJson(writer, value_.c_movies)
    writer.name("c2")
    stringAdapter.toJson(writer, value_.c_tv_shows)
    writer.name("c3")
    stringAdapter.toJson(writer, value_.c_cancel)
    writer.name("c4")
    stringAdapter.toJson(writer, value_.c_confirm)
    writer.name("c5")
    stringAdapter.toJson(writer, value_.c_edit)
    writer.name("c6")
    stringAdapter.toJson(writer, value_.c_no_data)
    writer.name("c7")
    stringAdapter.toJson(writer, value_.c_more)
    writer.name("c8")
    stringAdapter.toJson(writer, value_.c_all)
    writer.name("c9")
    stringAdapter.toJson(writer, value_.c_ok)
    writer.name("c10")
    stringAdapter.toJson(writer, value_.c_unknown)
    writer.name("c11")
    stringAdapter.toJson(writer, value_.c_share)
    writer.name("c12")
    stringAdapter.toJson(writer, value_.c_select_all)
    writer.name("c13")
    stringAdapter.toJson(writer, value_.c_deselect_all)
    writer.name("c14")
    stringAdapter.toJson(writer, value_.c_delete)
    writer.name("c15")
    stringAdapter.toJson(writer, value_.c_delete_count)
    writer.name("c16")
    stringAdapter.toJson(writer, value_.c_fail)
    writer.name("c17")
    stringAdapter.toJson(writer, value_.c_success)
    writer.name("c18")
    stringAdapter.toJson(writer, value_.c_google)
    writer.name("c19")
    stringAdapter.toJson(writer, value_.c_loading)
    writer.name("c20")
    stringAdapter.toJson(writer, value_.c_submit)
    writer.name("c21")
    stringAdapter.toJson(writer, value_.c_close)
    writer.name("i3")
    stringAdapter.toJson(writer, value_.account_password_login)
    writer.name("i11")
    stringAdapter.toJson(writer, value_.account_reset_password)
    writer.name("i15")
    stringAdapter.toJson(writer, value_.account_retype_new)
    writer.name("i18")
    stringAdapter.toJson(writer, value_.account_tips_account)
    writer.name("i21")
    stringAdapter.toJson(writer, value_.account_verification_code)
    writer.name("i28")
    stringAdapter.toJson(writer, value_.account_sign_up)
    writer.name("i32")
    stringAdapter.toJson(writer, value_.account_resend_after)
    writer.name("b0")
    stringAdapter.toJson(writer, value_.search_hint)
    writer.name("b1")
    stringAdapter.toJson(writer, value_.search_expand)
    writer.name("b2")
    stringAdapter.toJson(writer, value_.search_pack_up)
    writer.name("b3")
    stringAdapter.toJson(writer, value_.search_history)
    writer.name("b4")
    stringAdapter.toJson(writer, value_.search_popular_tv)
    writer.name("b5")
    stringAdapter.toJson(writer, value_.search_popular_movies)
    writer.name("b6")
    stringAdapter.toJson(writer, value_.search_popular_animation)
    writer.name("b7")
    stringAdapter.toJson(writer, value_.search_popular_search)
    writer.name("a0")
    stringAdapter.toJson(writer, value_.home_tab_home)
    writer.name("a1")
    stringAdapter.toJson(writer, value_.home_tab_categories)
    writer.name("a2")
    stringAdapter.toJson(writer, value_.home_tab_live)
    writer.name("a3")
    stringAdapter.toJson(writer, value_.home_tab_shorts)
    writer.name("a4")
    stringAdapter.toJson(writer, value_.home_tab_mine)
    writer.name("a5")
    stringAdapter.toJson(writer, value_.home_filter)
    writer.name("a6")
    stringAdapter.toJson(writer, value_.home_prevent_loss_contact)
    writer.name("a7")
    stringAdapter.toJson(writer, value_.home_all_categories)
    writer.name("a8")
    stringAdapter.toJson(writer, value_.home_watch_now)
    writer.name("a9")
    stringAdapter.toJson(writer, value_.home_categories)
    writer.name("a10")
    stringAdapter.toJson(writer, value_.home_live_tv)
    writer.name("a11")
    stringAdapter.toJson(writer, value_.home_transform_vip)
    writer.name("a12")
    stringAdapter.toJson(writer, value_.home_transform_vip_not_login)
    writer.name("a13")
    stringAdapter.toJson(writer, value_.home_transform_vip_confirm)
    writer.name("a14")
    stringAdapter.toJson(writer, value_.home_transform_vip_title)
    writer.name("a15")
    stringAdapter.toJson(writer, value_.home_transform_vip_content)
    writer.name("a16")
    stringAdapter.toJson(writer, value_.home_not_login_account)
    writer.name("a17")
    stringAdapter.toJson(writer, value_.home_play_record)
    writer.name("a18")
    stringAdapter.toJson(writer, value_.home_collection)
    writer.name("a19")
    stringAdapter.toJson(writer, value_.home_my_download)
    writer.name("a20")
    stringAdapter.toJson(writer, value_.home_customer_service)
    writer.name("a21")
    stringAdapter.toJson(writer, value_.home_telegram)
    writer.name("a22")
    stringAdapter.toJson(writer, value_.home_no_app)
    writer.name("a23")
    stringAdapter.toJson(writer, value_.home_are_you_sure_you_want_to_exit_app)
    writer.name("a24")
    stringAdapter.toJson(writer, value_.home_not_show_dialog)
    writer.name("a25")
    stringAdapter.toJson(writer, value_.home_copy_successfully)
    writer.name("a26")
    stringAdapter.toJson(writer, value_.home_share_tip)
    writer.name("a27")
    stringAdapter.toJson(writer, value_.home_share_tips_content)
    writer.name("a28")
    stringAdapter.toJson(writer, value_.home_from_watch)
    writer.name("a29")
    stringAdapter.toJson(writer, value_.home_movie_update_reminder)
    writer.name("a30")
    stringAdapter.toJson(writer, value_.home_check_in_to_receive_vip)
    writer.name("a31")
    stringAdapter.toJson(writer, value_.home_vip_membership)
    writer.name("a32")
    stringAdapter.toJson(writer, value_.home_vip_renewal)
    writer.name("a33")
    stringAdapter.toJson(writer, value_.home_limited_time_discount)
    writer.name("a34")
    stringAdapter.toJson(writer, value_.home_get_member_content)
    writer.name("a35")
    stringAdapter.toJson(writer, value_.home_data_error_please_restart)
    writer.name("a36")
    stringAdapter.toJson(writer, value_.home_top_charts)
    writer.name("a37")
    stringAdapter.toJson(writer, value_.home_coming_soon)
    writer.name("j0")
    stringAdapter.toJson(writer, value_.feedback)
    writer.name("j1")
    stringAdapter.toJson(writer, value_.feedback_history)
    writer.name("j2")
    stringAdapter.toJson(writer, value_.feedback_details)
    writer.name("j3")
    stringAdapter.toJson(writer, value_.feedback_question)
    writer.name("j4")
    stringAdapter.toJson(writer, value_.feedback_upload_file_size)
    writer.name("j5")
    stringAdapter.toJson(writer, value_.feedback_tips_upload_file_size)
    writer.name("j6")
    stringAdapter.toJson(writer, value_.feedback_finished)
    writer.name("j7")
    stringAdapter.toJson(writer, value_.feedback_post)
    writer.name("j8")
    stringAdapter.toJson(writer, value_.feedback_hint_feedback_msg)
    writer.name("j9")
    stringAdapter.toJson(writer, value_.feedback_cannot_play)
    writer.name("j10")
    stringAdapter.toJson(writer, value_.feedback_content_mismatch)
    writer.name("j11")
    stringAdapter.toJson(writer, value_.feedback_subtitle_mismatch)
    writer.name("j12")
    stringAdapter.toJson(writer, value_.feedback_want_subtitle)
    writer.name("j13")
    stringAdapter.toJson(writer, value_.feedback_quick_feedback)
    writer.name("j14")
    stringAdapter.toJson(writer, value_.feedback_hint_quick_feedback)
    writer.name("h0")
    stringAdapter.toJson(writer, value_.settings)
    writer.name("h1")
    stringAdapter.toJson(writer, value_.settings_accounts_and_security)
    writer.name("h2")
    stringAdapter.toJson(writer, value_.settings_clear_the_cache)
    writer.name("h3")
    stringAdapter.toJson(writer, value_.settings_calculating)
    writer.name("h4")
    stringAdapter.toJson(writer, value_.settings_cleaning)
    writer.name("h5")
    stringAdapter.toJson(writer, value_.settings_language)
    writer.name("h6")
    stringAdapter.toJson(writer, value_.settings_language_default)
    writer.name("h7")
    stringAdapter.toJson(writer, value_.settings_language_english)
    writer.name("h8")
    stringAdapter.toJson(writer, value_.settings_language_portuguese)
    writer.name("h9")
    stringAdapter.toJson(writer, value_.settings_app_update)
    writer.name("h10")
    stringAdapter.toJson(writer, value_.settings_update)
    writer.name("h11")
    stringAdapter.toJson(writer, value_.settings_not_now)
    writer.name("h12")
    stringAdapter.toJson(writer, value_.settings_updates_available)
    writer.name("h13")
    stringAdapter.toJson(writer, value_.settings_latest_version)
    writer.name("h14")
    stringAdapter.toJson(writer, value_.settings_log_out)
    writer.name("k0")
    stringAdapter.toJson(writer, value_.check_in_set_reminder_time)
    writer.name("k1")
    stringAdapter.toJson(writer, value_.check_in_check_in_today)
    writer.name("k2")
    stringAdapter.toJson(writer, value_.check_in_checked_today)
    writer.name("k3")
    stringAdapter.toJson(writer, value_.check_in_available_mc_count)
    writer.name("k4")
    stringAdapter.toJson(writer, value_.check_in_make_up)
    writer.name("k5")
    stringAdapter.toJson(writer, value_.check_in_rewards_title)
    writer.name("k6")
    stringAdapter.toJson(writer, value_.check_in_rewards_content)
    writer.name("k7")
    stringAdapter.toJson(writer, value_.check_in_rewards_item_title)
    writer.name("k8")
    stringAdapter.toJson(writer, value_.check_in_rewards_item_content_vip)
    writer.name("k9")
    stringAdapter.toJson(writer, value_.check_in_rewards_item_content_mc)
    writer.name("k10")
    stringAdapter.toJson(writer, value_.check_in_rewards_item_content_mc_vip)
    writer.name("k11")
    stringAdapter.toJson(writer, value_.check_in_receive)
    writer.name("k12")
    stringAdapter.toJson(writer, value_.check_in_undone)
    writer.name("k13")
    stringAdapter.toJson(writer, value_.check_in_accumulated_rewards)
    writer.name("k14")
    stringAdapter.toJson(writer, value_.check_in_times)
    writer.name("k15")
    stringAdapter.toJson(writer, value_.check_in_days)
    writer.name("k16")
    stringAdapter.toJson(writer, value_.check_in_mc)
    writer.name("k17")
    stringAdapter.toJson(writer, value_.check_in_vip_membership)
    writer.name("k18")
    stringAdapter.toJson(writer, value_.check_in_get_vip)
    writer.name("k19")
    stringAdapter.toJson(writer, value_.check_in_done)
    writer.name("k20")
    stringAdapter.toJson(writer, value_.check_in_dialog_use_mc_title)
    writer.name("k21")
    stringAdapter.toJson(writer, value_.check_in_dialog_use_mc_content)
    writer.name("k22")
    stringAdapter.toJson(writer, value_.check_in_dialog_watch_ad_title)
    writer.name("k23")
    stringAdapter.toJson(writer, value_.check_in_dialog_watch_ad_content)
    writer.name("k24")
    stringAdapter.toJson(writer, value_.check_in_dialog_watch_ad_contirm_btn)
    writer.name("k25")
    stringAdapter.toJson(writer, value_.check_in_dialog_set_reminder_title)
    writer.name("k26")
    stringAdapter.toJson(writer, value_.check_in_dialog_set_reminder_content)
    writer.name("e0")
    stringAdapter.toJson(writer, value_.ad_toast_show_interstitial)
    writer.name("e1")
    stringAdapter.toJson(writer, value_.ad_toast_show_rewarded)
    writer.name("e2")
    stringAdapter.toJson(writer, value_.cast_device)
    writer.name("e3")
    stringAdapter.toJson(writer, value_.cast_disconnect_device)
    writer.name("e4")
    stringAdapter.toJson(writer, value_.cast_native_cast)
    writer.name("e5")
    stringAdapter.toJson(writer, value_.cast_third_cast)
    writer.name("e6")
    stringAdapter.toJson(writer, value_.cast_connect_google_cast_fail)
    writer.name("e7")
    stringAdapter.toJson(writer, value_.cast_fail)
    writer.name("e8")
    stringAdapter.toJson(writer, value_.cast_success)
    writer.name("e9")
    stringAdapter.toJson(writer, value_.cast_search_device)
    writer.name("e10")
    stringAdapter.toJson(writer, value_.cast_no_devices)
    writer.name("e11")
    stringAdapter.toJson(writer, value_.cast_select)
    writer.name("e12")
    stringAdapter.toJson(writer, value_.cast_how)
    writer.name("e13")
    stringAdapter.toJson(writer, value_.cast_how_1)
    writer.name("e14")
    stringAdapter.toJson(writer, value_.cast_how_2)
    writer.name("e15")
    stringAdapter.toJson(writer, value_.cast_dialog_cast_times)
    writer.name("e16")
    stringAdapter.toJson(writer, value_.cast_dialog_cast_remain_unlimited)
    writer.name("e17")
    stringAdapter.toJson(writer, value_.cast_dialog_cast_tutorial)
    writer.name("e18")
    stringAdapter.toJson(writer, value_.cast_toast_install_app)
    writer.name("e19")
    stringAdapter.toJson(writer, value_.cast_dialog_cast_tutorial_new)
    writer.name("e20")
    stringAdapter.toJson(writer, value_.cast_toast_install_app_new)
    writer.name("d0")
    stringAdapter.toJson(writer, value_.pay_create_order_fail)
    writer.name("d1")
    stringAdapter.toJson(writer, value_.pay_check_fail_please_refresh)
    writer.name("d2")
    stringAdapter.toJson(writer, value_.pay_cancel)
    writer.name("d3")
    stringAdapter.toJson(writer, value_.pay_fail_query_goods)
    writer.name("d4")
    stringAdapter.toJson(writer, value_.pay_title_already_subscribed)
    writer.name("d5")
    stringAdapter.toJson(writer, value_.pay_content_already_subscribed)
    writer.name("g0")
    stringAdapter.toJson(writer, value_.video_delete_count)
    writer.name("g1")
    stringAdapter.toJson(writer, value_.video_earlier)
    writer.name("g2")
    stringAdapter.toJson(writer, value_.video_high_praise)
    writer.name("g3")
    stringAdapter.toJson(writer, value_.video_newest)
    writer.name("g5")
    stringAdapter.toJson(writer, value_.video_introduction)
    writer.name("g6")
    stringAdapter.toJson(writer, value_.video_the_plot)
    writer.name("g7")
    stringAdapter.toJson(writer, value_.video_live_channel_selection)
    writer.name("g8")
    stringAdapter.toJson(writer, value_.video_load_error)
    writer.name("g9")
    stringAdapter.toJson(writer, value_.video_load_net)
    writer.name("g10")
    stringAdapter.toJson(writer, value_.video_load_system)
    writer.name("g11")
    stringAdapter.toJson(writer, value_.video_shrink_hint)
    writer.name("g12")
    stringAdapter.toJson(writer, value_.video_no_more_content)
    writer.name("g13")
    stringAdapter.toJson(writer, value_.video_play)
    writer.name("g14")
    stringAdapter.toJson(writer, value_.video_download)
    writer.name("g15")
    stringAdapter.toJson(writer, value_.video_downloaded)
    writer.name("g16")
    stringAdapter.toJson(writer, value_.video_downloading)
    writer.name("g17")
    stringAdapter.toJson(writer, value_.video_download_memory)
    writer.name("g18")
    stringAdapter.toJson(writer, value_.video_select_content)
    writer.name("g19")
    stringAdapter.toJson(writer, value_.video_collect)
    writer.name("g20")
    stringAdapter.toJson(writer, value_.video_collected)
    writer.name("g21")
    stringAdapter.toJson(writer, value_.video_feedback)
    writer.name("g22")
    stringAdapter.toJson(writer, value_.video_tv_title)
    writer.name("g23")
    stringAdapter.toJson(writer, value_.video_tv_download_all)
    writer.name("g24")
    stringAdapter.toJson(writer, value_.video_tv_download_list)
    writer.name("g25")
    stringAdapter.toJson(writer, value_.video_tv_no_last)
    writer.name("g26")
    stringAdapter.toJson(writer, value_.video_server_line)
    writer.name("g27")
    stringAdapter.toJson(writer, value_.video_lange_set)
    writer.name("g28")
    stringAdapter.toJson(writer, value_.video_sub_fail)
    writer.name("g29")
    stringAdapter.toJson(writer, value_.video_sub_null)
    writer.name("g30")
    stringAdapter.toJson(writer, value_.video_sub_back_to_original)
    writer.name("g31")
    stringAdapter.toJson(writer, value_.video_sub_delay_content)
    writer.name("g32")
    stringAdapter.toJson(writer, value_.video_sub_advance_content)
    writer.name("g33")
    stringAdapter.toJson(writer, value_.video_off)
    writer.name("g34")
    stringAdapter.toJson(writer, value_.video_preparing)
    writer.name("g35")
    stringAdapter.toJson(writer, value_.video_data_null)
    writer.name("g36")
    stringAdapter.toJson(writer, value_.video_anthology)
    writer.name("g37")
    stringAdapter.toJson(writer, value_.video_server)
    writer.name("g38")
    stringAdapter.toJson(writer, value_.video_speed)
    writer.name("g39")
    stringAdapter.toJson(writer, value_.video_hd_reminder_explain)
    writer.name("g40")
    stringAdapter.toJson(writer, value_.video_hd_reminder_auto_subscribe)
    writer.name("g41")
    stringAdapter.toJson(writer, value_.video_hd_reminder_btn_subscribe)
    writer.name("g42")
    stringAdapter.toJson(writer, value_.video_hd_reminder_btn_unsubscribe)
    writer.name("g43")
    stringAdapter.toJson(writer, value_.video_hd_reminder_unsubscribe_dialog_title)
    writer.name("g44")
    stringAdapter.toJson(writer, value_.video_hd_reminder_unsubscribe_dialog_content)
    writer.name("g45")
    stringAdapter.toJson(writer, value_.video_reminder_title)
    writer.name("g46")
    stringAdapter.toJson(writer, value_.video_reminder_updated)
    writer.name("g47")
    stringAdapter.toJson(writer, value_.video_reminder_wait)
    writer.name("g48")
    stringAdapter.toJson(writer, value_.video_followed)
    writer.name("g49")
    stringAdapter.toJson(writer, value_.video_follow)
    writer.name("g50")
    stringAdapter.toJson(writer, value_.video_preview_cast_title)
    writer.name("g51")
    stringAdapter.toJson(writer, value_.video_more_info)
    writer.name("g52")
    stringAdapter.toJson(writer, value_.video_long_touch_speed)
    writer.name("g53")
    stringAdapter.toJson(writer, value_.video_redownload_dialog_title)
    writer.name("g54")
    stringAdapter.toJson(writer, value_.video_redownload_dialog_content)
    writer.name("g55")
    stringAdapter.toJson(writer, value_.video_redownload_dialog_btn_redownload)
    writer.name("g56")
    stringAdapter.toJson(writer, value_.down_animation_app_title)
    writer.name("g57")
    stringAdapter.toJson(writer, value_.down_animation_app_content)
    writer.name("g58")
    stringAdapter.toJson(writer, value_.video_switch_resolution_dialog_title)
    writer.name("g59")
    stringAdapter.toJson(writer, value_.video_switch_resolution_dialog_content)
    writer.name("o1")
    stringAdapter.toJson(writer, value_.family_manage_family_group_title)
    writer.name("o2")
    stringAdapter.toJson(writer, value_.family_manage_member_title)
    writer.name("o3")
    stringAdapter.toJson(writer, value_.family_add_member_step)
    writer.name("o4")
    stringAdapter.toJson(writer, value_.family_add_member_step_1)
    writer.name("o5")
    stringAdapter.toJson(writer, value_.family_add_member_step_2)
    writer.name("o6")
    stringAdapter.toJson(writer, value_.family_add_member_step_3)
    writer.name("o7")
    stringAdapter.toJson(writer, value_.family_add_member_step_4)
    writer.name("o8")
    stringAdapter.toJson(writer, value_.family_your_invitation_code)
    writer.name("o9")
    stringAdapter.toJson(writer, value_.family_family_member)
    writer.name("o10")
    stringAdapter.toJson(writer, value_.family_add_a_family)
    writer.name("o11")
    stringAdapter.toJson(writer, value_.family_spots_left)
    writer.name("o12")
    stringAdapter.toJson(writer, value_.family_no_family_members)
    writer.name("o13")
    stringAdapter.toJson(writer, value_.family_family_group)
    writer.name("o14")
    stringAdapter.toJson(writer, value_.family_invited_waiting_for_confirmation)
    writer.name("o15")
    stringAdapter.toJson(writer, value_.family_invite_text)
    writer.name("o16")
    stringAdapter.toJson(writer, value_.family_tips_invite)
    writer.name("o17")
    stringAdapter.toJson(writer, value_.family_dialog_confirm_quit)
    writer.name("o18")
    stringAdapter.toJson(writer, value_.family_dialog_give_up)
    writer.name("o19")
    stringAdapter.toJson(writer, value_.family_dialog_quit_title)
    writer.name("o20")
    stringAdapter.toJson(writer, value_.family_dialog_quit_content)
    writer.name("o21")
    stringAdapter.toJson(writer, value_.family_dialog_quit_content_no_times)
    writer.name("o22")
    stringAdapter.toJson(writer, value_.family_dialog_final_confirm_title)
    writer.name("o23")
    stringAdapter.toJson(writer, value_.family_dialog_final_confirm_quit_content)
    writer.name("o24")
    stringAdapter.toJson(writer, value_.family_dialog_final_confirm_dissolve_content)
    writer.name("o25")
    stringAdapter.toJson(writer, value_.family_dialog_dissolve_title)
    writer.name("o26")
    stringAdapter.toJson(writer, value_.family_dialog_dissolve_content)
    writer.name("o27")
    stringAdapter.toJson(writer, value_.family_dialog_dissolve_content_no_times)
    writer.name("o28")
    stringAdapter.toJson(writer, value_.family_dialog_dissolve_content_tips)
    writer.name("o29")
    stringAdapter.toJson(writer, value_.family_dialog_confirm_dissolve)
    writer.name("o30")
    stringAdapter.toJson(writer, value_.family_dialog_invite_hint)
    writer.name("o31")
    stringAdapter.toJson(writer, value_.family_dialog_invite_title)
    writer.name("o32")
    stringAdapter.toJson(writer, value_.family_dialog_invite_content)
    writer.name("o33")
    stringAdapter.toJson(writer, value_.family_dialog_invite_no_times)
    writer.name("o34")
    stringAdapter.toJson(writer, value_.family_dialog_join_title)
    writer.name("o35")
    stringAdapter.toJson(writer, value_.family_dialog_join_content)
    writer.name("o36")
    stringAdapter.toJson(writer, value_.family_dialog_join_hint)
    writer.name("o37")
    stringAdapter.toJson(writer, value_.family_dialog_join_code_error)
    writer.name("o38")
    stringAdapter.toJson(writer, value_.family_dialog_join_no_times)
    writer.name("o39")
    stringAdapter.toJson(writer, value_.family_dialog_confirm_join_title)
    writer.name("o40")
    stringAdapter.toJson(writer, value_.family_dialog_confirm_join_content)
    writer.name("o41")
    stringAdapter.toJson(writer, value_.family_toast_already_join)
    writer.name("o42")
    stringAdapter.toJson(writer, value_.family_toast_can_not_invite_self)
    writer.name("o43")
    stringAdapter.toJson(writer, value_.family_toast_add_expired)
    writer.name("o44")
    stringAdapter.toJson(writer, value_.family_toast_can_not_dissolve_not_expire)
    writer.name("o45")
    stringAdapter.toJson(writer, value_.family_toast_not_times_join_or_purchase)
    writer.name("account")
    stringAdapter.toJson(writer, value_.account)
    writer.name("account_password")
    stringAdapter.toJson(writer, value_.account_password)
    writer.name("account_login")
    stringAdapter.toJson(writer, value_.account_login)
    writer.name("account_account_login")
    stringAdapter.toJson(writer, value_.account_account_login)
    writer.name("account_email_login")
    stringAdapter.toJson(writer, value_.account_email_login)
    writer.name("account_change_password")
    stringAdapter.toJson(writer, value_.account_change_password)
    writer.name("account_change_email")
    stringAdapter.toJson(writer, value_.account_change_email)
    writer.name("account_email")
    stringAdapter.toJson(writer, value_.account_email)
    writer.name("account_current")
    stringAdapter.toJson(writer, value_.account_current)
    writer.name("account_new")
    stringAdapter.toJson(writer, value_.account_new)
    writer.name("account_create_new_password")
    stringAdapter.toJson(writer, value_.account_create_new_password)
    writer.name("account_confirm_new_password")
    stringAdapter.toJson(writer, value_.account_confirm_new_password)
    writer.name("account_old_password")
    stringAdapter.toJson(writer, value_.account_old_password)
    writer.name("account_password_length")
    stringAdapter.toJson(writer, value_.account_password_length)
    writer.name("account_not_receive_email_code")
    stringAdapter.toJson(writer, value_.account_not_receive_email_code)
    writer.name("account_new_password_differ")
    stringAdapter.toJson(writer, value_.account_new_password_differ)
    writer.name("account_get")
    stringAdapter.toJson(writer, value_.account_get)
    writer.name("account_forgot_password")
    stringAdapter.toJson(writer, value_.account_forgot_password)
    writer.name("account_input_email")
    stringAdapter.toJson(writer, value_.account_input_email)
    writer.name("account_input_new_email")
    stringAdapter.toJson(writer, value_.account_input_new_email)
    writer.name("account_input_the_captcha")
    stringAdapter.toJson(writer, value_.account_input_the_captcha)
    writer.name("account_input_verification_code")
    stringAdapter.toJson(writer, value_.account_input_verification_code)
    writer.name("account_create_an_account")
    stringAdapter.toJson(writer, value_.account_create_an_account)
    writer.name("account_next")
    stringAdapter.toJson(writer, value_.account_next)
    writer.name("account_complete")
    stringAdapter.toJson(writer, value_.account_complete)
    writer.name("account_need_to_bind_email")
    stringAdapter.toJson(writer, value_.account_need_to_bind_email)
    writer.name("account_no_account_sign_up")
    stringAdapter.toJson(writer, value_.account_no_account_sign_up)
    writer.name("account_have_an_account_sign_in")
    stringAdapter.toJson(writer, value_.account_have_an_account_sign_in)
    writer.name("family_member_vip_member")
    stringAdapter.toJson(writer, value_.family_member_vip_member)
    writer.name("family_member_member")
    stringAdapter.toJson(writer, value_.family_member_member)
    writer.name("family_member_can_not_add")
    stringAdapter.toJson(writer, value_.family_member_can_not_add)
    writer.name("family_permissions_permanent_vip_rights")
    stringAdapter.toJson(writer, value_.family_permissions_permanent_vip_rights)
    writer.name("family_permissions_member_count")
    stringAdapter.toJson(writer, value_.family_permissions_member_count)
    writer.name("family_permissions_vip_remaining")
    stringAdapter.toJson(writer, value_.family_permissions_vip_remaining)
    writer.name("family_permissions_invitation_code")
    stringAdapter.toJson(writer, value_.family_permissions_invitation_code)
    writer.name("family_permissions_copy")
    stringAdapter.toJson(writer, value_.family_permissions_copy)
    writer.name("family_permissions_generate_invitation_code")
    stringAdapter.toJson(writer, value_.family_permissions_generate_invitation_code)
    writer.name("family_permissions_end")
    stringAdapter.toJson(writer, value_.family_permissions_end)
    writer.name("family_permissions_member_tip")
    stringAdapter.toJson(writer, value_.family_permissions_member_tip)
    writer.name("family_permissions_tag_clicks")
    stringAdapter.toJson(writer, value_.family_permissions_tag_clicks)
    writer.name("family_permissions_quit_family")
    stringAdapter.toJson(writer, value_.family_permissions_quit_family)
    writer.name("family_permissions_dismiss")
    stringAdapter.toJson(writer, value_.family_permissions_dismiss)
    writer.name("family_permissions_member")
    stringAdapter.toJson(writer, value_.family_permissions_member)
    writer.name("family_permissions_dialog_remove_content")
    stringAdapter.toJson(writer, value_.family_permissions_dialog_remove_content)
    writer.name("family_permissions_dialog_remove_desc")
    stringAdapter.toJson(writer, value_.family_permissions_dialog_remove_desc)
    writer.name("family_permissions_dialog_remove_confirm")
    stringAdapter.toJson(writer, value_.family_permissions_dialog_remove_confirm)
    writer.name("family_invite_already")
    stringAdapter.toJson(writer, value_.family_invite_already)
    writer.name("family_invite_permissions_tip")
    stringAdapter.toJson(writer, value_.family_invite_permissions_tip)
    writer.name("family_invite_permissions_invite_permission")
    stringAdapter.toJson(writer, value_.family_invite_permissions_invite_permission)
    writer.name("family_invite_get_vip_clicks")
    stringAdapter.toJson(writer, value_.family_invite_get_vip_clicks)
    writer.name("family_invite_invite_title")
    stringAdapter.toJson(writer, value_.family_invite_invite_title)
    writer.name("family_invite_invite_progress")
    stringAdapter.toJson(writer, value_.family_invite_invite_progress)
    writer.name("family_invite_invite_desc")
    stringAdapter.toJson(writer, value_.family_invite_invite_desc)
    writer.name("family_invite_invite_rule")
    stringAdapter.toJson(writer, value_.family_invite_invite_rule)
    writer.name("family_invite_invite_rule_desc")
    stringAdapter.toJson(writer, value_.family_invite_invite_rule_desc)
    writer.name("family_invite_invite_commit")
    stringAdapter.toJson(writer, value_.family_invite_invite_commit)
    writer.name("family_invite_invited_title")
    stringAdapter.toJson(writer, value_.family_invite_invited_title)
    writer.name("family_invite_invited_member_num")
    stringAdapter.toJson(writer, value_.family_invite_invited_member_num)
    writer.name("family_m_wx_join_error_tip1")
    stringAdapter.toJson(writer, value_.family_m_wx_join_error_tip1)
    writer.name("family_m_wx_join_error_tip2")
    stringAdapter.toJson(writer, value_.family_m_wx_join_error_tip2)
    writer.name("family_m_over_max_error_tip1")
    stringAdapter.toJson(writer, value_.family_m_over_max_error_tip1)
    writer.name("family_m_over_max_error_tip2")
    stringAdapter.toJson(writer, value_.family_m_over_max_error_tip2)
    writer.name("family_m_over_max_error_tip3")
    stringAdapter.toJson(writer, value_.family_m_over_max_error_tip3)
    writer.name("family_m_over_max_error_tip4")
    stringAdapter.toJson(writer, value_.family_m_over_max_error_tip4)
    writer.name("family_m_day_unit")
    stringAdapter.toJson(writer, value_.family_m_day_unit)
    writer.name("family_m_vip_remain")
    stringAdapter.toJson(writer, value_.family_m_vip_remain)
    writer.name("family_m_waiting_note")
    stringAdapter.toJson(writer, value_.family_m_waiting_note)
    writer.name("family_m_pay_sth")
    stringAdapter.toJson(writer, value_.family_m_pay_sth)
    writer.name("family_have_been_kicked")
    stringAdapter.toJson(writer, value_.family_have_been_kicked)
    writer.name("family_remaining_time")
    stringAdapter.toJson(writer, value_.family_remaining_time)
    writer.name("family_join_vip_login_time")
    stringAdapter.toJson(writer, value_.family_join_vip_login_time)
    writer.name("family_join_family_group")
    stringAdapter.toJson(writer, value_.family_join_family_group)
    writer.name("home_tab_vip")
    stringAdapter.toJson(writer, value_.home_tab_vip)
    writer.name("home_tab_culture")
    stringAdapter.toJson(writer, value_.home_tab_culture)
    writer.name("home_tab_read")
    stringAdapter.toJson(writer, value_.home_tab_read)
    writer.name("home_tab_my")
    stringAdapter.toJson(writer, value_.home_tab_my)
    writer.name("personal_information")
    stringAdapter.toJson(writer, value_.personal_information)
    writer.name("personal_information_input_tip")
    stringAdapter.toJson(writer, value_.personal_information_input_tip)
    writer.name("personal_information_change_gender")
    stringAdapter.toJson(writer, value_.personal_information_change_gender)
    writer.name("personal_information_gender_male")
    stringAdapter.toJson(writer, value_.personal_information_gender_male)
    writer.name("personal_information_gender_female")
    stringAdapter.toJson(writer, value_.personal_information_gender_female)
    writer.name("personal_information_change_birth_time")
    stringAdapter.toJson(writer, value_.personal_information_change_birth_time)
    writer.name("personal_information_unspecified_time")
    stringAdapter.toJson(writer, value_.personal_information_unspecified_time)
    writer.name("ziwei_card_destiny")
    stringAdapter.toJson(writer, value_.ziwei_card_destiny)
    writer.name("ziwei_card_body")
    stringAdapter.toJson(writer, value_.ziwei_card_body)
    writer.name("ziwei_card_how_to_compare")
    stringAdapter.toJson(writer, value_.ziwei_card_how_to_compare)
    writer.name("ziwei_card_how_to_compare_1")
    stringAdapter.toJson(writer, value_.ziwei_card_how_to_compare_1)
    writer.name("zwei_card_career")
    stringAdapter.toJson(writer, value_.zwei_card_career)
    writer.name("ziwei_card_more_matching")
    stringAdapter.toJson(writer, value_.ziwei_card_more_matching)
    writer.name("zodiac_card_daily")
    stringAdapter.toJson(writer, value_.zodiac_card_daily)
    writer.name("zodiac_card_renewal")
    stringAdapter.toJson(writer, value_.zodiac_card_renewal)
    writer.name("zodiac_card_title")
    stringAdapter.toJson(writer, value_.zodiac_card_title)
    writer.name("zodiac_card_title_open_more")
    stringAdapter.toJson(writer, value_.zodiac_card_title_open_more)
    writer.name("tarot_card_title")
    stringAdapter.toJson(writer, value_.tarot_card_title)
    writer.name("tarot_card_one")
    stringAdapter.toJson(writer, value_.tarot_card_one)
    writer.name("tarot_card_three")
    stringAdapter.toJson(writer, value_.tarot_card_three)
    writer.name("personal_information_change_name")
    stringAdapter.toJson(writer, value_.personal_information_change_name)
    writer.name("personal_information_input_name")
    stringAdapter.toJson(writer, value_.personal_information_input_name)
    writer.name("personal_information_input_birth_time")
    stringAdapter.toJson(writer, value_.personal_information_input_birth_time)
    writer.name("g4")
    stringAdapter.toJson(writer, value_.video_you_may_also_like)
    writer.name("f43")
    stringAdapter.toJson(writer, value_.vip_toast_have_joined_can_not_buy_vip)
    writer.name("f40")
    stringAdapter.toJson(writer, value_.vip_expiry_date)
    writer.name("f42")
    stringAdapter.toJson(writer, value_.vip_expiry_date_not_login)
    writer.name("f41")
    stringAdapter.toJson(writer, value_.vip_expiry_date_no_vip)
    writer.name("f44")
    stringAdapter.toJson(writer, value_.vip_discount_title)
    writer.name("f47")
    stringAdapter.toJson(writer, value_.vip_discount_des)
    writer.name("f48")
    stringAdapter.toJson(writer, value_.vip_discount_off)
    writer.name("f49")
    stringAdapter.toJson(writer, value_.vip_discount_countdown)
    writer.name("f45")
    stringAdapter.toJson(writer, value_.vip_dialog_discount_des)
    writer.name("f46")
    stringAdapter.toJson(writer, value_.vip_dialog_discount_purchase_now)
    writer.name("f2")
    stringAdapter.toJson(writer, value_.vip_unlimited_downloads)
    writer.name("f1")
    stringAdapter.toJson(writer, value_.vip_unlock_cast)
    writer.name("f0")
    stringAdapter.toJson(writer, value_.vip_remove_all_ads)
    writer.name("f3")
    stringAdapter.toJson(writer, value_.vip_member_s_privilege)
    writer.name("f5")
    stringAdapter.toJson(writer, value_.vip_member_s)
    writer.name("f4")
    stringAdapter.toJson(writer, value_.vip_tips_auto_renewal)
    writer.name("f6")
    stringAdapter.toJson(writer, value_.vip_launch_pay)
    writer.name("f7")
    stringAdapter.toJson(writer, value_.vip_dialog_cast)
    writer.name("f8")
    stringAdapter.toJson(writer, value_.vip_dialog_ad_title)
    writer.name("f9")
    stringAdapter.toJson(writer, value_.vip_dialog_ad_content)
    writer.name("f10")
    stringAdapter.toJson(writer, value_.vip_dialog_not_show_again)
    writer.name("f11")
    stringAdapter.toJson(writer, value_.vip_dialog_become_cast)
    writer.name("f12")
    stringAdapter.toJson(writer, value_.vip_dialog_become_down)
    writer.name("f13")
    stringAdapter.toJson(writer, value_.vip_dialog_become_screen)
    writer.name("f14")
    stringAdapter.toJson(writer, value_.vip_dialog_download)
    writer.name("f15")
    stringAdapter.toJson(writer, value_.vip_dialog_get_vip)
    writer.name("f16")
    stringAdapter.toJson(writer, value_.vip_dialog_share_title)
    writer.name("f17")
    stringAdapter.toJson(writer, value_.vip_dialog_share_content)
    writer.name("f18")
    stringAdapter.toJson(writer, value_.vip_dialog_share_join_vip)
    writer.name("f20")
    stringAdapter.toJson(writer, value_.vip_dialog_share_config_download_failed)
    writer.name("f19")
    stringAdapter.toJson(writer, value_.vip_dialog_share_image_download_failed)
    writer.name("f21")
    stringAdapter.toJson(writer, value_.vip_dialog_down_remain)
    writer.name("f22")
    stringAdapter.toJson(writer, value_.vip_dialog_cast_remain)
    writer.name("f23")
    stringAdapter.toJson(writer, value_.vip_dialog_praise_title)
    writer.name("f24")
    stringAdapter.toJson(writer, value_.vip_dialog_praise_content)
    writer.name("f25")
    stringAdapter.toJson(writer, value_.vip_dialog_praise_cancel)
    writer.name("f38")
    stringAdapter.toJson(writer, value_.vip_dialog_force_vip_title)
    writer.name("f39")
    stringAdapter.toJson(writer, value_.vip_dialog_force_vip_content)
    writer.name("vip_expiry_date_time")
    stringAdapter.toJson(writer, value_.vip_expiry_date_time)
    writer.name("vip_expiry_date_no_vip_time")
    stringAdapter.toJson(writer, value_.vip_expiry_date_no_vip_time)
    writer.name("vip_expiry_date_not_login_time")
    stringAdapter.toJson(writer, value_.vip_expiry_date_not_login_time)
    writer.name("vip_model_card_title_usd")
    stringAdapter.toJson(writer, value_.vip_model_card_title_usd)
    writer.name("vip_model_card_title_mb")
    stringAdapter.toJson(writer, value_.vip_model_card_title_mb)
    writer.name("vip_model_card_type_day")
    stringAdapter.toJson(writer, value_.vip_model_card_type_day)
    writer.name("vip_model_card_type_week")
    stringAdapter.toJson(writer, value_.vip_model_card_type_week)
    writer.name("vip_model_card_type_month")
    stringAdapter.toJson(writer, value_.vip_model_card_type_month)
    writer.name("vip_model_card_type_quarter")
    stringAdapter.toJson(writer, value_.vip_model_card_type_quarter)
    writer.name("vip_model_card_type_year")
    stringAdapter.toJson(writer, value_.vip_model_card_type_year)
    writer.name("vip_model_card_type_forever")
    stringAdapter.toJson(writer, value_.vip_model_card_type_forever)
    writer.name("vip_model_card_type_new_month")
    stringAdapter.toJson(writer, value_.vip_model_card_type_new_month)
    writer.name("vip_model_card_type_new_year")
    stringAdapter.toJson(writer, value_.vip_model_card_type_new_year)
    writer.name("vip_model_card_country_usd")
    stringAdapter.toJson(writer, value_.vip_model_card_country_usd)
    writer.name("vip_model_card_price_free")
    stringAdapter.toJson(writer, value_.vip_model_card_price_free)
    writer.name("vip_model_card_price_subscribe")
    stringAdapter.toJson(writer, value_.vip_model_card_price_subscribe)
    writer.name("vip_guide_title")
    stringAdapter.toJson(writer, value_.vip_guide_title)
    writer.name("f26")
    stringAdapter.toJson(writer, value_.vip_guide_features)
    writer.name("f27")
    stringAdapter.toJson(writer, value_.vip_guide_as_low_as)
    writer.name("f28")
    stringAdapter.toJson(writer, value_.vip_guide_month_get_vip)
    writer.name("f29")
    stringAdapter.toJson(writer, value_.vip_guide_price_explain)
    writer.name("vip_guide_price_explain_1")
    stringAdapter.toJson(writer, value_.vip_guide_price_explain_1)
    writer.name("f30")
    stringAdapter.toJson(writer, value_.vip_guide_free_watch)
    writer.name("video_vip")
    stringAdapter.toJson(writer, value_.video_vip)
    writer.name("f32")
    stringAdapter.toJson(writer, value_.vip_family)
    writer.name("f33")
    stringAdapter.toJson(writer, value_.vip_get_vip)
    writer.name("f34")
    stringAdapter.toJson(writer, value_.vip_unlock_all_movies)
    writer.name("f31")
    stringAdapter.toJson(writer, value_.vip_individual)
    writer.name("f35")
    stringAdapter.toJson(writer, value_.vip_hd_resources)
    writer.name("f36")
    stringAdapter.toJson(writer, value_.vip_max_member)
    writer.name("f37")
    stringAdapter.toJson(writer, value_.vip_unlock_movies)
    writer.name("vip_dialog_force_vip_notice")
    stringAdapter.toJson(writer, value_.vip_dialog_force_vip_notice)
    writer.name("my_settings")
    stringAdapter.toJson(writer, value_.my_settings)
    writer.name("setting_desktop_download_icon")
    stringAdapter.toJson(writer, value_.setting_desktop_download_icon)
    writer.name("setting_top_ad_block")
    stringAdapter.toJson(writer, value_.setting_top_ad_block)
    writer.name("setting_top_ad_block_desc")
    stringAdapter.toJson(writer, value_.setting_top_ad_block_desc)
    writer.name("setting_origin_traffic")
    stringAdapter.toJson(writer, value_.setting_origin_traffic)
    writer.name("setting_origin_traffic_desc")
    stringAdapter.toJson(writer, value_.setting_origin_traffic_desc)
    writer.name("my_vip_reward_text")
    stringAdapter.toJson(writer, value_.my_vip_reward_text)
    writer.name("my_change_emal")
    stringAdapter.toJson(writer, value_.my_change_emal)
    writer.name("my_account")
    stringAdapter.toJson(writer, value_.my_account)
    writer.name("my_personal_information")
    stringAdapter.toJson(writer, value_.my_personal_information)
    writer.name("my_account_center")
    stringAdapter.toJson(writer, value_.my_account_center)
    writer.name("my_points_center")
    stringAdapter.toJson(writer, value_.my_points_center)
    writer.name("my_points_get_mc")
    stringAdapter.toJson(writer, value_.my_points_get_mc)
    writer.name("my_setting")
    stringAdapter.toJson(writer, value_.my_setting)
    writer.name("my_setting_auto_cast")
    stringAdapter.toJson(writer, value_.my_setting_auto_cast)
    writer.name("my_setting_desktop_shortcuts")
    stringAdapter.toJson(writer, value_.my_setting_desktop_shortcuts)
    writer.name("my_setting_clipboard")
    stringAdapter.toJson(writer, value_.my_setting_clipboard)
    writer.name("my_override")
    stringAdapter.toJson(writer, value_.my_override)
    writer.name("my_source_switching")
    stringAdapter.toJson(writer, value_.my_source_switching)
    writer.name("my_resolution_selection")
    stringAdapter.toJson(writer, value_.my_resolution_selection)
    writer.name("my_download_shortqueue")
    stringAdapter.toJson(writer, value_.my_download_shortqueue)
    writer.name("my_file_tranfer_assists")
    stringAdapter.toJson(writer, value_.my_file_tranfer_assists)
    writer.name("my_privacy_policy")
    stringAdapter.toJson(writer, value_.my_privacy_policy)
    writer.name("my_feedback")
    stringAdapter.toJson(writer, value_.my_feedback)
    writer.name("my_language")
    stringAdapter.toJson(writer, value_.my_language)
    writer.name("my_about")
    stringAdapter.toJson(writer, value_.my_about)
    writer.name("my_version")
    stringAdapter.toJson(writer, value_.my_version)
    writer.name("my_update_log")
    stringAdapter.toJson(writer, value_.my_update_log)
    writer.name("my_no_ad_playback")
    stringAdapter.toJson(writer, value_.my_no_ad_playback)
    writer.name("my_no_ad_playback_desc")
    stringAdapter.toJson(writer, value_.my_no_ad_playback_desc)
    writer.name("flated_setting_desktop_shortcuts_auto")
    stringAdapter.toJson(writer, value_.flated_setting_desktop_shortcuts_auto)
    writer.name("flated_setting_desktop_shortcuts_open")
    stringAdapter.toJson(writer, value_.flated_setting_desktop_shortcuts_open)
    writer.name("flated_setting_desktop_shortcuts_open_fail_tip")
    stringAdapter.toJson(writer, value_.flated_setting_desktop_shortcuts_open_fail_tip)
    writer.name("flated_setting_desktop_shortcuts_close")
    stringAdapter.toJson(writer, value_.flated_setting_desktop_shortcuts_close)
    writer.name("video_download_from_local_video")
    stringAdapter.toJson(writer, value_.video_download_from_local_video)
    writer.name("video_download_visit_resource_website")
    stringAdapter.toJson(writer, value_.video_download_visit_resource_website)
    writer.name("video_download_visit_resource_website_desc")
    stringAdapter.toJson(writer, value_.video_download_visit_resource_website_desc)
    writer.name("video_open_with_app")
    stringAdapter.toJson(writer, value_.video_open_with_app)
    writer.name("video_file_transfer_assists")
    stringAdapter.toJson(writer, value_.video_file_transfer_assists)
    writer.name("video_file_transfer_assists_no_devices")
    stringAdapter.toJson(writer, value_.video_file_transfer_assists_no_devices)
    writer.name("video_file_transfer_assists_tip")
    stringAdapter.toJson(writer, value_.video_file_transfer_assists_tip)
    writer.name("my_privacy_policy_url")
    stringAdapter.toJson(writer, value_.my_privacy_policy_url)
    writer.name("my_update_log_url")
    stringAdapter.toJson(writer, value_.my_update_log_url)
    writer.name("my_language_change_restart")
    stringAdapter.toJson(writer, value_.my_language_change_restart)
    writer.name("my_language_follow_system")
    stringAdapter.toJson(writer, value_.my_language_follow_system)
    writer.name("preview_details")
    stringAdapter.toJson(writer, value_.preview_details)
    writer.name("preview_add_to_watchlist")
    stringAdapter.toJson(writer, value_.preview_add_to_watchlist)
    writer.name("preview_movie_cast")
    stringAdapter.toJson(writer, value_.preview_movie_cast)
    writer.name("preview_movie_cast_de")
    stringAdapter.toJson(writer, value_.preview_movie_cast_de)
    writer.name("preview_movie_vightlights")
    stringAdapter.toJson(writer, value_.preview_movie_vightlights)
    writer.name("preview_movie_vightlights_de")
    stringAdapter.toJson(writer, value_.preview_movie_vightlights_de)
    writer.name("preview_movie_reviews")
    stringAdapter.toJson(writer, value_.preview_movie_reviews)
    writer.name("preview_movie_reviews_de")
    stringAdapter.toJson(writer, value_.preview_movie_reviews_de)
    writer.name("preview_you_may_also_like")
    stringAdapter.toJson(writer, value_.preview_you_may_also_like)
    writer.name("preview_settings")
    stringAdapter.toJson(writer, value_.preview_settings)
    writer.name("preview_settings_auto_play")
    stringAdapter.toJson(writer, value_.preview_settings_auto_play)
    writer.name("preview_settings_open_third_party")
    stringAdapter.toJson(writer, value_.preview_settings_open_third_party)
    writer.name("preview_in_theaters_on")
    stringAdapter.toJson(writer, value_.preview_in_theaters_on)
    writer.name("preview_reviews_page_shit")
    stringAdapter.toJson(writer, value_.preview_reviews_page_shit)
    writer.name("preview_reviews_page_not_watched")
    stringAdapter.toJson(writer, value_.preview_reviews_page_not_watched)
    writer.name("preview_reviews_page_bad")
    stringAdapter.toJson(writer, value_.preview_reviews_page_bad)
    writer.name("preview_reviews_page_fine")
    stringAdapter.toJson(writer, value_.preview_reviews_page_fine)
    writer.name("movie_cast")
    stringAdapter.toJson(writer, value_.movie_cast)
    writer.name("movie_vightlights")
    stringAdapter.toJson(writer, value_.movie_vightlights)
    writer.name("movie_reviews")
    stringAdapter.toJson(writer, value_.movie_reviews)
    writer.name("movie_you_may_also_like")
    stringAdapter.toJson(writer, value_.movie_you_may_also_like)
    writer.name("update_update_the_client")
    stringAdapter.toJson(writer, value_.update_update_the_client)
    writer.name("update_latest_version")
    stringAdapter.toJson(writer, value_.update_latest_version)
    writer.name("play_you_guessed_it_right_morons_are_you_going_to_cast")
    stringAdapter.toJson(writer, value_.play_you_guessed_it_right_morons_are_you_going_to_cast)
    writer.name("player_sports_mode")
    stringAdapter.toJson(writer, value_.player_sports_mode)
    writer.name("player_loading_thanks_for_being_so_kind")
    stringAdapter.toJson(writer, value_.player_loading_thanks_for_being_so_kind)
    writer.name("player_shensi")
    stringAdapter.toJson(writer, value_.player_shensi)
    writer.name("player_take_screenshot_failed_no_space")
    stringAdapter.toJson(writer, value_.player_take_screenshot_failed_no_space)
    writer.name("player_take_screenshot_failed_unknow_error")
    stringAdapter.toJson(writer, value_.player_take_screenshot_failed_unknow_error)
    writer.name("player_adblock_aftere_24h")
    stringAdapter.toJson(writer, value_.player_adblock_aftere_24h)
    writer.name("player_identify_ad_fragment")
    stringAdapter.toJson(writer, value_.player_identify_ad_fragment)
    writer.name("player_traffic_remaining")
    stringAdapter.toJson(writer, value_.player_traffic_remaining)
    writer.name("player_traffic_remaining_1")
    stringAdapter.toJson(writer, value_.player_traffic_remaining_1)
    writer.name("player_adblock_later")
    stringAdapter.toJson(writer, value_.player_adblock_later)
    writer.name("player_traffic_empty")
    stringAdapter.toJson(writer, value_.player_traffic_empty)
    writer.endObject()
  }
}
