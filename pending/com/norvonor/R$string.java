/*
 * Holds three string resource ids: fail, loading and success.
 */
package com.norvonor;

public final class R$string {
    public static int fail = 2131886347;

    public static int loading = 2131886373;

    public static int success = 2131886537;

    private R$string() {
    }
}
