package to.load.tigtog.ui

import app.request.ResponseBuilder
import to.load.tigtog.bean.Movie

/**
 * Handles a follow/unfollow click on a coming-soon title (FollowClickCoroutine): on success the
 * title's follow flag flips and its cell in the follow row is redrawn.
 */
class FollowResultHandler(
    private val bean: Movie,
    private val owner: HomeListFragment,
    private val position: Int
) : (ResponseBuilder<Any?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Any?>) {
        builder.onSuccess = {
            bean.isFollow = if (bean.isFollow == 1) 0 else 1
            owner.adapter.followAdapter.value.notifyItemChanged(position)
        }
    }
}
