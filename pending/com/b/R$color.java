/*
 * Static integer IDs for color resources, mostly colors for the lrc view.
 */
package com.b;

public final class R$color
{

    private R$color()
    {
    }

    /**
     * Each value is a resource ID, not an ARGB color, so resolve it with ContextCompat.getColor
     * before painting with it.
     */
    public static int colorAccent50 = 2131099769;
    public static int font_video_collect = 2131099882;
    public static int font_video_down = 2131099883;
    public static int font_video_newest_se = 2131099884;
    public static int font_video_select = 2131099885;
    public static int lrc_current_text_color = 2131099890;
    public static int lrc_normal_text_color = 2131099891;
    public static int lrc_time_text_color = 2131099892;
    public static int lrc_timeline_color = 2131099893;
    public static int lrc_timeline_text_color = 2131099894;
}
