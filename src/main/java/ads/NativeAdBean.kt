/*
 * Bundles a loaded native ad with its view, creation time and show count.
 */
package ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

data class NativeAdBean(
	val adInfo: MaxAd,
	val view: MaxNativeAdView,
	val createTime: Long = System.currentTimeMillis(),
	var showCount: Int = 0,
) {
	fun score(): Double {
		// Example: showCount 2 and createTime 1700000000000 give 2 - 0.17 = 1.83; with equal
		// counts, earlier times of the same digit length score higher.
		return showCount - ("0.$createTime".toDoubleOrNull() ?: 0.0)
	}
}
