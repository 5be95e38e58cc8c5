/*
 * When the category list is null or empty, moves the page state to 1 through postIfChanged.
 */
package app.viewmodel

import app.ui.ext.postIfChanged

internal class EmptyRewardCheckLambda(private val owner: CategoryViewModel) :
    Function0<Unit> {

    override fun invoke() {
        val list = owner.listLiveData.value
        if (list == null || list.isEmpty()) {
            owner.pageLiveData.postIfChanged(1)
        }
    }
}
