/*
 * Refreshes the feedback activity and clears its content when the given query is non-blank.
 */
package to.load.tigtog.ui

class ResetInputAction(private val ui: FeedbackActivity2, private val query: String?) : ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        ui.refresh(true)
        if (query != null && !query.isBlank()) {
            ui.content.value = ""
        }
    }
}
