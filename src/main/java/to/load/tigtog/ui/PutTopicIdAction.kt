package to.load.tigtog.ui

import android.os.Bundle

/**
 * Extras for SubjectActivity: the topic id under "topicId", the key SubjectActivity reads.
 */
class PutTopicIdAction(private val topicId: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("topicId", topicId)
    }
}
