/*
 * On a non-null list, stores it in both listLiveData and AppConfig.homeTabs and clears firstLoad.
 */
package app.viewmodel

import app.config.AppConfig
import app.ui.ext.postIfChanged
import to.load.tigtog.bean.MJE

internal class RewardListLoadedLambda(private val owner: CategoryViewModel) :
    Function1<List<MJE>?, Unit> {

    override fun invoke(list: List<MJE>?) {
        if (list != null) {
            owner.listLiveData.value = list
            AppConfig.homeTabs = list
            owner.firstLoad = false
        }
        // Runs for null lists too, so the page state moves to 0 after every call.
        owner.pageLiveData.postIfChanged(0)
    }
}
