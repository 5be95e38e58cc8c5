/*
 * Holds the resource ids of fourteen etv_ attributes as non-final static ints;
 * R$styleable.ExpandableTextView lists the same values in the same order, from etv_EllipsisHint to
 * etv_ToShrinkHintShow.
 */
package com.common;

public final class R$attr {
    public static int etv_EllipsisHint = 2130969127;

    public static int etv_EnableToggle = 2130969128;

    public static int etv_GapToExpandHint = 2130969129;

    public static int etv_GapToShrinkHint = 2130969130;

    public static int etv_InitState = 2130969131;

    public static int etv_MaxLinesOnShrink = 2130969132;

    public static int etv_ToExpandHint = 2130969133;

    public static int etv_ToExpandHintColor = 2130969134;

    public static int etv_ToExpandHintColorBgPressed = 2130969135;

    public static int etv_ToExpandHintShow = 2130969136;

    public static int etv_ToShrinkHint = 2130969137;

    public static int etv_ToShrinkHintColor = 2130969138;

    public static int etv_ToShrinkHintColorBgPressed = 2130969139;

    public static int etv_ToShrinkHintShow = 2130969140;

    /**
     * Private, so the class serves only its static fields and cannot be instantiated from outside.
     */
    private R$attr() {
    }
}
