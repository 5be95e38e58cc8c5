/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no served version
 * can supply: 25.5.0 needs play-services-ads-api, which is not served, and 19.0.1 lacks ads.nativead
 * and ads.interstitial. Ads are not rebuilt here: every load reports no fill through the failure
 * callback, and initialisation reports done. Written from the app's calls.
 * AdSize: a banner size in dp; the anchored adaptive size is the given width by a height scaled
 * from it (about 15%, between 50 and 90 dp).
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int height = Math.max(50, Math.min(90, Math.round(width * 0.15f)));
        return new AdSize(width, height);
    }
}
