/*
 * Holds animation resource ids as non-final static ints: four dialog_slide_ entries and four nav_
 * entries, with a private constructor blocking instances.
 */
package com.norvonor;

public final class R$anim {
    public static int dialog_slide_down = 2130771997;

    public static int dialog_slide_left = 2130771998;

    public static int dialog_slide_right = 2130771999;

    public static int dialog_slide_up = 2130772000;

    public static int nav_enter_anim = 2130772009;

    public static int nav_exit_anim = 2130772010;

    public static int nav_pop_enter_anim = 2130772011;

    public static int nav_pop_exit_anim = 2130772012;

    private R$anim() {
    }
}
