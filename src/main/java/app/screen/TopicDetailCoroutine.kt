/*
 * Requests the topic detail for the activity's topicId through Repository.callApi and returns its
 * result.
 */
package app.screen

import app.repository.GetTopicDetailContinuation
import app.repository.Repository
import to.load.tigtog.ui.SubjectActivity

suspend fun getTopicDetail(fragment: SubjectActivity) =
    Repository.callApi(GetTopicDetailContinuation(fragment.topicId))
