/*
 * Static integer IDs for layout resources, one field per layout, suited to setContentView or
 * LayoutInflater.inflate. Fields are grouped by name prefix, such as activity_, dialog_,
 * fragment_, include_ and item_, and within the class the values climb in the alphabetical order
 * of the names. The steps between neighbours vary, so an ID must always be taken from its field
 * and never computed from another.
 */
package com.b;

public final class R$layout
{

    /**
     * Private so the class serves only as a holder of static IDs and cannot be instantiated.
     */
    private R$layout()
    {
    }

    /**
     * Uneven spacing shows here: activity_feedback (2131558436), activity_feedback_history
     * (2131558438) and activity_feedback_msg (2131558440) are two apart each.
     */
    public static int activity_a_login = 2131558429;
    public static int activity_account = 2131558430;
    public static int activity_channel_list = 2131558431;
    public static int activity_check_in = 2131558432;
    public static int activity_d = 2131558433;
    public static int activity_d_tv = 2131558434;
    public static int activity_e_login = 2131558435;
    public static int activity_feedback = 2131558436;
    public static int activity_feedback_history = 2131558438;
    public static int activity_feedback_msg = 2131558440;
    public static int activity_filter = 2131558442;
    public static int activity_in = 2131558443;
    public static int activity_language = 2131558445;
    public static int activity_live_type = 2131558446;
    public static int activity_manage_family = 2131558448;
    public static int activity_player = 2131558449;
    public static int activity_preview_actor = 2131558450;
    public static int activity_preview_detail = 2131558451;
    public static int activity_query = 2131558453;
    public static int activity_register = 2131558454;
    public static int activity_reset_pw = 2131558455;
    public static int activity_set_account = 2131558457;
    public static int activity_set_email = 2131558458;
    public static int activity_settings = 2131558459;
    public static int activity_subject = 2131558460;
    public static int activity_update_pw = 2131558461;
    public static int activity_video_list = 2131558462;
    public static int activity_video_reminder = 2131558463;
    public static int activity_vip = 2131558464;
    public static int activity_vip_guide = 2131558465;
    /**
     * dialog_ IDs run consecutively from 2131558519 to 2131558532; the first break follows
     * dialog_live_fun, with dialog_pause_video_ad at 2131558534.
     */
    public static int dialog_download_animation_app = 2131558519;
    public static int dialog_exit = 2131558520;
    public static int dialog_family_dissolve = 2131558521;
    public static int dialog_family_invite = 2131558522;
    public static int dialog_family_join = 2131558523;
    public static int dialog_family_quit = 2131558524;
    public static int dialog_feedback = 2131558525;
    public static int dialog_filter = 2131558526;
    /**
     * dialog_google_cast (2131558527) and dialog_google_cast_landscape (2131558528) are separate
     * layouts with separate IDs; nothing in this class ties one to the other, so any choice by
     * orientation is made by the caller.
     */
    public static int dialog_google_cast = 2131558527;
    public static int dialog_google_cast_landscape = 2131558528;
    public static int dialog_google_login = 2131558529;
    public static int dialog_home_recommend = 2131558530;
    public static int dialog_join_vip = 2131558531;
    public static int dialog_live_fun = 2131558532;
    public static int dialog_pause_video_ad = 2131558534;
    public static int dialog_praise = 2131558535;
    public static int dialog_select_cast = 2131558537;
    public static int dialog_send_email_code = 2131558538;
    public static int dialog_set_reminder = 2131558539;
    public static int dialog_share_tips = 2131558540;
    public static int dialog_share_unlock = 2131558541;
    public static int dialog_transform_vip = 2131558543;
    public static int dialog_version = 2131558544;
    public static int dialog_video_cc = 2131558545;
    public static int dialog_video_fun = 2131558546;
    public static int dialog_video_server = 2131558547;
    /**
     * fragment_ layouts, suited to inflation in a fragment's onCreateView; fragment_home
     * (2131558561) is followed by fragment_home_list at 2131558563, not 2131558562.
     */
    public static int fragment_category = 2131558558;
    public static int fragment_download_finish = 2131558559;
    public static int fragment_download_list = 2131558560;
    public static int fragment_home = 2131558561;
    public static int fragment_home_list = 2131558563;
    public static int fragment_item_live = 2131558564;
    public static int fragment_live = 2131558565;
    public static int fragment_mine = 2131558566;
    public static int fragment_search_result = 2131558567;
    public static int fragment_short_video = 2131558568;
    public static int fragment_video_reminder = 2131558569;
    public static int fragment_vip_family = 2131558571;
    public static int fragment_vip_individual = 2131558572;
    /**
     * include_ layouts follow the fragment_ group in ID order and run from 2131558575 to
     * 2131558580 without a gap.
     */
    public static int include_actor_data = 2131558575;
    public static int include_detail_introduction = 2131558576;
    public static int include_home_topic_item = 2131558577;
    public static int include_search_hot = 2131558578;
    public static int include_search_result = 2131558579;
    public static int include_show_ad_count_down = 2131558580;
    /**
     * item_ layouts, the largest group, suited to inflating row or list-entry views.
     */
    public static int item_actor = 2131558581;
    public static int item_banner = 2131558582;
    public static int item_banner_ad = 2131558583;
    public static int item_cast_device = 2131558584;
    public static int item_category = 2131558585;
    public static int item_category_group = 2131558586;
    public static int item_channel = 2131558587;
    public static int item_channel_data = 2131558588;
    public static int item_check_in = 2131558589;
    public static int item_check_in_rewards = 2131558590;
    public static int item_dlg_video = 2131558591;
    public static int item_download = 2131558592;
    public static int item_download_finish_tv = 2131558593;
    public static int item_download_ing = 2131558594;
    public static int item_family_member = 2131558595;
    public static int item_feedback = 2131558596;
    /**
     * The three item_feedback_msg_ layouts step by 2: 2131558598, 2131558600 and 2131558602.
     */
    public static int item_feedback_msg_content = 2131558598;
    public static int item_feedback_msg_media = 2131558600;
    public static int item_feedback_msg_text = 2131558602;
    public static int item_filter_tab = 2131558604;
    public static int item_fun_live = 2131558605;
    public static int item_home_banner = 2131558607;
    public static int item_home_category = 2131558608;
    public static int item_home_group = 2131558609;
    public static int item_home_guidance = 2131558610;
    public static int item_home_horizontal = 2131558611;
    /**
     * Each _parent layout sorts straight after its base name, so its ID is one higher here:
     * item_home_horizontal is 2131558611 and this is 2131558612; the same holds for hot_text,
     * preview, topic and item_search_hot.
     */
    public static int item_home_horizontal_parent = 2131558612;
    public static int item_home_hot_text = 2131558613;
    public static int item_home_hot_text_parent = 2131558614;
    public static int item_home_play_record = 2131558615;
    public static int item_home_preview = 2131558616;
    public static int item_home_preview_parent = 2131558617;
    public static int item_home_topic = 2131558618;
    public static int item_home_topic_parent = 2131558619;
    public static int item_language = 2131558620;
    public static int item_live_type = 2131558621;
    public static int item_loading_status = 2131558622;
    public static int item_movie = 2131558623;
    public static int item_movie_banner_ad = 2131558624;
    public static int item_movie_horizontal_ad = 2131558625;
    public static int item_movie_list = 2131558627;
    public static int item_movie_vertical_ad = 2131558628;
    public static int item_preview_actor = 2131558630;
    public static int item_preview_trailer = 2131558631;
    public static int item_search_animation_guide = 2131558633;
    public static int item_search_history = 2131558634;
    public static int item_search_hot = 2131558635;
    public static int item_search_hot_parent = 2131558636;
    public static int item_search_preview = 2131558637;
    public static int item_set_reminder_time = 2131558638;
    public static int item_short_video_ad = 2131558639;
    public static int item_topic = 2131558640;
    public static int item_video_episode = 2131558641;
    public static int item_video_episode_down = 2131558642;
    public static int item_video_fun = 2131558643;
    public static int item_video_mapobj = 2131558644;
    public static int item_video_reminder = 2131558645;
    public static int item_vip_scheme = 2131558646;
    public static int layout_magic_text = 2131558648;
    public static int layout_pager_item = 2131558649;
    public static int local_video_land = 2131558650;
    /**
     * sample_video_land is 2131558754, 104 above local_video_land at 2131558650, the widest jump
     * in this class.
     */
    public static int sample_video_land = 2131558754;
    public static int sample_video_normal = 2131558755;
    /**
     * srl_classics_footer1 and tab_filter sit between the sample_ and video_ groups, at 2131558760
     * and 2131558763.
     */
    public static int srl_classics_footer1 = 2131558760;
    public static int tab_filter = 2131558763;
    /**
     * The numeric suffix in video_brightness1 and video_volume_dialog1 is part of the field name,
     * so a reference to video_brightness or video_volume_dialog would not compile against this
     * class.
     */
    public static int video_brightness1 = 2131558781;
    public static int video_layout_cover = 2131558783;
    public static int video_volume_dialog1 = 2131558790;
}
