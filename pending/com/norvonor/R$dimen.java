/*
 * Holds one dimension resource id, title_bar_height, as a static int.
 */
package com.norvonor;

public final class R$dimen {
    public static int title_bar_height = 2131165928;

    private R$dimen() {
    }
}
