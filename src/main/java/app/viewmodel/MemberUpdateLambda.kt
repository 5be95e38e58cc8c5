/*
 * Stores the received owner info, which may be null, in the view model and in
 * AppConfig.familyParam.
 */
package app.viewmodel

import app.config.AppConfig
import to.load.tigtog.bean.MMO

class MemberUpdateLambda(private val viewModel: FamilyViewModel) : (MMO?) -> Unit {
    override fun invoke(quota: MMO?) {
        viewModel.ownerInfo.value  = quota
        AppConfig.familyParam = quota
    }

}
