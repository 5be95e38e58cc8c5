/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no served version
 * can supply: 25.5.0 needs play-services-ads-api, which is not served, and 19.0.1 lacks ads.nativead
 * and ads.interstitial. Ads are not rebuilt here: every load reports no fill through the failure
 * callback, and initialisation reports done. Written from the app's calls.
 * AdRequest: built with new AdRequest.Builder().build(); carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
