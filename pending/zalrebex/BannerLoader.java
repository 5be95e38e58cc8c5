/*
 * Wraps a banner wrapper in a Runnable whose run starts its load without a completion listener.
 */
package zalrebex;

public final class BannerLoader implements Runnable {

    public final scarads.BannerAdWrapper bannerAd;

    public BannerLoader(scarads.BannerAdWrapper bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public final void run() {
        // Null listener: nothing here stores the banner in the adapter after loading.
        bannerAd.loadAd(null);
    }
}
