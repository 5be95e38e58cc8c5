/*
 * Holds layout resource ids as non-final static ints; five of these names appear in the
 * "layout/<name>_0" tags that com.common.DataBinderMapperImpl checks.
 */
package com.common;

public final class R$layout {
    public static int activity_preview_picture = 2131558452;

    public static int ad_banner_native = 2131558466;

    public static int ad_movie_horizontal_native = 2131558467;

    public static int ad_movie_vertical_native = 2131558469;

    public static int ad_pause_video_native = 2131558472;

    public static int ad_short_video_native = 2131558473;

    public static int dialog_confirm = 2131558518;

    public static int dialog_notice = 2131558533;

    public static int dialog_purchase_error = 2131558536;

    private R$layout() {
    }
}
