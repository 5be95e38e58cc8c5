/*
 * Holds one integer resource ID, read through Resources.getInteger.
 */
package com.b;

public final class R$integer
{

    private R$integer()
    {
    }

    public static int lrc_animation_duration = 2131427344;
}
