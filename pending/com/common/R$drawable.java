/*
 * Holds drawable resource ids for the com.common package as non-final static int fields, and the
 * private constructor blocks instances. Names fall into bg_, btn_, ic_ and ripple_ groups, and
 * within the file names and values ascend together.
 */
package com.common;

/**
 * Because no field is final, each reference reads the stored value at run time instead of inlining
 * it as a constant.
 */
public final class R$drawable {
    public static int bg_19_corners_4dp = 2131230947;

    public static int bg_19_corners_8dp = 2131230948;

    public static int bg_19_corners_top_8dp = 2131230949;

    public static int bg_accent_100dp = 2131230952;

    public static int bg_accent_4dp = 2131230953;

    public static int bg_accent_8dp = 2131230954;

    public static int bg_ad_title = 2131230955;

    public static int bg_banner_bottom = 2131230956;

    public static int bg_black_tran_50_corners_100dp = 2131230959;

    public static int bg_black_tran_5_corners_100dp = 2131230960;

    public static int bg_black_tran_5_corners_8dp = 2131230961;

    public static int bg_check_in_checked = 2131230964;

    public static int bg_check_in_not_checked = 2131230965;

    public static int bg_check_in_today = 2131230966;

    public static int bg_family_code = 2131230973;

    public static int bg_mine_vip = 2131230988;

    public static int bg_movie_cover_bottom = 2131230989;

    public static int bg_primary_8dp = 2131230990;

    public static int bg_primary_top_8dp = 2131230992;

    public static int bg_title_bar = 2131230998;

    public static int bg_vip_cover = 2131231000;

    public static int bg_white_tran_10_corners_100dp = 2131231003;

    public static int bg_white_tran_10_corners_4dp = 2131231004;

    public static int bg_white_tran_10_corners_8dp = 2131231005;

    public static int bg_white_tran_5 = 2131231006;

    public static int bg_white_tran_5_bottom_8dp = 2131231007;

    public static int bg_white_tran_5_corners_4dp = 2131231008;

    public static int bg_white_tran_5_corners_8dp = 2131231009;

    public static int bg_white_tran_5_top_8dp = 2131231010;

    public static int bg_white_tran_8_corners_4dp = 2131231011;

    public static int btn_accent_100dp = 2131231013;

    public static int btn_accent_4dp = 2131231014;

    public static int btn_accent_8dp = 2131231015;

    public static int btn_ad_install = 2131231016;

    public static int btn_check_in = 2131231018;

    public static int btn_check_in_receive = 2131231019;

    public static int btn_check_in_received = 2131231020;

    /**
     * Values jump between the btn_ and ic_ groups and again before the ripple_ group, so callers
     * must use each stored number and never compute one id from a neighbour.
     */
    public static int ic_add = 2131231224;

    public static int ic_arrow_bottom = 2131231225;

    public static int ic_arrow_drop_down = 2131231226;

    public static int ic_arrow_right = 2131231227;

    public static int ic_arrow_up = 2131231229;

    public static int ic_back = 2131231232;

    public static int ic_check = 2131231246;

    public static int ic_clear = 2131231248;

    public static int ic_search = 2131231434;

    public static int ic_tab_indicator = 2131231435;

    public static int ripple_primary = 2131231790;

    public static int ripple_primary_8dp = 2131231791;

    public static int ripple_white_tran_5 = 2131231792;

    public static int ripple_white_tran_5_bottom_8dp = 2131231793;

    public static int ripple_white_tran_5_corners_8dp = 2131231794;

    public static int ripple_white_tran_5_top_8dp = 2131231795;

    private R$drawable() {
    }
}
