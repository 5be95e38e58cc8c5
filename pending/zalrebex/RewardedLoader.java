package zalrebex;

import scarads.RewardedAdWrapper;
import scarcommon.AdLoadListener;
import scarcommon.AdRequestInfo;

/**
 * Starts loading one rewarded ad. It holds the adapter so the loaded ad can be stored there by its
 * request's placement id.
 */
public final class RewardedLoader implements Runnable {
    public final GmaZalreBex adapter;

    public final RewardedAdWrapper rewardedAd;
    public final AdRequestInfo adRequest;

    public RewardedLoader(final GmaZalreBex adapter, RewardedAdWrapper rewardedAdWrapper, AdRequestInfo adRequestInfo) {
        this.adapter = adapter;
        this.rewardedAd = rewardedAdWrapper;
        this.adRequest = adRequestInfo;
    }

    @Override
    public final void run() {
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                // This local holds the RewardedLoader itself, so adapter.adapter below is its
                // GmaZalreBex.
                RewardedLoader adapter = RewardedLoader.this;
                // register the loaded ad with the adapter under its request key
                adapter.adapter.b.put(adapter.adRequest.placementId, adapter.rewardedAd);
            }
        };
        // Only onAdLoaded is overridden, so nothing is stored unless the load reports success.
        rewardedAd.loadAd(listener);
    }
}
