package app.repository

import app.util.Optional

import app.config.AppConfig
import app.config.AppViewModel

/**
 * 获取推广活动持续化
 */
class GetCampaignContinuation() {

    /**
     * Sends the stored gaid, the current user's id and the install referrer together in a single
     * request.
     */
    suspend operator fun invoke(): Optional<CampaignBean, NetError> {
        return Repository.api.getDeviceCampaign(AppConfig.gaid,
            AppViewModel.sharedInstance.userInfoHolder.userInfo().userId, AppConfig.installReferrer)
    }
}
