/*
 * Loads an interstitial wrapper and, on success, stores it through the adapter's b keyed by the
 * request's placement ID.
 */
package zalrebex;

import scarcommon.AdLoadListener;

public final class InterstitialLoader implements Runnable {
    public final GmaZalreBex adapter;

    public final scarads.InterstitialAdWrapper interstitialAd;
    public final scarcommon.AdRequestInfo adRequest;

    public InterstitialLoader(final GmaZalreBex adapter, scarads.InterstitialAdWrapper interstitialAd, scarcommon.AdRequestInfo adRequest) {
        this.adapter = adapter;
        this.interstitialAd = interstitialAd;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        // The anonymous listener captures this loader to reach its adapter, wrapper and request.
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                InterstitialLoader loader = InterstitialLoader.this;
                // register the loaded ad with the adapter under its request key
                loader.adapter.b.put(loader.adRequest.placementId, loader.interstitialAd);
            }
        };
        // Only onAdLoaded is overridden here, so b is written only when that callback fires.
        interstitialAd.loadAd(listener);
    }
}
