package ads

import androidx.lifecycle.Observer
import app.config.AppConfig

/**
 * AdUtil.initRewardedAd registers this on AppViewModel.refreshingLiveData, the app's foreground
 * flag. Each return to the foreground pushes the InMobi unified id again (reset first while
 * AppConfig.needResetInmobiUnifiedId is set); pushInmobiUnifiedId does nothing while nonVipFlag
 * (ads shown) is false.
 */
class VipStatsObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            AdUtil.pushInmobiUnifiedId(AppConfig.needResetInmobiUnifiedId)
        }
    }
}
