/*
 * Publishes a received RecommendBean unless it is null or its id equals notShowDialogId.
 * userinstTryKind is set to 1 in every case.
 */
package app.config

import to.load.tigtog.bean.RecommendBean

class UserInfoHandler2(val viewModel: AppViewModel) :
    Function1<RecommendBean?, Unit> {
    override fun invoke(p1: RecommendBean?) {
        if (p1 != null && p1.id != AppConfig.notShowDialogId) {
            viewModel.userBeanLiveData.value = p1
        }
        viewModel.userinstTryKind = 1
    }
}
