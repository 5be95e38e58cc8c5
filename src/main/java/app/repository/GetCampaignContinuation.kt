/*
 * Wraps the device campaign request as a suspend function; each invoke reads the current user id
 * and config values anew.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

import app.config.AppConfig
import app.config.AppViewModel

/**
 * 获取推广活动持续化
 */
class GetCampaignContinuation() : suspend () -> ApiResponse<Int?> {

    override suspend fun invoke(): ApiResponse<Int?> {
        return Repository.api.getDeviceCampaign(AppConfig.gaid,
            AppViewModel.sharedInstance.userBeanState.value.userId, AppConfig.installReferrer)
    }
}
