/*
 * Holds color resource ids for the com.common package as static int fields, with a private
 * constructor so no instance is made.
 */
package com.common;

/**
 * The fields are not final, so they are not compile-time constants: each use reads the current
 * field value, and none can serve as a switch case label.
 */
public final class R$color {
    public static int color12 = 2131099765;

    public static int color19 = 2131099766;

    public static int color5E = 2131099767;

    public static int colorAccent = 2131099768;

    public static int colorAccentDisable = 2131099770;

    public static int colorAccentLit = 2131099771;

    public static int colorAccentPress = 2131099772;

    public static int colorAccentUp = 2131099773;

    public static int colorBlack = 2131099774;

    public static int colorBlackT20 = 2131099775;

    public static int colorFont1 = 2131099776;

    public static int colorFont2 = 2131099777;

    public static int colorPrimary = 2131099779;

    public static int colorPrimaryPress = 2131099780;

    public static int colorTransparent = 2131099781;

    public static int colorVip = 2131099782;

    public static int colorWhite = 2131099783;

    public static int colorWindowBackground = 2131099784;

    /**
     * Fields from here on use snake_case names, while those above use camelCase; callers must
     * match the exact spelling, such as color_selected_6a3313_8e.
     */
    public static int color_check_in_btn_text = 2131099785;

    public static int color_check_in_receive_btn_text = 2131099786;

    public static int color_enable_font1_font2 = 2131099787;

    public static int color_enable_white_font2 = 2131099788;

    public static int color_selected_6a3313_8e = 2131099789;

    public static int color_selected_6a3313_ffdea7 = 2131099790;

    public static int color_selected_accent_font1 = 2131099791;

    public static int color_selected_accent_white = 2131099792;

    public static int color_selected_window_bg_font1 = 2131099793;

    public static int color_selected_window_bg_font2 = 2131099794;

    public static int color_selected_window_bg_vip = 2131099795;

    public static int color_set_reminder_switch = 2131099796;

    private R$color() {
    }
}
