/*
 * Holds the one menu resource ID, suited to MenuInflater.inflate.
 */
package com.b;

public final class R$menu
{

    private R$menu()
    {
    }

    public static int menu_main_b = 2131623939;
}
