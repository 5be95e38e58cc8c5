/*
 * Callback that only hides the feedback screen's loading indicator.
 */
package app.screen

import to.load.tigtog.ui.FeedbackActivity2

/** 结束加载 */
class ReloadAction(private val fragment: FeedbackActivity2) : () -> Unit {
    override fun invoke() {
        this.fragment.hideLoading()
    }
}
