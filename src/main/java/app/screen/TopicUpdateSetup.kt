/*
 * Sets only the success handler of the subject detail request, which routes the result into the
 * screen's detail LiveData through TopicUpdateHandler.
 */
package app.screen

import to.load.tigtog.ui.SubjectActivity
import app.request.ResponseBuilder
import to.load.tigtog.bean.Banner2

/** 请求返回设置 */
class TopicUpdateSetup(private val fragment: SubjectActivity) : (ResponseBuilder<Banner2?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Banner2?>) {
        builder.onSuccess = TopicUpdateHandler(this.fragment)
    }
}
