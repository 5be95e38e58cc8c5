/*
 * Success callback that stores a non-null Banner2 in the subject screen's detail LiveData; a null
 * result leaves detail unchanged.
 */
package app.screen

import to.load.tigtog.bean.Banner2
import to.load.tigtog.ui.SubjectActivity

/** onSuccess res */
class TopicUpdateHandler(private val fragment: SubjectActivity) : (Banner2?) -> Unit {
    override fun invoke(res: Banner2?) {
        res?.run { this@TopicUpdateHandler.fragment.detail.value = this }
    }
}
