/*
 * Holds the id of dialog_status, the one layout com.norvonor.DataBinderMapperImpl maps.
 */
package com.norvonor;

public final class R$layout {
    public static int dialog_status = 2131558542;

    private R$layout() {
    }
}
