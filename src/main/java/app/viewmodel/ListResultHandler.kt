/*
 * Splits the member list so the first entry becomes the selected member, and for owners the rest
 * fill the member list and set the free spots.
 */
package app.viewmodel

import app.config.AppConfig
import app.ui.ext.sizeOrZero
import to.load.tigtog.bean.MME

class ListResultHandler(private val viewModel: FamilyViewModel) : (List<MME>?) -> Unit {
    override fun invoke(list: List<MME>?) {
        viewModel.selectedMember.value = list?.firstOrNull()
        if (viewModel.isOwner.value == true) {
            viewModel.familyMembers.value = list?.drop(1)
            // Example: a count of 5 with 3 remaining members gives 2 spots; if the members
            // outnumber the count, coerceAtLeast keeps it at 0.
            viewModel.spotsCount.value = (AppConfig.familyVipMemberCount - viewModel.familyMembers.value.sizeOrZero()).coerceAtLeast(0)
        }
    }
}
