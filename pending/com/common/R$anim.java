/*
 * Holds one animation resource id as a non-final static int.
 */
package com.common;

public final class R$anim {
    public static int anim_loading = 2130771980;

    private R$anim() {
    }
}
