/*
 * Extends the rewarded-ad listener with a ready callback that passes the ad and a possibly null
 * rewarded-ad object.
 */
package ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

interface RewardedAdCallback: MaxRewardedAdListener {
	fun onRewardedAdReady(ad: MaxAd, rewardedAd: MaxRewardedAd?)
}
