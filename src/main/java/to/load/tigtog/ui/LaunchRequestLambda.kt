/*
 * Sets the request's onSuccess to a ToggleFollowAction for the same bean, fragment and position,
 * so the follow state flips only on success.
 */
package to.load.tigtog.ui

import app.request.ResponseBuilder as RequestBuilder
import to.load.tigtog.bean.Movie as MEO

/**
 * 追剧请求的配置：成功后切换追剧状态。
 */
internal class LaunchRequestLambda(
    private val bean: MEO,
    private val fragment: HomeListFragment,
    private val position: Int,
) : (RequestBuilder<Any?>) -> Unit {
    override fun invoke(request: RequestBuilder<Any?>) {
        request.onSuccess = ToggleFollowAction(bean, fragment, position)
    }
}
