/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no served version
 * can supply: 25.5.0 needs play-services-ads-api, which is not served, and 19.0.1 lacks ads.nativead
 * and ads.interstitial. Ads are not rebuilt here: every load reports no fill through the failure
 * callback, and initialisation reports done. Written from the app's calls.
 * AdError: the error a full-screen ad reports when it cannot show (code, message, domain).
 */
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
    }
}
