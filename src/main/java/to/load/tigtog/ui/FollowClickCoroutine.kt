/*
 * Makes one reminder call for the bean's id with "COME": an isFollow of 1 unsubscribes, any other
 * value subscribes, and the call's response is returned.
 */
package to.load.tigtog.ui

import app.repository.Repository
import app.repository.SubscribeVideoReminderContinuation
import app.repository.UnsubscribeVideoReminderContinuation
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MEO

/**
 * 追剧点击：已追则取消提醒，否则订阅提醒。
 */
internal suspend fun followClick(bean: MEO): ApiResponse<*> {
    return if (bean.isFollow == 1) Repository.callApi(UnsubscribeVideoReminderContinuation(bean.id, "COME"))
    else Repository.callApi(SubscribeVideoReminderContinuation(bean.id, "COME"))
}
