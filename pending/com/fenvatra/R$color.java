/*
 * Holds one colour resource id; its private constructor stops instances.
 */
package com.fenvatra;

public final class R$color {
    public static int colorNotification = 2131099778;

    private R$color() {
    }
}
