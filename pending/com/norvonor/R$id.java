/*
 * Holds view id constants as non-final static ints; the view_origin_ fields and view_initial_state
 * sit beside imageView, progressBar and textView.
 */
package com.norvonor;

public final class R$id {
    public static int imageView = 2131362342;

    public static int progressBar = 2131362684;

    public static int textView = 2131362873;

    public static int view_initial_state = 2131363125;

    public static int view_origin_height = 2131363127;

    public static int view_origin_margin_bottom = 2131363128;

    public static int view_origin_margin_top = 2131363129;

    public static int view_origin_padding_bottom = 2131363130;

    public static int view_origin_padding_top = 2131363131;

    private R$id() {
    }
}
