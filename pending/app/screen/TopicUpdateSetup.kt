package app.screen

import to.load.tigtog.ui.SubjectActivity
import app.request.ResponseBuilder

/** 请求返回设置 */
class TopicUpdateSetup(private val fragment: SubjectActivity) : (ResponseBuilder<*>) -> Unit {
    override fun invoke(builder: ResponseBuilder<*>) {
        // Only onSuccess is set by this setup.
        builder.onSuccess = TopicUpdateHandler(this.fragment)
    }
}
