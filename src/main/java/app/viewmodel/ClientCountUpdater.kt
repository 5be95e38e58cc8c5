/*
 * For a non-null list, reads the client_num entry into the shared family member count, then builds
 * the member title from the user's maximum and that count.
 */
package app.viewmodel

import app.config.AppConfig
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.ui.ext.parseIntOrZero
import to.load.tigtog.bean.KeyedItem

class ClientCountUpdater(private val viewModel: MemberViewModel) : (List<KeyedItem>?) -> Unit {
    override fun invoke(list: List<KeyedItem>?) {
        if (list != null) {
            AppConfig.familyVipMemberCount = with(KeyedItem) { list.toValueMap() }.get("client_num").parseIntOrZero()
            // The count must be stored first, because the title reads it back from AppConfig; a
            // null list leaves both unchanged.
            viewModel.title.value = DateTextFormatter.format2(AppViewModel.sharedInstance.userInfoState.value.vip_max_member, AppConfig.familyVipMemberCount)
        }
    }
}
