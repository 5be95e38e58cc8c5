package app.viewmodel

import app.config.AppConfig
import to.load.tigtog.bean.JoinQuota

class MemberUpdateLambda(private val viewModel: FamilyViewModel) : (JoinQuota) -> Unit {
    override fun invoke(quota: JoinQuota) {
        // The quota is published to observers and also stored globally in AppConfig.
        viewModel.ownerInfo.value  = quota
        AppConfig.familyParam = quota
    }

}
