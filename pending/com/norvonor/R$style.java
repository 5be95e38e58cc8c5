/*
 * Holds three style resource ids as non-final static ints.
 */
package com.norvonor;

public final class R$style {
    public static int BottomDialogAnimation = 2131951918;

    public static int ImmersiveTheme = 2131951960;

    public static int RightDialogAnimation = 2131952009;

    private R$style() {
    }
}
