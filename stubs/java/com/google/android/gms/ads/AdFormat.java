/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no served version
 * can supply: 25.5.0 needs play-services-ads-api, which is not served, and 19.0.1 lacks ads.nativead
 * and ads.interstitial. Ads are not rebuilt here: every load reports no fill through the failure
 * callback, and initialisation reports done. Written from the app's calls.
 * AdFormat: the formats the SCAR signal adapter asks query info for.
 */
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    UNKNOWN
}
