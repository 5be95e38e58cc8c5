/*
 * Holds style resource ids for the com.common package as non-final static int fields, read at run
 * time, with a private constructor blocking instances. Names are grouped as themes, font_ styles
 * and shape_ styles, each group listed in string order with values rising in the same order.
 */
package com.common;

public final class R$style {
    /**
     * GoogleCastDialog and the Theme_ entries come first; their values are spread out, so adjacent
     * names do not imply adjacent ids.
     */
    public static int GoogleCastDialog = 2131951959;

    public static int Theme_AdAttribution = 2131952231;

    public static int Theme_B = 2131952254;

    public static int Theme_Detail = 2131952261;

    public static int btn_no_inset = 2131952793;

    public static int font_10_font2 = 2131952829;

    public static int font_11_accent = 2131952830;

    public static int font_11_font1 = 2131952831;

    public static int font_11_font2 = 2131952832;

    public static int font_11_white = 2131952833;

    public static int font_12 = 2131952834;

    public static int font_12_accent = 2131952835;

    public static int font_12_font1 = 2131952836;

    public static int font_12_font2 = 2131952837;

    public static int font_12_vip = 2131952838;

    public static int font_12_white = 2131952839;

    public static int font_12_white_bold = 2131952840;

    public static int font_12_window_bg_bold = 2131952841;

    public static int font_13_font2 = 2131952842;

    public static int font_14 = 2131952843;

    public static int font_14_accent = 2131952844;

    public static int font_14_font1 = 2131952845;

    public static int font_14_font2 = 2131952846;

    public static int font_14_white = 2131952847;

    public static int font_15_font1 = 2131952848;

    public static int font_15_font2 = 2131952849;

    public static int font_15_white = 2131952850;

    public static int font_16_accent = 2131952851;

    public static int font_16_accent_bold = 2131952852;

    public static int font_16_black_bold = 2131952853;

    public static int font_16_font1 = 2131952854;

    public static int font_16_font1_bold = 2131952855;

    public static int font_16_font2 = 2131952856;

    public static int font_16_font2_bold = 2131952857;

    public static int font_16_white = 2131952858;

    public static int font_16_white_bold = 2131952859;

    public static int font_16_window_bg_bold = 2131952860;

    public static int font_18_font1_bold = 2131952861;

    public static int font_18_white_bold = 2131952862;

    public static int font_20_c4c6_bold = 2131952863;

    public static int font_20_white_bold = 2131952864;

    public static int font_22_white_bold = 2131952865;

    public static int font_24_white_bold = 2131952866;

    /**
     * font_9_vip sorts after font_24_white_bold because names are ordered as strings, not by the
     * number in them; its value 2131952867 is likewise the largest font_ id.
     */
    public static int font_9_vip = 2131952867;

    public static int shape_circle = 2131952870;

    /**
     * shape_round_12dp and shape_round_16dp precede shape_round_2dp for the same string ordering.
     */
    public static int shape_round_12dp = 2131952871;

    public static int shape_round_16dp = 2131952872;

    public static int shape_round_2dp = 2131952873;

    public static int shape_round_4dp = 2131952874;

    public static int shape_round_6dp = 2131952875;

    public static int shape_round_8dp = 2131952876;

    public static int shape_round_bottom_8dp = 2131952877;

    public static int shape_round_top_8dp = 2131952878;

    private R$style() {
    }
}
