package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LocalizedStrings(

    // Home
    var home_tab_home: String = "Text",
    var home_tab_categories: String = "Text",
    var home_tab_live: String = "Text",
    var home_tab_shorts: String = "Text",
    var home_tab_mine: String = "Text",

    var home_filter: String = "Text",
    var home_prevent_loss_contact: String = "Text",
    var home_all_categories: String = "Text",
    var home_watch_now: String = "Text",
    var home_categories: String = "Text",
    var home_live_tv: String = "Text",
    var home_transform_vip: String = "Text",
    var home_transform_vip_not_login: String = "Text",
    var home_transform_vip_confirm: String = "Text",
    var home_transform_vip_title: String = "Text",
    var home_transform_vip_content: String = "Text",
    var home_not_login_account: String = "Text",
    var home_play_record: String = "Text",
    var home_collection: String = "Text",
    var home_my_download: String = "Text",
    var home_customer_service: String = "Text",
    var home_telegram: String = "Text",
    var home_no_app: String = "Text",
    var home_are_you_sure_you_want_to_exit_app: String = "Text",
    var home_not_show_dialog: String = "Text",
    var home_copy_successfully: String = "Text",
    var home_share_tip: String = "Text",
    var home_share_tips_content: String = "Text",
    var home_from_watch: String = "Text",
    var home_movie_update_reminder: String = "Text",
    var home_check_in_to_receive_vip: String = "Text",
    var home_vip_membership: String = "Text",
    var home_vip_renewal: String = "Text",
    var home_limited_time_discount: String = "Text",
    var home_get_member_content: String = "Text",
    var home_data_error_please_restart: String = "Text",
    var home_top_charts: String = "Text",
    var home_coming_soon: String = "Text",

    // Search
    var search_hint: String = "Text",
    var search_expand: String = "Text",
    var search_pack_up: String = "Text",
    var search_history: String = "Text",
    var search_popular_tv: String = "Text",
    var search_popular_movies: String = "Text",
    var search_popular_animation: String = "Text",
    var search_popular_search: String = "Text",

    // Pay
    var pay_create_order_fail: String = "Text",
    var pay_check_fail_please_refresh: String = "Text",
    var pay_cancel: String = "Text",
    var pay_fail_query_goods: String = "Text",
    var pay_title_already_subscribed: String = "Text",
    var pay_content_already_subscribed: String = "Text",

    // Setting
    var settings: String = "Text",
    var settings_language: String = "Text",

    // Feedback

    var feedback: String = "Text",
    var feedback_history: String = "Text",
    var feedback_details: String = "Text",
    var feedback_question: String = "Text",
    var feedback_upload_file_size: String = "Text",
    var feedback_tips_upload_file_size: String = "Text",
    var feedback_finished: String = "Text",
    var feedback_post: String = "Text",
    var feedback_hint_feedback_msg: String = "Text",
    var feedback_cannot_play: String = "Text",
    var feedback_content_mismatch: String = "Text",
    var feedback_subtitle_mismatch: String = "Text",
    var feedback_want_subtitle: String = "Text",
    var feedback_quick_feedback: String = "Text",
    var feedback_hint_quick_feedback: String = "Text",

    var family_manage_family_group_title: String = "Text",
    var family_manage_member_title: String = "Text",
    var family_your_invitation_code: String = "Text",
    var family_family_member: String = "Text",
    var family_spots_left: String = "Text",
    var family_no_family_members: String = "Text",
    var family_invited_waiting_for_confirmation: String = "Text",
    var family_invite_text: String = "Text",
    var family_tips_invite: String = "Text",
    var family_toast_already_join: String = "Text",
    var family_toast_can_not_invite_self: String = "Text",
    var family_toast_add_expired: String = "Text",
    var family_toast_can_not_dissolve_not_expire: String = "Text",
    var family_toast_not_times_join_or_purchase: String = "Text",
)
