/*
 * Holds three drawable resource ids as non-final static ints.
 */
package com.norvonor;

public final class R$drawable {
    public static int bg_dialog_status = 2131230971;

    public static int img_status_loading = 2131231583;

    public static int rotate_loading = 2131231796;

    private R$drawable() {
    }
}
