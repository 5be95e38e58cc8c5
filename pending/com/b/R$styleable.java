/*
 * Describes the LrcView styleable: an array of attribute IDs to pass to obtainStyledAttributes,
 * plus index constants that pick each value out of the returned TypedArray.
 */
package com.b;

public final class R$styleable
{

    private R$styleable()
    {
    }

    public static int LrcView[] = {
            0x7f04035c, 0x7f04035d, 0x7f04035e, 0x7f04035f, 0x7f040360, 0x7f040361, 0x7f040362, 0x7f040363, 
            0x7f040364, 0x7f040365, 0x7f040366, 0x7f040367, 0x7f040368, 0x7f040369, 0x7f04036a
    };
    /**
     * Each index is the position of its attribute in LrcView, 0 to 14 for 15 entries; lrcTextSize
     * at 9 reads the tenth value, so reordering the array means renumbering every constant after
     * the change.
     */
    public static int LrcView_lrcAnimationDuration = 0;
    public static int LrcView_lrcCurrentTextColor = 1;
    public static int LrcView_lrcDividerHeight = 2;
    public static int LrcView_lrcLabel = 3;
    public static int LrcView_lrcNormalTextColor = 4;
    public static int LrcView_lrcNormalTextSize = 5;
    public static int LrcView_lrcPadding = 6;
    public static int LrcView_lrcPlayDrawable = 7;
    public static int LrcView_lrcTextGravity = 8;
    public static int LrcView_lrcTextSize = 9;
    public static int LrcView_lrcTimeTextColor = 10;
    public static int LrcView_lrcTimeTextSize = 11;
    public static int LrcView_lrcTimelineColor = 12;
    public static int LrcView_lrcTimelineHeight = 13;
    public static int LrcView_lrcTimelineTextColor = 14;
}
