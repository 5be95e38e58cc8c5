/*
 * Fills a Bundle with the feedback id and state captured at construction, under keys feedbackId
 * and feedbackState.
 */
package app.screen

import android.os.Bundle

class FeedbackBundleBuilder(feedbackId: Int, feedbackState: Int) : (Bundle) -> Unit {
    private val feedbackId = feedbackId
    private val feedbackState = feedbackState
    override fun invoke(m0: Bundle) {
        m0.apply {
            putInt("feedbackId", feedbackId)
            putInt("feedbackState", feedbackState)
        }
    }


}
