/*
 * Static integer resource IDs for the custom lrc view attributes, one field per attribute, held in
 * a class whose private constructor blocks instances.
 */
package com.b;

public final class R$attr
{

    private R$attr()
    {
    }

    /**
     * These static fields are not final, so they are not compile-time constants and cannot serve
     * as switch case labels or annotation values.
     */
    public static int lrcAnimationDuration = 2130969436;
    public static int lrcCurrentTextColor = 2130969437;
    public static int lrcDividerHeight = 2130969438;
    public static int lrcLabel = 2130969439;
    public static int lrcNormalTextColor = 2130969440;
    public static int lrcNormalTextSize = 2130969441;
    public static int lrcPadding = 2130969442;
    public static int lrcPlayDrawable = 2130969443;
    public static int lrcTextGravity = 2130969444;
    public static int lrcTextSize = 2130969445;
    public static int lrcTimeTextColor = 2130969446;
    public static int lrcTimeTextSize = 2130969447;
    public static int lrcTimelineColor = 2130969448;
    public static int lrcTimelineHeight = 2130969449;
    public static int lrcTimelineTextColor = 2130969450;
}
