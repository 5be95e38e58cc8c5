/*
 * Holds five cpv attribute ids, which R$styleable.CircularProgressView lists in the same order.
 */
package com.norvonor;

public final class R$attr {
    public static int cpvBackColor = 2130969027;

    public static int cpvBackWidth = 2130969028;

    public static int cpvProgress = 2130969029;

    public static int cpvProgressColor = 2130969030;

    public static int cpvProgressWidth = 2130969031;

    private R$attr() {
    }
}
