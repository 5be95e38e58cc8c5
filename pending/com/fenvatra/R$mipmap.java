/*
 * Holds integer ids of launcher and background image resources; its constructor is private.
 */
package com.fenvatra;

public final class R$mipmap {
    public static int img_launcher = 2131689472;
    public static int img_launcher_round = 2131689473;

    public static int img_mc_bg3 = 2131689474;

    private R$mipmap() {
    }
}
