/*
 * On a non-null result, hands the data to the suggestion adapter and redraws it, stores the result
 * in AppConfig.searchHots and clears initialized. A null result changes nothing.
 */
package app.viewmodel

import app.config.AppConfig
import to.load.tigtog.bean.MJI

class UserInfoUpdateHandler(private val viewModel: SearchViewModel2) : Function1<MJI?, Unit> {
    override fun invoke(p1: MJI?) {
        if (p1!=null) {

            viewModel.suggestStore.let {
                it.popularData = p1
                it.notifyDataSetChanged()
            }

            AppConfig.searchHots = p1
            viewModel.initialized = false
        }
    }
}
