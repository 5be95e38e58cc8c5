/*
 * Holds one dimension resource id, ad_height, as a non-final static int.
 */
package com.common;

public final class R$dimen {
    public static int ad_height = 2131165266;

    private R$dimen() {
    }
}
