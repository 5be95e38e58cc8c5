package app.viewmodel

import app.config.AppConfig
import app.ui.ext.parseIntOrZero
import to.load.tigtog.bean.KeyedItem

class ClientCountUpdater(private val viewModel: MemberViewModel) : (List<KeyedItem>?) -> Unit {
    override fun invoke(list: List<KeyedItem>?) {
        if (list != null) {
            // A missing or non-numeric client_num becomes 0, which makes the spots count computed
            // in ListResultHandler 0.
            AppConfig.familyVipMemberCount = KeyedItem.toValueMap(list).get("client_num").parseIntOrZero()
            viewModel.title.value = MemberViewModel.buildTitle()
        }
    }
}
