package ads

import androidx.lifecycle.Observer

/**
 * Follows whether banners may show. True restarts auto refresh of the prebuilt banners
 * (AdUtil.bannerAds) that sit in a container; false stops it for all of them, with the extra
 * parameter set first, as BannerAdContainer does when it hides a banner.
 */
class BannerStateObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        for (adView in AdUtil.bannerAds) {
            if (value && adView.parent != null) {
                adView.startAutoRefresh()
            } else {
                adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                adView.stopAutoRefresh()
            }
        }
    }
}
