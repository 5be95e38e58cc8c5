/*
 * Holds view id constants as non-final static ints for the com.common package; the private
 * constructor keeps the class from being instantiated.
 */
package com.common;

/**
 * View ids; imageView has the same value as in com.norvonor, so both modules refer to one id.
 */
public final class R$id {
    public static int btnCallToAction = 2131362010;

    public static int btnCancel = 2131362011;

    public static int btnConfirm = 2131362012;

    public static int cardView = 2131362029;

    /**
     * expand and shrink have distinct values, 2131362278 and 2131362779, so code can tell them
     * apart by id.
     */
    public static int expand = 2131362278;

    public static int imageView = 2131362342;

    public static int imageView31 = 2131362365;

    public static int imgIcon = 2131362403;

    public static int key_select_all = 2131362455;

    public static int mediaView = 2131362521;

    public static int optionsView = 2131362660;

    public static int scrollView2 = 2131362749;

    public static int shrink = 2131362779;

    public static int textView2 = 2131362885;

    public static int textView3 = 2131362896;

    public static int tvBody = 2131362991;

    public static int tvCancel = 2131362993;

    public static int tvContent = 2131362999;

    public static int tvTitle = 2131363059;

    private R$id() {
    }
}
