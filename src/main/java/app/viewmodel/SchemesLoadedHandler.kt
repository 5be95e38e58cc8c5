package app.viewmodel

import to.load.tigtog.bean.MES

/** The VIP plans from getVipConfigs become the page's list (MediaViewModel.refreshSchemes). */
class SchemesLoadedHandler(private val viewModel: MediaViewModel) : (List<MES>?) -> Unit {
    override fun invoke(schemes: List<MES>?) {
        viewModel.schemes.value = schemes
    }
}

/** The plan request has ended, answered or not: the page stops showing that it refreshes. */
class SchemeRefreshFinisher(private val viewModel: MediaViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshing.value = false
    }
}
