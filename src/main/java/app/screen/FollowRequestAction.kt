/*
 * Configures a request builder so that a successful response toggles the movie's follow state
 * through ToggleFollowAction. onError is left as it was.
 */
package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.bean.Movie
import to.load.tigtog.ui.PreviewDetailActivity

class FollowRequestAction(
    private val bean: Movie,
    private val activity: PreviewDetailActivity
) : (ResponseBuilder<Any?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Any?>) {
        builder.onSuccess = ToggleFollowAction(bean, activity)
    }
}
