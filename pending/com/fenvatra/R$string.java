/*
 * Holds integer ids of string resources for app ids, a client token, a login scheme and the app
 * name; it cannot be instantiated.
 */
package com.fenvatra;

public final class R$string {
    public static int admob_app_id = 2131886109;
    public static int app_name = 2131886165;
    public static int facebook_app_id = 2131886345;
    public static int facebook_client_token = 2131886346;
    public static int fb_login_protocol_scheme = 2131886351;

    private R$string() {
    }
}
