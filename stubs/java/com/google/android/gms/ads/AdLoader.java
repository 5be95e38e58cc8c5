/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no served version
 * can supply: 25.5.0 needs play-services-ads-api, which is not served, and 19.0.1 lacks ads.nativead
 * and ads.interstitial. Ads are not rebuilt here: every load reports no fill through the failure
 * callback, and initialisation reports done. Written from the app's calls.
 * AdLoader: the native-ad loader; loadAd reports no fill to the AdListener given to the builder.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    private final AdListener listener;

    private AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final AdListener target = listener;
        if (target != null) {
            MobileAds.post(() -> target.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        /** The loaded-ad callback; never called, as no ad ever loads. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
