/*
 * Bundle callback that writes the stored feedback id and state under the feedbackId and
 * feedbackState keys.
 */
package app.screen

import android.os.Bundle

class PutFeedbackExtrasAction(feedId: Int, feedState: Int) : (Any?) -> Unit {

    private val feedId = feedId

    private val feedState = feedState

    override fun invoke(it: Any?) {
        val bundle = it as Bundle
        bundle.putInt("feedbackId", feedId)
        bundle.putInt("feedbackState", feedState)
    }
}
