package ads

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import lifecycle.SimpleActivityLifecycleCallbacks

/**
 * 在 Activity 恢复时更新激励广告使用的 Activity，防止 AppLovin 广告持有过期 Activity 引用。
 */
class RewardedAdLifecycleCallbacks : SimpleActivityLifecycleCallbacks() {
    /**
     * Runs on every resume, so the rewarded ad always holds the most recently resumed Activity.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        MaxRewardedAd.updateActivity(activity)
    }
}
