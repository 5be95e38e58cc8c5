/*
 * Static integer IDs for drawable resources, one field each, suited to calls such as
 * ContextCompat.getDrawable or View.setBackgroundResource. Values rise with the field names in
 * alphabetical order but leave gaps, so no ID can be reached from another by arithmetic. The
 * private constructor keeps the class a pure holder of IDs.
 */
package com.b;

public final class R$drawable
{

    private R$drawable()
    {
    }

    /**
     * Gap example: bg_chanel_5f_4dp is 2131230963 and the next field,
     * bg_dialog_invite_family_edit, is 2131230969, a step of 6 rather than 1.
     */
    public static int bg_category_search = 2131230962;
    public static int bg_chanel_5f_4dp = 2131230963;
    public static int bg_dialog_invite_family_edit = 2131230969;
    public static int bg_dialog_landscape_video = 2131230970;
    public static int bg_feedback_input = 2131230974;
    public static int bg_feedback_msg_my = 2131230975;
    public static int bg_feedback_msg_peer = 2131230977;
    public static int bg_home_recommend_dialog = 2131230981;
    public static int bg_item_cast_device = 2131230986;
    public static int bg_long_touch_12dp = 2131230987;
    public static int bg_primary_8dp_stroke_8e_05dp = 2131230991;
    public static int bg_primary_top_8dp = 2131230992;
    public static int bg_random_play = 2131230993;
    public static int bg_search_hot_top_cover = 2131230994;
    public static int bg_short_play = 2131230995;
    public static int bg_subscribe_cam = 2131230997;
    public static int bg_topic_list_cover_bottom = 2131230999;
    public static int bg_vip_scheme = 2131231001;
    /**
     * btn_primary_8dp_stroke_8e_05dp shares its suffix with bg_primary_8dp_stroke_8e_05dp yet
     * holds 2131231028 against 2131230991, so changing only the prefix selects a different
     * resource.
     */
    public static int btn_launch_pay = 2131231026;
    public static int btn_primary_8dp_stroke_8e_05dp = 2131231028;
    public static int btn_transform_vip = 2131231033;
    public static int checkbox_common = 2131231090;
    public static int ic_arrow_top = 2131231228;
    /**
     * The five ic_bottom_ IDs skip 2131231235 between home and live, so code handling them
     * together should name each field rather than count up from ic_bottom_category.
     */
    public static int ic_bottom_category = 2131231233;
    public static int ic_bottom_home = 2131231234;
    public static int ic_bottom_live = 2131231236;
    public static int ic_bottom_mine = 2131231237;
    public static int ic_bottom_video = 2131231238;
    public static int ic_fast = 2131231252;
    public static int ic_history = 2131231285;
    public static int ic_home = 2131231286;
    public static int ic_home_preview_follow = 2131231287;
    public static int ic_play = 2131231433;
    public static int play_short_video_mask = 2131231744;
    /**
     * radio_accent, radio_accent_checked and radio_accent_normal happen to be consecutive,
     * 2131231786 to 2131231788; that adjacency belongs to these values and is not a rule to rely
     * on.
     */
    public static int radio_accent = 2131231786;
    public static int radio_accent_checked = 2131231787;
    public static int radio_accent_normal = 2131231788;
    public static int record_gradient_trans = 2131231789;
    public static int selector_collect = 2131231797;
    public static int selector_filter = 2131231798;
    public static int selector_video_bg = 2131231799;
    public static int selector_video_follow = 2131231800;
    public static int selector_video_frg_bg = 2131231801;
    public static int selector_video_land_bg = 2131231802;
    public static int selector_video_season_bg = 2131231803;
    public static int short_footer = 2131231804;
    /**
     * video_click_pause_rewrite and video_click_play_rewrite differ by 2 (2131231814 and
     * 2131231816), another gap that rules out offset arithmetic.
     */
    public static int video_click_pause_rewrite = 2131231814;
    public static int video_click_play_rewrite = 2131231816;
    public static int video_def_5dp = 2131231818;
    public static int video_dialog_progress_rewrite = 2131231821;
    public static int video_dialog_progress_voice = 2131231822;
    public static int video_down_sum = 2131231823;
    public static int video_gradient_4dp = 2131231828;
    public static int video_gradient_bottom = 2131231829;
    public static int video_gradient_fun = 2131231830;
    public static int video_gradient_play_load = 2131231831;
    public static int video_gradient_top = 2131231832;
    public static int video_gradient_vip = 2131231833;
    public static int video_progress_bottom = 2131231845;
    public static int video_progress_bottom_short = 2131231846;
    public static int video_progress_center = 2131231847;
    /**
     * The twelve video_rectangle_ IDs run without a gap from 2131231848 to 2131231859.
     */
    public static int video_rectangle_1e1e1e_4dp = 2131231848;
    public static int video_rectangle_242432_4dp = 2131231849;
    public static int video_rectangle_3e_1dp_line = 2131231850;
    public static int video_rectangle_8e8e8e_8dp = 2131231851;
    public static int video_rectangle_accent_1dp_line = 2131231852;
    public static int video_rectangle_accent_4dp = 2131231853;
    public static int video_rectangle_accent_land_4dp = 2131231854;
    public static int video_rectangle_black_70_4dp = 2131231855;
    public static int video_rectangle_black_90_8dp = 2131231856;
    public static int video_rectangle_ff4600_4dp = 2131231857;
    public static int video_rectangle_primary_top_10dp = 2131231858;
    public static int video_rectangle_trans_60_16dp = 2131231859;
    public static int video_round_12dp = 2131231860;
    /**
     * "pressed" sorts before the plain name, so this ID (2131231865) comes just before
     * video_seek_thumb_short (2131231866).
     */
    public static int video_seek_thumb_pressed_short = 2131231865;
    public static int video_seek_thumb_short = 2131231866;
    public static int video_select_red_5dp = 2131231867;
    public static int video_short_pause = 2131231868;
}
