/*
 * Stores a top list result in AppConfig and marks the owner's feedback request as succeeded.
 */
package app.config

import app.request.RequestState
import to.load.tigtog.bean.MJI

/** 保存榜单数据并将反馈请求标记为成功。 */
class SettingsCallback(
    private val owner: AppViewModel
) : Function1<MJI?, Unit> {

    override fun invoke(topLists: MJI?) {
        // A null result leaves both the stored list and the request state unchanged.
        if (topLists != null) {
            AppConfig.searchHots = topLists
            owner.feedbackRequest = RequestState.Success(0)
        }
    }
}
