/*
 * Static integer IDs for lrc dimensions; resolve each with Resources.getDimensionPixelSize or
 * getDimension, since the ints are IDs, not sizes.
 */
package com.b;

public final class R$dimen
{

    private R$dimen()
    {
    }

    public static int lrc_divider_height = 2131165478;
    public static int lrc_drawable_width = 2131165479;
    public static int lrc_text_size = 2131165480;
    public static int lrc_time_text_size = 2131165481;
    public static int lrc_time_width = 2131165482;
    public static int lrc_timeline_height = 2131165483;
}
