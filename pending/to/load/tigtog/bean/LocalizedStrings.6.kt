package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

//语言接口数据
@Keep
@JsonClass(generateAdapter = true)
class LocalizedStrings {

    /**
     * 首页页面数据
     */
    private var home_tab_home = "Text"
    /**
     * Every field starts as "Text" and stays that value until its setter runs, so any lookup on an
     * instance that was never filled returns "Text" rather than an empty string.
     */
    private var home_tab_categories = "Text"
    private var home_tab_live = "Text"
    private var home_tab_shorts = "Text"
    private var home_tab_mine = "Text"
    private var home_filter = "Text"
    private var home_prevent_loss_contact = "Text"
    private var home_all_categories = "Text"
    private var home_watch_now = "Text"
    private var home_categories = "Text"
    private var home_live_tv = "Text"
    private var home_transform_vip = "Text"
    private var home_transform_vip_not_login = "Text"
    private var home_transform_vip_confirm = "Text"
    private var home_transform_vip_title = "Text"
    private var home_transform_vip_content = "Text"
    private var home_not_login_account = "Text"
    private var home_play_record = "Text"
    private var home_collection = "Text"
    private var home_my_download = "Text"
    private var home_customer_service = "Text"
    private var home_telegram = "Text"
    private var home_no_app = "Text"
    private var home_are_you_sure_you_want_to_exit_app = "Text"
    private var home_not_show_dialog = "Text"
    private var home_copy_successfully = "Text"
    private var home_share_tip = "Text"
    private var home_share_tips_content = "Text"
    private var home_from_watch = "Text"
    private var home_movie_update_reminder = "Text"
    private var home_check_in_to_receive_vip = "Text"
    private var home_vip_membership = "Text"
    private var home_vip_renewal = "Text"
    private var home_limited_time_discount = "Text"
    private var home_get_member_content = "Text"
    private var home_data_error_please_restart = "Text"
    private var home_top_charts = "Text"
    private var home_coming_soon = "Text"

    /**
     * 搜索页面数据
     */
    private var search_hint = "Text"
    private var search_expand = "Text"
    private var search_pack_up = "Text"
    private var search_history = "Text"
    private var search_popular_tv = "Text"
    private var search_popular_movies = "Text"
    private var search_popular_animation = "Text"
    private var search_popular_search = "Text"

    /**
     * 支付购买页面数据
     */
    private var pay_create_order_fail = "Text"
    private var pay_check_fail_please_refresh = "Text"
    private var pay_cancel = "Text"
    private var pay_fail_query_goods = "Text"
    private var pay_title_already_subscribed = "Text"
    private var pay_content_already_subscribed = "Text"

    /**
     * 视频详情播放页面数据
     */
    private var video_delete_count = "Text"
    private var video_earlier = "Text"
    private var video_load_error = "Text"
    private var video_live_channel_selection = "Text"
    /**
     * The name is kept as it stands; the getter and setter below use the same spelling.
     */
    private var video_lange_set = "Text"
    private var video_download = "Text"
    private var video_downloaded = "Text"
    private var video_downloading = "Text"
    private var video_download_memory = "Text"
    private var video_collect = "Text"
    private var video_collected = "Text"
    private var video_feedback = "Text"
    private var video_load_net = "Text"
    private var video_high_praise = "Text"
    private var video_introduction = "Text"
    private var video_data_null = "Text"
    private var video_anthology = "Text"
    private var video_hd_reminder_explain = "Text"
    private var video_hd_reminder_auto_subscribe = "Text"
    private var video_hd_reminder_btn_subscribe = "Text"
    private var video_hd_reminder_btn_unsubscribe = "Text"
    private var video_hd_reminder_unsubscribe_dialog_title = "Text"
    private var video_hd_reminder_unsubscribe_dialog_content = "Text"
    private var video_followed = "Text"
    private var video_follow = "Text"

    /**
     * 设置页面数据
     */
    private var settings = "Text"
    private var settings_accounts_and_security = "Text"
    private var settings_clear_the_cache = "Text"
    private var settings_calculating = "Text"
    private var settings_cleaning = "Text"
    private var settings_language = "Text"
    /**
     * The default, English and Portuguese entries are three separate labels. Adding another
     * language option means adding another field and its own accessor pair.
     */
    private var settings_language_default = "Text"
    private var settings_language_english = "Text"
    private var settings_language_portuguese = "Text"
    private var settings_app_update = "Text"
    private var settings_update = "Text"
    private var settings_not_now = "Text"
    private var settings_updates_available = "Text"
    private var settings_latest_version = "Text"
    private var settings_log_out = "Text"

    /**
     * 求片反馈页面数据
     */
    private var feedback_want_subtitle = "Text"

    /**
     * Each property is private and reached only through this explicit get/set pair, so callers use
     * method calls rather than property syntax. Keep the pair names in step with the field they
     * wrap.
     */
    fun getHome_tab_home(): String {
        return home_tab_home
    }

    /**
     * The parameter is a non-null String, so Kotlin callers cannot pass null, and a Java caller
     * passing null fails at this call before the field changes. The field therefore never holds
     * null.
     */
    fun setHome_tab_home(home_tab_home: String) {
        this.home_tab_home = home_tab_home
    }

    fun getHome_tab_categories(): String {
        return home_tab_categories
    }

    fun setHome_tab_categories(home_tab_categories: String) {
        this.home_tab_categories = home_tab_categories
    }

    fun getHome_tab_live(): String {
        return home_tab_live
    }

    fun setHome_tab_live(home_tab_live: String) {
        this.home_tab_live = home_tab_live
    }

    fun getHome_tab_shorts(): String {
        return home_tab_shorts
    }

    fun setHome_tab_shorts(home_tab_shorts: String) {
        this.home_tab_shorts = home_tab_shorts
    }

    fun getHome_tab_mine(): String {
        return home_tab_mine
    }

    fun setHome_tab_mine(home_tab_mine: String) {
        this.home_tab_mine = home_tab_mine
    }

    fun getHome_filter(): String {
        return home_filter
    }

    fun setHome_filter(home_filter: String) {
        this.home_filter = home_filter
    }

    fun getHome_prevent_loss_contact(): String {
        return home_prevent_loss_contact
    }

    fun setHome_prevent_loss_contact(home_prevent_loss_contact: String) {
        this.home_prevent_loss_contact = home_prevent_loss_contact
    }

    fun getHome_all_categories(): String {
        return home_all_categories
    }

    fun setHome_all_categories(home_all_categories: String) {
        this.home_all_categories = home_all_categories
    }

    fun getHome_watch_now(): String {
        return home_watch_now
    }

    fun setHome_watch_now(home_watch_now: String) {
        this.home_watch_now = home_watch_now
    }

    fun getHome_categories(): String {
        return home_categories
    }

    fun setHome_categories(home_categories: String) {
        this.home_categories = home_categories
    }

    fun getHome_live_tv(): String {
        return home_live_tv
    }

    fun setHome_live_tv(home_live_tv: String) {
        this.home_live_tv = home_live_tv
    }

    fun getHome_transform_vip(): String {
        return home_transform_vip
    }

    fun setHome_transform_vip(home_transform_vip: String) {
        this.home_transform_vip = home_transform_vip
    }

    fun getHome_transform_vip_not_login(): String {
        return home_transform_vip_not_login
    }

    fun setHome_transform_vip_not_login(home_transform_vip_not_login: String) {
        this.home_transform_vip_not_login = home_transform_vip_not_login
    }

    fun getHome_transform_vip_confirm(): String {
        return home_transform_vip_confirm
    }

    fun setHome_transform_vip_confirm(home_transform_vip_confirm: String) {
        this.home_transform_vip_confirm = home_transform_vip_confirm
    }

    fun getHome_transform_vip_title(): String {
        return home_transform_vip_title
    }

    fun setHome_transform_vip_title(home_transform_vip_title: String) {
        this.home_transform_vip_title = home_transform_vip_title
    }

    fun getHome_transform_vip_content(): String {
        return home_transform_vip_content
    }

    fun setHome_transform_vip_content(home_transform_vip_content: String) {
        this.home_transform_vip_content = home_transform_vip_content
    }

    fun getHome_not_login_account(): String {
        return home_not_login_account
    }

    fun setHome_not_login_account(home_not_login_account: String) {
        this.home_not_login_account = home_not_login_account
    }

    fun getHome_play_record(): String {
        return home_play_record
    }

    fun setHome_play_record(home_play_record: String) {
        this.home_play_record = home_play_record
    }

    fun getHome_collection(): String {
        return home_collection
    }

    fun setHome_collection(home_collection: String) {
        this.home_collection = home_collection
    }

    fun getHome_my_download(): String {
        return home_my_download
    }

    fun setHome_my_download(home_my_download: String) {
        this.home_my_download = home_my_download
    }

    fun getHome_customer_service(): String {
        return home_customer_service
    }

    fun setHome_customer_service(home_customer_service: String) {
        this.home_customer_service = home_customer_service
    }

    fun getHome_telegram(): String {
        return home_telegram
    }

    fun setHome_telegram(home_telegram: String) {
        this.home_telegram = home_telegram
    }

    fun getHome_no_app(): String {
        return home_no_app
    }

    fun setHome_no_app(home_no_app: String) {
        this.home_no_app = home_no_app
    }

    fun getHome_are_you_sure_you_want_to_exit_app(): String {
        return home_are_you_sure_you_want_to_exit_app
    }

    fun setHome_are_you_sure_you_want_to_exit_app(home_are_you_sure_you_want_to_exit_app: String) {
        this.home_are_you_sure_you_want_to_exit_app = home_are_you_sure_you_want_to_exit_app
    }

    fun getHome_not_show_dialog(): String {
        return home_not_show_dialog
    }

    fun setHome_not_show_dialog(home_not_show_dialog: String) {
        this.home_not_show_dialog = home_not_show_dialog
    }

    fun getHome_copy_successfully(): String {
        return home_copy_successfully
    }

    fun setHome_copy_successfully(home_copy_successfully: String) {
        this.home_copy_successfully = home_copy_successfully
    }

    fun getHome_share_tip(): String {
        return home_share_tip
    }

    fun setHome_share_tip(home_share_tip: String) {
        this.home_share_tip = home_share_tip
    }

    fun getHome_share_tips_content(): String {
        return home_share_tips_content
    }

    fun setHome_share_tips_content(home_share_tips_content: String) {
        this.home_share_tips_content = home_share_tips_content
    }

    fun getHome_from_watch(): String {
        return home_from_watch
    }

    fun setHome_from_watch(home_from_watch: String) {
        this.home_from_watch = home_from_watch
    }

    fun getHome_movie_update_reminder(): String {
        return home_movie_update_reminder
    }

    fun setHome_movie_update_reminder(home_movie_update_reminder: String) {
        this.home_movie_update_reminder = home_movie_update_reminder
    }

    fun getHome_check_in_to_receive_vip(): String {
        return home_check_in_to_receive_vip
    }

    fun setHome_check_in_to_receive_vip(home_check_in_to_receive_vip: String) {
        this.home_check_in_to_receive_vip = home_check_in_to_receive_vip
    }

    fun getHome_vip_membership(): String {
        return home_vip_membership
    }

    fun setHome_vip_membership(home_vip_membership: String) {
        this.home_vip_membership = home_vip_membership
    }

    fun getHome_vip_renewal(): String {
        return home_vip_renewal
    }

    fun setHome_vip_renewal(home_vip_renewal: String) {
        this.home_vip_renewal = home_vip_renewal
    }

    fun getHome_limited_time_discount(): String {
        return home_limited_time_discount
    }

    fun setHome_limited_time_discount(home_limited_time_discount: String) {
        this.home_limited_time_discount = home_limited_time_discount
    }

    fun getHome_get_member_content(): String {
        return home_get_member_content
    }

    fun setHome_get_member_content(home_get_member_content: String) {
        this.home_get_member_content = home_get_member_content
    }

    fun getHome_data_error_please_restart(): String {
        return home_data_error_please_restart
    }

    fun setHome_data_error_please_restart(home_data_error_please_restart: String) {
        this.home_data_error_please_restart = home_data_error_please_restart
    }

    fun getHome_top_charts(): String {
        return home_top_charts
    }

    fun setHome_top_charts(home_top_charts: String) {
        this.home_top_charts = home_top_charts
    }

    fun getHome_coming_soon(): String {
        return home_coming_soon
    }

    fun setHome_coming_soon(home_coming_soon: String) {
        this.home_coming_soon = home_coming_soon
    }

    fun getSearch_hint(): String {
        return search_hint
    }

    fun setSearch_hint(search_hint: String) {
        this.search_hint = search_hint
    }

    fun getSearch_expand(): String {
        return search_expand
    }

    fun setSearch_expand(search_expand: String) {
        this.search_expand = search_expand
    }

    fun getSearch_pack_up(): String {
        return search_pack_up
    }

    fun setSearch_pack_up(search_pack_up: String) {
        this.search_pack_up = search_pack_up
    }

    fun getSearch_history(): String {
        return search_history
    }

    fun setSearch_history(search_history: String) {
        this.search_history = search_history
    }

    fun getSearch_popular_tv(): String {
        return search_popular_tv
    }

    fun setSearch_popular_tv(search_popular_tv: String) {
        this.search_popular_tv = search_popular_tv
    }

    fun getSearch_popular_movies(): String {
        return search_popular_movies
    }

    fun setSearch_popular_movies(search_popular_movies: String) {
        this.search_popular_movies = search_popular_movies
    }

    fun getSearch_popular_animation(): String {
        return search_popular_animation
    }

    fun setSearch_popular_animation(search_popular_animation: String) {
        this.search_popular_animation = search_popular_animation
    }

    fun getSearch_popular_search(): String {
        return search_popular_search
    }

    fun setSearch_popular_search(search_popular_search: String) {
        this.search_popular_search = search_popular_search
    }

    fun getPay_create_order_fail(): String {
        return pay_create_order_fail
    }

    fun setPay_create_order_fail(pay_create_order_fail: String) {
        this.pay_create_order_fail = pay_create_order_fail
    }

    fun getPay_check_fail_please_refresh(): String {
        return pay_check_fail_please_refresh
    }

    fun setPay_check_fail_please_refresh(pay_check_fail_please_refresh: String) {
        this.pay_check_fail_please_refresh = pay_check_fail_please_refresh
    }

    fun getPay_cancel(): String {
        return pay_cancel
    }

    fun setPay_cancel(pay_cancel: String) {
        this.pay_cancel = pay_cancel
    }

    fun getPay_fail_query_goods(): String {
        return pay_fail_query_goods
    }

    fun setPay_fail_query_goods(pay_fail_query_goods: String) {
        this.pay_fail_query_goods = pay_fail_query_goods
    }

    fun getPay_title_already_subscribed(): String {
        return pay_title_already_subscribed
    }

    fun setPay_title_already_subscribed(pay_title_already_subscribed: String) {
        this.pay_title_already_subscribed = pay_title_already_subscribed
    }

    fun getPay_content_already_subscribed(): String {
        return pay_content_already_subscribed
    }

    fun setPay_content_already_subscribed(pay_content_already_subscribed: String) {
        this.pay_content_already_subscribed = pay_content_already_subscribed
    }

    fun getVideo_delete_count(): String {
        return video_delete_count
    }

    fun setVideo_delete_count(video_delete_count: String) {
        this.video_delete_count = video_delete_count
    }

    fun getVideo_earlier(): String {
        return video_earlier
    }

    fun setVideo_earlier(video_earlier: String) {
        this.video_earlier = video_earlier
    }

    fun getVideo_load_error(): String {
        return video_load_error
    }

    fun setVideo_load_error(video_load_error: String) {
        this.video_load_error = video_load_error
    }

    fun getVideo_live_channel_selection(): String {
        return video_live_channel_selection
    }

    fun setVideo_live_channel_selection(video_live_channel_selection: String) {
        this.video_live_channel_selection = video_live_channel_selection
    }

    fun getVideo_lange_set(): String {
        return video_lange_set
    }

    fun setVideo_lange_set(video_lange_set: String) {
        this.video_lange_set = video_lange_set
    }

    fun getVideo_download(): String {
        return video_download
    }

    fun setVideo_download(video_download: String) {
        this.video_download = video_download
    }

    fun getVideo_downloaded(): String {
        return video_downloaded
    }

    fun setVideo_downloaded(video_downloaded: String) {
        this.video_downloaded = video_downloaded
    }

    fun getVideo_downloading(): String {
        return video_downloading
    }

    fun setVideo_downloading(video_downloading: String) {
        this.video_downloading = video_downloading
    }

    fun getVideo_download_memory(): String {
        return video_download_memory
    }

    fun setVideo_download_memory(video_download_memory: String) {
        this.video_download_memory = video_download_memory
    }

    fun getVideo_collect(): String {
        return video_collect
    }

    fun setVideo_collect(video_collect: String) {
        this.video_collect = video_collect
    }

    fun getVideo_collected(): String {
        return video_collected
    }

    fun setVideo_collected(video_collected: String) {
        this.video_collected = video_collected
    }

    fun getVideo_feedback(): String {
        return video_feedback
    }

    fun setVideo_feedback(video_feedback: String) {
        this.video_feedback = video_feedback
    }

    fun getVideo_load_net(): String {
        return video_load_net
    }

    fun setVideo_load_net(video_load_net: String) {
        this.video_load_net = video_load_net
    }

    fun getVideo_high_praise(): String {
        return video_high_praise
    }

    fun setVideo_high_praise(video_high_praise: String) {
        this.video_high_praise = video_high_praise
    }

    fun getVideo_introduction(): String {
        return video_introduction
    }

    fun setVideo_introduction(video_introduction: String) {
        this.video_introduction = video_introduction
    }

    fun getVideo_data_null(): String {
        return video_data_null
    }

    fun setVideo_data_null(video_data_null: String) {
        this.video_data_null = video_data_null
    }

    fun getVideo_anthology(): String {
        return video_anthology
    }

    fun setVideo_anthology(video_anthology: String) {
        this.video_anthology = video_anthology
    }

    fun getVideo_hd_reminder_explain(): String {
        return video_hd_reminder_explain
    }

    fun setVideo_hd_reminder_explain(video_hd_reminder_explain: String) {
        this.video_hd_reminder_explain = video_hd_reminder_explain
    }

    fun getVideo_hd_reminder_auto_subscribe(): String {
        return video_hd_reminder_auto_subscribe
    }

    fun setVideo_hd_reminder_auto_subscribe(video_hd_reminder_auto_subscribe: String) {
        this.video_hd_reminder_auto_subscribe = video_hd_reminder_auto_subscribe
    }

    fun getVideo_hd_reminder_btn_subscribe(): String {
        return video_hd_reminder_btn_subscribe
    }

    fun setVideo_hd_reminder_btn_subscribe(video_hd_reminder_btn_subscribe: String) {
        this.video_hd_reminder_btn_subscribe = video_hd_reminder_btn_subscribe
    }

    fun getVideo_hd_reminder_btn_unsubscribe(): String {
        return video_hd_reminder_btn_unsubscribe
    }

    fun setVideo_hd_reminder_btn_unsubscribe(video_hd_reminder_btn_unsubscribe: String) {
        this.video_hd_reminder_btn_unsubscribe = video_hd_reminder_btn_unsubscribe
    }

    fun getVideo_hd_reminder_unsubscribe_dialog_title(): String {
        return video_hd_reminder_unsubscribe_dialog_title
    }

    fun setVideo_hd_reminder_unsubscribe_dialog_title(video_hd_reminder_unsubscribe_dialog_title: String) {
        this.video_hd_reminder_unsubscribe_dialog_title = video_hd_reminder_unsubscribe_dialog_title
    }

    fun getVideo_hd_reminder_unsubscribe_dialog_content(): String {
        return video_hd_reminder_unsubscribe_dialog_content
    }

    fun setVideo_hd_reminder_unsubscribe_dialog_content(video_hd_reminder_unsubscribe_dialog_content: String) {
        this.video_hd_reminder_unsubscribe_dialog_content = video_hd_reminder_unsubscribe_dialog_content
    }

    fun getVideo_followed(): String {
        return video_followed
    }

    fun setVideo_followed(video_followed: String) {
        this.video_followed = video_followed
    }

    fun getVideo_follow(): String {
        return video_follow
    }

    fun setVideo_follow(video_follow: String) {
        this.video_follow = video_follow
    }

    fun getSettings(): String {
        return settings
    }

    fun setSettings(settings: String) {
        this.settings = settings
    }

    fun getSettings_accounts_and_security(): String {
        return settings_accounts_and_security
    }

    fun setSettings_accounts_and_security(settings_accounts_and_security: String) {
        this.settings_accounts_and_security = settings_accounts_and_security
    }

    fun getSettings_clear_the_cache(): String {
        return settings_clear_the_cache
    }

    fun setSettings_clear_the_cache(settings_clear_the_cache: String) {
        this.settings_clear_the_cache = settings_clear_the_cache
    }

    fun getSettings_calculating(): String {
        return settings_calculating
    }

    fun setSettings_calculating(settings_calculating: String) {
        this.settings_calculating = settings_calculating
    }

    fun getSettings_cleaning(): String {
        return settings_cleaning
    }

    fun setSettings_cleaning(settings_cleaning: String) {
        this.settings_cleaning = settings_cleaning
    }

    fun getSettings_language(): String {
        return settings_language
    }

    fun setSettings_language(settings_language: String) {
        this.settings_language = settings_language
    }

    fun getSettings_language_default(): String {
        return settings_language_default
    }

    fun setSettings_language_default(settings_language_default: String) {
        this.settings_language_default = settings_language_default
    }

    fun getSettings_language_english(): String {
        return settings_language_english
    }

    fun setSettings_language_english(settings_language_english: String) {
        this.settings_language_english = settings_language_english
    }

    fun getSettings_language_portuguese(): String {
        return settings_language_portuguese
    }

    fun setSettings_language_portuguese(settings_language_portuguese: String) {
        this.settings_language_portuguese = settings_language_portuguese
    }

    fun getSettings_app_update(): String {
        return settings_app_update
    }

    fun setSettings_app_update(settings_app_update: String) {
        this.settings_app_update = settings_app_update
    }

    fun getSettings_update(): String {
        return settings_update
    }

    fun setSettings_update(settings_update: String) {
        this.settings_update = settings_update
    }

    fun getSettings_not_now(): String {
        return settings_not_now
    }

    fun setSettings_not_now(settings_not_now: String) {
        this.settings_not_now = settings_not_now
    }

    fun getSettings_updates_available(): String {
        return settings_updates_available
    }

    fun setSettings_updates_available(settings_updates_available: String) {
        this.settings_updates_available = settings_updates_available
    }

    fun getSettings_latest_version(): String {
        return settings_latest_version
    }

    fun setSettings_latest_version(settings_latest_version: String) {
        this.settings_latest_version = settings_latest_version
    }

    fun getSettings_log_out(): String {
        return settings_log_out
    }

    fun setSettings_log_out(settings_log_out: String) {
        this.settings_log_out = settings_log_out
    }

    /**
     * This is the last accessor pair. The pairs follow the same order as the fields above, section
     * by section.
     */
    fun getFeedback_want_subtitle(): String {
        return feedback_want_subtitle
    }

    fun setFeedback_want_subtitle(feedback_want_subtitle: String) {
        this.feedback_want_subtitle = feedback_want_subtitle
    }
}
