/*
 * Groups the etv_ attribute ids into the ExpandableTextView array and gives each attribute its
 * index in that array.
 */
package com.common;

public final class R$styleable {
    /**
     * Holds the same fourteen values as R$attr's etv_ fields in the same order, so each index
     * constant below picks out its own attribute.
     */
    public static int[] ExpandableTextView = {2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140};

    public static int ExpandableTextView_etv_EllipsisHint = 0;

    public static int ExpandableTextView_etv_EnableToggle = 1;

    public static int ExpandableTextView_etv_GapToExpandHint = 2;

    public static int ExpandableTextView_etv_GapToShrinkHint = 3;

    /**
     * For example, ExpandableTextView[ExpandableTextView_etv_InitState] is ExpandableTextView[4],
     * which is 2130969131, the value of R$attr.etv_InitState.
     */
    public static int ExpandableTextView_etv_InitState = 4;

    public static int ExpandableTextView_etv_MaxLinesOnShrink = 5;

    public static int ExpandableTextView_etv_ToExpandHint = 6;

    public static int ExpandableTextView_etv_ToExpandHintColor = 7;

    public static int ExpandableTextView_etv_ToExpandHintColorBgPressed = 8;

    public static int ExpandableTextView_etv_ToExpandHintShow = 9;

    public static int ExpandableTextView_etv_ToShrinkHint = 10;

    public static int ExpandableTextView_etv_ToShrinkHintColor = 11;

    public static int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 12;

    public static int ExpandableTextView_etv_ToShrinkHintShow = 13;

    private R$styleable() {
    }
}
