/*
 * Builds one ad wrapper per request for the rewarded, banner and interstitial formats. Each
 * wrapper gets a listener that ties the caller's handler to it, then a Runnable loader is passed
 * to k_2.n rather than loading inline. Every wrapper receives the shared manager field and the
 * inherited d. The rewarded and interstitial loaders keep this adapter so that a successful load
 * can be stored through b under the request's placement ID; the banner loader does not.
 */
package zalrebex;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.k_2;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import scarads.ScarInterstitialListener;
import scarads.RewardedAdWrapper;
import scarads.ScarRewardedListener;
import scarads.BannerAdWrapper;
import scarads.InterstitialAdWrapper;
import scarads.ScarBannerListener;
import scarcommon.AdRequestInfo;
import scarmanager.AdManager;

public final class GmaZalreBex extends j_2 {
    /**
     * Not set by the constructor, so each wrapper built below gets whatever value this holds at
     * call time, or null if it was never assigned.
     */
    public AdManager manager;

    public GmaZalreBex(com.unity3d.scar.adapter.common.d_2 errorHandler) {
        super(errorHandler);
    }

    @Override
    public final void a(Context context, AdRequestInfo adRequestInfo, ScarRewardedAdHandler scarRewardedAdHandler) {
        RewardedAdWrapper rewardedAd = new RewardedAdWrapper(context, adRequestInfo, manager, this.d);
        rewardedAd.adListener = new ScarRewardedListener(scarRewardedAdHandler, rewardedAd);
        // The listener is attached before the wrapper is shared with the loader, and the loader
        // keeps this adapter so it can store the loaded ad.
        k_2.n(new RewardedLoader(this, rewardedAd, adRequestInfo));
    }

    @Override
    public final void b(Context context, RelativeLayout relativeLayout, AdRequestInfo adRequestInfo, int width, int height, ScarBannerAdHandler scarBannerAdHandler) {
        BannerAdWrapper bannerAd = new BannerAdWrapper(context, adRequestInfo, manager, this.d);
        bannerAd.container = relativeLayout;
        bannerAd.width = width;
        bannerAd.height = height;
        // A fresh AdView is made for each banner request; container, size and view are all filled
        // before the loader is handed off.
        bannerAd.adView = new AdView(context);
        bannerAd.adListener = new ScarBannerListener(scarBannerAdHandler, bannerAd);
        // No adapter reference is passed, so a loaded banner is not stored in b.
        k_2.n(new BannerLoader(bannerAd));
    }

    @Override
    public final void c(Context context, AdRequestInfo adRequestInfo, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        InterstitialAdWrapper interstitialAd = new InterstitialAdWrapper(context, adRequestInfo, manager, this.d);
        interstitialAd.adListener = new ScarInterstitialListener(scarInterstitialAdHandler, interstitialAd);
        k_2.n(new InterstitialLoader(this, interstitialAd, adRequestInfo));
    }
}
